/*
 * Collects the other user's mobile number and hands it, with the device's numeric id, to the
 * presenter. The presenter runs the request and calls goBackToParent to close the screen. The
 * Device is read once in onCreate and kept by the button's listener for every tap.
 */
package in.zalbelor.trackerapp.activity.shareDevice;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityShareDeviceBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.ShareDeviceActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;

/**
 * Shares the device that arrives under the "device_detail" extra with the account of the mobile
 * number typed here. The other user gets it without admin rights.
 */
public class ShareDeviceActivity extends BaseMvpActivity<ShareDeviceActivityPresenter> implements
        ShareDeviceActivityContract.View {

    ActivityShareDeviceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_device);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.share_device);

        // The caller must pass a Device under this key, because the tap handler reads its id with
        // no null check.
        Device device = (Device) getIntent().getSerializableExtra("device_detail");
        // The numeric id becomes text through string concatenation, and the typed number is
        // trimmed so surrounding spaces are not sent. "false" is the IsAdmin flag.
        binding.shareBtn.setOnClickListener(view -> mPresenter.shareDevice("" + device.getDeviceId(),
                binding.mobileEt.getText().toString().trim(), "false"));
    }

    @Override
    public ShareDeviceActivityPresenter createPresenter() {
        return new ShareDeviceActivityPresenter();
    }

    /**
     * The presenter calls this only when the server answers with the success status.
     */
    @Override
    public void goBackToParent() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
