package in.zalbelor.basemvp.base;

import in.zalbelor.basemvp.mvp.MvpView;

/**
 * Holds the view between attachView and detachView. Results reach the view only through
 * ifViewAttached, so a screen that has gone away is never touched.
 */
public class BaseMvpPresenter<V extends MvpView> {

    /**
     * Work to run on the attached view.
     */
    public interface ViewAction<V> {
        void run(V view);
    }

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Runs the action now if a view is attached, and drops it otherwise.
     */
    protected void ifViewAttached(ViewAction<V> action) {
        V attached = view;
        if (attached != null) {
            action.run(attached);
        }
    }
}
