/*
 * Sign-up screen that reads name, mobile and email from the form and passes them to its presenter
 * when the sign-up button is tapped. The presenter calls back either openOtpActivity or the base
 * view's error and loading methods. A successful request replaces this screen with mobile
 * verification. The terms-and-conditions label is drawn underlined and opens its own screen.
 */
package in.zalbelor.trackerapp.activity.signup;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivitySingupBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.SignupActivityContract;
import in.zalbelor.trackerapp.activity.mobileVerification.MobileVerificationActivity;
import in.zalbelor.trackerapp.activity.termNcondition.TermConditionActivity;

public class SingupActivity extends BaseMvpActivity<SignupActivityPresenter> implements SignupActivityContract.View {
    private static final String TAG = SingupActivity.class.getSimpleName();
    private ActivitySingupBinding binding;

    @Override
    public SignupActivityPresenter createPresenter() {
        return new SignupActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding must be created before any listener below reads binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_singup);

        binding.signupBtn.setOnClickListener(v -> {
            // Inputs are trimmed but not validated here; empty strings are sent as they are.
            String name = binding.nameEt.getText().toString().trim();
            String mobile = binding.phoneEt.getText().toString().trim();
            String email = binding.emailEt.getText().toString().trim();
            mPresenter.signupRequest(name, mobile, email);
        });
        // OR-ing the underline flag into the current flags keeps any paint flags the view already
        // had.
        binding.termCondition.setPaintFlags(binding.termCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.termCondition.setOnClickListener(view -> startActivity(new Intent(context, TermConditionActivity.class)));

    }

    @Override
    public void openOtpActivity(String mobilenumber) {
        // finish() runs first so this screen leaves the back stack; pressing back on the
        // verification screen does not return to sign-up.
        finish();
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        // The number travels under the extra key "mobile".
        intent.putExtra("mobile", mobilenumber);
        startActivity(intent);
    }
}
