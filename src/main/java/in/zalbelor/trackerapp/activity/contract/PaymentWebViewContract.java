/*
 * Payment contract: the presenter sends a PurchaseRequest, the interactor returns a Single of
 * PurchaseResponse, and the view loads a URL. The mobile number is read synchronously through both
 * presenter and interactor.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.request.PurchaseRequest;
import in.zalbelor.trackerapp.data.remote.model.response.PurchaseResponse;

import io.reactivex.Single;

public interface PaymentWebViewContract {
  interface View extends MvpView {
    void loadUrl(String url);
  }

  interface Presenter {
    void purchase(PurchaseRequest purchaseRequest);
    String getMobile();
  }

  interface Interactor {
    Single<PurchaseResponse> purchase(PurchaseRequest purchaseRequest);
    String getMobile();
  }
}
