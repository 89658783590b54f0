package in.zalbelor.trackerapp.utils;

/**
 * Carries a value that may be null through RxJava 2, which does not let a stream emit null.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * The value, null when isEmpty().
     */
    public T get() {
        return value;
    }
}
