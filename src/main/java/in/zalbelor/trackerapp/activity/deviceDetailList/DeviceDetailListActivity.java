/*
 * Hosts one of three list fragments in R.id.baseFrame and switches among them from the options
 * menu. Each switch replaces the fragment that is there and adds nothing to the back stack, so
 * Back leaves the activity instead of stepping through earlier lists. The only contract method
 * implemented here is openAddDeviceScreen.
 */
package in.zalbelor.trackerapp.activity.deviceDetailList;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityDeviceDetailListBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.addDevice.AddDeviceActivity;
import in.zalbelor.trackerapp.activity.contract.DeviceDetailListActivityContract;
import in.zalbelor.trackerapp.fragment.deviceDetailList.DeviceDetailListFragment;
import in.zalbelor.trackerapp.fragment.myShareDevice.MySharedDeviceFragment;
import in.zalbelor.trackerapp.fragment.shareWithMeDevice.ShareWithMeDeviceFragment;

/**
 * Device management: the user's devices with their edit, delete, share and admin actions, a
 * toolbar action to add one, and the lists of devices shared by and with the user.
 */
public class DeviceDetailListActivity extends BaseMvpActivity<DeviceDetailListActivityPresenter>
        implements DeviceDetailListActivityContract.View {

    @Override
    public DeviceDetailListActivityPresenter createPresenter() {
        return new DeviceDetailListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only long enough to set the toolbar.
        ActivityDeviceDetailListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.manage_devices);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores whichever list was shown; replacing it here
        // again would reset the screen to the default list.
        if (savedInstanceState == null) {
            // The user's own devices are the list shown first.
            show(DeviceDetailListFragment.newInstance(null));
        }
    }

    private void show(Fragment list) {
        // The transaction runs asynchronously after commit, removing the current list and adding
        // the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.baseFrame, list).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_device_detail_list, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With no back stack entries, Back and Up both finish this activity.
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_add_device) {
            openAddDeviceScreen();
            return true;
        } else if (item.getItemId() == R.id.action_my_devices) {
            // Choosing the list already shown still creates a new fragment, so that list is loaded
            // again.
            show(DeviceDetailListFragment.newInstance(null));
            return true;
        } else if (item.getItemId() == R.id.action_my_shared_devices) {
            show(MySharedDeviceFragment.newInstance(null));
            return true;
        } else if (item.getItemId() == R.id.action_shared_with_me) {
            show(ShareWithMeDeviceFragment.newInstance(null));
            return true;
        }
        // Items not handled here go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openAddDeviceScreen() {
        // context is this activity, set by BaseMvpActivity.onCreate before any menu item can be
        // chosen.
        startActivity(new Intent(context, AddDeviceActivity.class));
    }
}
