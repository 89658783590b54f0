/*
 * Shows and edits the signed-in user's profile: name, mobile and email fields, a profile photo,
 * shortcut cards to devices and reports, and a plan renewal dialog. onViewCreated asks the
 * presenter for the user, and the presenter answers with fillUserInfor or openSignupActivity.
 * Edits go out when the soft keyboard hides on the name or email field. A picked photo is written
 * to a JPEG file in internal storage before the presenter uploads it. The renewal dialog opens
 * PaymentWebView with the chosen plan's values.
 */
package in.zalbelor.trackerapp.fragment.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peldelix.hawkitrack.databinding.DialogRenewPlanBinding;
import com.peldelix.hawkitrack.databinding.FragmentProfileBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.activity.mydevices.MyDeviceActivity;
import in.zalbelor.trackerapp.activity.paymentWebView.PaymentWebView;
import in.zalbelor.trackerapp.activity.report.ReportActivity;
import in.zalbelor.trackerapp.activity.signup.SingupActivity;
import in.zalbelor.trackerapp.cusotmView.KeyboardEditText;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.fragment.contract.ProfileFragmentContract;
import in.zalbelor.trackerapp.utils.ImagePickerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileFragment extends BaseMvpFragment<ProfileFragmentPresenter> implements ProfileFragmentContract.View {

    FragmentProfileBinding binding;

    /**
     * Shared by the name and email fields. The cursor shows only while the keyboard is up. Hiding
     * the keyboard sends all three fields, including the mobile as it stands, to the presenter as
     * one edit.
     */
    KeyboardEditText.OnKeyboardListener keyboardListener = new KeyboardEditText.OnKeyboardListener() {

        @Override
        public void onKeyboardShown(EditText editText) {
            editText.setCursorVisible(true);
        }

        @Override
        public void onKeyboardHidden(EditText editText) {
            editText.setCursorVisible(false);
            String name = binding.userNameEt.getText().toString();
            String mobileNo = binding.mobileNoEt.getText().toString();
            String email = binding.emailEt.getText().toString();
            mPresenter.editProfile(name, mobileNo, email);
        }
    };

    public static ProfileFragment newInstance(Bundle bundle) {
        ProfileFragment fragmentOne = new ProfileFragment();
        if (bundle != null) {
            fragmentOne.setArguments(bundle);
        }
        return fragmentOne;
    }

    @Override
    public ProfileFragmentPresenter createPresenter() {
        return new ProfileFragmentPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user is requested before the listeners are set, and the answer arrives later on the
        // main thread.
        mPresenter.getUserInfo();

        binding.userNameEt.setOnKeyboardListener(keyboardListener);
        binding.emailEt.setOnKeyboardListener(keyboardListener);

        // Cards the user has no permission for are removed from the layout with GONE rather than
        // hidden in place.
        binding.mydeviceCard.setVisibility(mPresenter.getUserPermission().isProfileMyDevices() ? View.VISIBLE : View.GONE);
        binding.reportCard.setVisibility(mPresenter.getUserPermission().isProfileReport() ? View.VISIBLE : View.GONE);

        binding.profileIv.setOnClickListener(v -> {
            Intent pickImageIntent = ImagePickerUtils.getPickImageIntent(context, "Pick Image");
            // Request code 100 is what onActivityResult checks to pick out this result.
            startActivityForResult(pickImageIntent, 100);
        });

        binding.mydeviceCard.setOnClickListener(v -> openMydeviceActivity());
        binding.reportCard.setOnClickListener(v -> openReportActivity());
        binding.renewPlanCard.setOnClickListener(v -> showRenewPlanDialog());
    }

    @Override
    public void openSignupActivity() {
        // The host activity is finished before signup starts, so going back from signup does not
        // return to this screen.
        getActivity().finish();
        Intent intent = new Intent(context, SingupActivity.class);
        startActivity(intent);
    }

    @Override
    public void fillUserInfor(User user) {
        binding.userNameEt.setText(user.getName());
        binding.mobileNoEt.setText(user.getMobile());
        binding.emailEt.setText(user.getEmail());

        // The app logo shows while the image loads and again if loading fails. The loaded image is
        // cropped to a circle.
        Glide.with(context)
                .load(user.getProfileImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.app_logo_200)
                        .circleCrop()
                        .error(R.drawable.app_logo_200))
                .into(binding.profileIv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both a success result and request code 100 are needed, so cancelled picks and other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bitmap imageFromResult = ImagePickerUtils.getImageFromResult(context, resultCode, data);
            // A picked file that is no readable image leaves the photo as it was.
            if (imageFromResult == null) {
                onError(null);
                return;
            }
            binding.profileIv.setImageBitmap(imageFromResult);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The image is compressed as JPEG at quality 90 into memory, and those bytes are then
            // written to the file.
            imageFromResult.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            // The millisecond timestamp gives each pick its own file name in the app's internal
            // files directory.
            File profileFile = new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            // A write error is shown and nothing is uploaded.
            try {
                profileFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(profileFile);
                fos.write(stream.toByteArray());
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onError(e.getLocalizedMessage());
                return;
            } catch (IOException e) {
                e.printStackTrace();
                onError(e.getLocalizedMessage());
                return;
            }
            // Reached only after the file has been written, since each write error returns early.
            mPresenter.uploadImage(profileFile);
        }
    }

    @Override
    public void openMydeviceActivity() {
        Intent intent = new Intent(context, MyDeviceActivity.class);
        startActivity(intent);
    }

    @Override
    public void openReportActivity() {
        Intent intent = new Intent(context, ReportActivity.class);
        startActivity(intent);
    }


    public void showRenewPlanDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.plan));
        // The dialog is not cancelable, so it closes only through its OK or Cancel button.
        builder.setCancelable(false);

        DialogRenewPlanBinding planBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_renew_plan, null, false);
        builder.setView(planBinding.getRoot());


        // Option 1 sends pay_for 3 and payment_plan 1200; option 2 sends 4 and 1800. If neither is
        // checked, the payment screen opens with no plan extras. If both are checked, option 2's
        // values overwrite option 1's.
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();

            Intent intent = new Intent(context, PaymentWebView.class);

            if (planBinding.option1.isChecked()) {
                intent.putExtra("pay_for", 3);
                intent.putExtra("payment_plan", 1200);
            }

            if (planBinding.option2.isChecked()) {
                intent.putExtra("pay_for", 4);
                intent.putExtra("payment_plan", 1800);
            }

            startActivity(intent);

        });

        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }
}
