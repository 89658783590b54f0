/*
 * Shows the code-entry screen for the phone number passed in the "mobile" extra and hands sending
 * and checking codes to the presenter. A five-minute countdown keeps the button labelled VERIFY
 * and shows the seconds left, then switches the label to RESEND. A click reads the current label
 * to decide between asking for a new code and checking the typed one. Typing a sixth character
 * also starts verification. The presenter answers through showVerifyOption, showRetryOption and
 * openDashboardActivity.
 */
package in.zalbelor.trackerapp.activity.mobileVerification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityMobileVerificationBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.MobileVarificationActivityContract;
import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.utils.RxUtils;

public class MobileVerificationActivity extends BaseMvpActivity<MobileVerificationActivityPresenter>
        implements MobileVarificationActivityContract.View {
    private static final String TAG = MobileVerificationActivity.class.getSimpleName();
    ActivityMobileVerificationBinding binding;
    private Context context;
    private String mobile_number = "";
    private CountDownTimer countDownTimer;

    @Override
    public MobileVerificationActivityPresenter createPresenter() {
        return new MobileVerificationActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification);
        context = this;

        // getStringExtra returns null when the extra is absent, so the empty-string default is
        // replaced by null in that case.
        mobile_number = getIntent().getStringExtra("mobile");

        binding.infoTv.setText(
                Html.fromHtml("<font color=#142954>6-digit code</font> <font color=#000000>has been sent<br>to this phone number</font>"));

        binding.phoneNumber.setText(mobile_number);

        // 5 * 60 * 1000 = 300000 ms with a tick every 1000 ms, so about 300 ticks redraw the label
        // before onFinish offers a resend. After a resend, the presenter's own timer drives the
        // label, not this one.
        countDownTimer = new CountDownTimer(5 *60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showVerifyOption(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showRetryOption();
            }
        }.start();

        // The label is matched against the resend and verify string resources, ignoring case and
        // surrounding spaces; a label matching neither does nothing.
        binding.verifyBtn.setOnClickListener(view -> {
            String buttonText = binding.verifyBtn.getText().toString().trim();
            if (buttonText.equalsIgnoreCase(getString(R.string.resend))) {
                mPresenter.requestOtp(mobile_number);
            } else if (buttonText.equalsIgnoreCase(getString(R.string.verify))) {
                // isValidOtp accepts exactly six characters, so a shorter or empty entry only
                // shows the toast and no request is sent.
                if (mPresenter.isValidOtp(binding.otpView.getText().toString().trim())) {
                    String otp = binding.otpView.getText().toString().trim();
                    mPresenter.verifyOtp(mobile_number, otp);
                } else {
                    Toast.makeText(context, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This is a second path to verification: as soon as the field holds exactly six
        // characters, the keyboard is hidden and the code is sent without a button press.
        RxUtils.getTextWatcherObservable(binding.otpView)
                .filter(otp -> otp.length() == 6)
                .subscribe(otp -> {
                    hideKeyboard();
                    mPresenter.verifyOtp(mobile_number, otp);
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // a running count would keep updating this closed screen
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void openDashboardActivity() {
        // Finishing first removes this screen from the back stack, so Back on the dashboard does
        // not return here.
        finish();
        startActivity(new Intent(context, DashboardActivity.class));
    }

    @Override
    public void showVerifyOption(long millisUntilFinished) {
        binding.verifyBtn.setText("VERIFY");
        binding.resendIn.setVisibility(View.VISIBLE);
        // Integer division drops the fraction, e.g. 299500 ms left shows "Resend In : 299".
        binding.resendIn.setText("Resend In : " + millisUntilFinished / 1000); //since millis
    }

    @Override
    public void showRetryOption() {
        binding.verifyBtn.setText("RESEND");
        binding.resendIn.setVisibility(View.GONE);
    }
}
