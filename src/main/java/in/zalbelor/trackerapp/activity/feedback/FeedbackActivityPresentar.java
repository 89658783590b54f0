/*
 * Sends user feedback through the interactor and reports the outcome to the view as a snackbar or
 * an error. The request runs on the io scheduler and is observed on the main thread. A loading
 * indicator shows from subscription until the stream ends either way. A response without the
 * success status still shows its message, and is also logged. A thrown error is logged and passed
 * to the view's onError.
 */
package in.zalbelor.trackerapp.activity.feedback;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.FeedbackActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class FeedbackActivityPresentar extends BaseMvpPresenterRx<FeedbackActivityContract.View>
        implements FeedbackActivityContract.Presenter {
    FeedbackActivityInteractor feedbackActivityInteractor;
    
    public FeedbackActivityPresentar() {
        feedbackActivityInteractor=new FeedbackActivityInteractor();
    }

    @Override
    public void feedback(String feedback) {
        getCompositeDisposable().add(

                feedbackActivityInteractor.feedback(feedback)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(
                                view -> view.showLoading(R.string.request)
                        ))
                        .doOnTerminate(() -> ifViewAttached(
                                view -> view.hideLoading()
                        ))
                        .subscribe(
                                response -> {
                                    // Both branches show the server's message, so the user sees it
                                    // whatever the status; a non-success status is also logged.
                                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(
                                                view -> {
                                                    view.showSnackbar(response.getMessage());
                                                }
                                        );
                                    } else {
                                        Timber.e(response.getMessage());
                                        ifViewAttached(
                                                view -> {
                                                    view.showSnackbar(response.getMessage());
                                                }
                                        );
                                    }
                                },
                                e -> {
                                    // Failures such as network errors arrive here instead of in
                                    // the status check, and the view gets the localized message.
                                    Timber.e(e);
                                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                                }
                        ));

    }
}
