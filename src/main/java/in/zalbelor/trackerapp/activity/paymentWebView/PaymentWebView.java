package in.zalbelor.trackerapp.activity.paymentWebView;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityPaymentWebViewBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.PaymentWebViewContract;
import in.zalbelor.trackerapp.data.remote.model.request.PurchaseRequest;

/**
 * Payment page of a plan. The extras "pay_for" and "payment_plan" (the amount) name the plan, and
 * "imei" the device a renewal is for (absent for account plans). The purchase is registered with
 * the server, which answers with the payment page to show.
 */
public class PaymentWebView extends BaseMvpActivity<PaymentWebViewPresenter> implements PaymentWebViewContract.View {

    ActivityPaymentWebViewBinding binding;

    @Override
    public PaymentWebViewPresenter createPresenter() {
        return new PaymentWebViewPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.plan);

        // The page stays inside this screen instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);

        PurchaseRequest purchaseRequest = new PurchaseRequest();
        purchaseRequest.setMobileNo(mPresenter.getMobile());
        purchaseRequest.setPayFor(getIntent().getIntExtra("pay_for", 0));
        purchaseRequest.setPayment(getIntent().getIntExtra("payment_plan", 0));
        purchaseRequest.setImei(getIntent().getStringExtra("imei"));
        mPresenter.purchase(purchaseRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadUrl(String url) {
        binding.webView.loadUrl(url);
    }
}
