package in.zalbelor.basemvprx.base;

import in.zalbelor.basemvp.base.BaseMvpPresenter;
import in.zalbelor.basemvp.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A presenter whose subscriptions live only as long as its view: everything added to the
 * composite disposable is disposed when the view detaches. The composite is cleared, not
 * disposed, so the presenter can take new work after the view attaches again.
 */
public class BaseMvpPresenterRx<V extends MvpView> extends BaseMvpPresenter<V> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void detachView() {
        compositeDisposable.clear();
        super.detachView();
    }
}
