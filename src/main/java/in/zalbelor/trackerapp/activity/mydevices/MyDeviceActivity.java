package in.zalbelor.trackerapp.activity.mydevices;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityMyDeviceBinding;

import in.zalbelor.trackerapp.fragment.deviceDetailList.DeviceDetailListFragment;

/**
 * Shows the devices it is handed under "device_detail" (an ArrayList of Device, e.g. one slice of
 * the status pie) read-only, or the user's own devices when started without extras (profile).
 */
public class MyDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyDeviceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_device);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.my_devices);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.baseFrame, DeviceDetailListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
