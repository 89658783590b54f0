package androidx.databinding;

/**
 * The component passed to bindings. It is empty, since the app's only binding adapter is static.
 */
public interface DataBindingComponent {
}
