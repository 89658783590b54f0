/*
 * Sends a purchase request in the background and, when the status is 200, tells the view to load
 * the payment URL from the response. Any other status, or a thrown error, reaches the view's
 * onError with a message. A loading message is shown from subscribe until the call ends. getMobile
 * is a plain synchronous pass-through.
 */
package in.zalbelor.trackerapp.activity.paymentWebView;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.PaymentWebViewContract;
import in.zalbelor.trackerapp.data.remote.model.request.PurchaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentWebViewPresenter extends BaseMvpPresenterRx<PaymentWebViewContract.View> implements PaymentWebViewContract.Presenter {

    PaymentWebViewInteracter paymentWebViewInteracter = new PaymentWebViewInteracter();
    @Override
    public void purchase(PurchaseRequest purchaseRequest) {
        getCompositeDisposable().add(
                paymentWebViewInteracter.purchase(purchaseRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading)))
                        .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                        .subscribe(response -> {
                            // Only the exact status 200 counts as success here. For example, a 201
                            // would still go to onError with the server's message.
                            if(response.getStatus() == 200){
                                ifViewAttached(view -> view.loadUrl(response.getPaymentUrl()));
                            }else{
                                ifViewAttached(view -> view.onError(response.getMessage()));
                            }
                        }, e -> ifViewAttached(view -> view.onError(e.getLocalizedMessage())))
        );
    }

    @Override
    public String getMobile() {
        return paymentWebViewInteracter.getMobile();
    }
}
