/*
 * Passes purchase requests to the data repository and reads the stored mobile number from it, so
 * the payment presenter has a single source for both.
 */
package in.zalbelor.trackerapp.activity.paymentWebView;

import in.zalbelor.trackerapp.activity.contract.PaymentWebViewContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.PurchaseRequest;
import in.zalbelor.trackerapp.data.remote.model.response.PurchaseResponse;

import io.reactivex.Single;

public class PaymentWebViewInteracter implements PaymentWebViewContract.Interactor {
    /**
     * Each interacter holds its own repository instance.
     */
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<PurchaseResponse> purchase(PurchaseRequest purchaseRequest) {
        return dataRepository.purchase(purchaseRequest);
    }

    @Override
    public String getMobile() {
        return dataRepository.getMobile();
    }
}
