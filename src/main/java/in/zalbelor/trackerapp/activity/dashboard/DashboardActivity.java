/*
 * Builds the dashboard once per creation. onCreate reads the user's permissions from the
 * presenter, hides the bottom tabs they exclude, and, on a fresh start, selects the first visible
 * tab. That selection runs the same listener a tap does, so showScreen swaps the fragment in
 * baseFrame, sets the title and refreshes the toolbar. onPrepareOptionsMenu then checks which
 * fragment fills baseFrame to decide whether the clear action shows. After navigation is set up,
 * the presenter is asked to check the build and to store this install's token.
 */
package in.zalbelor.trackerapp.activity.dashboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityDashboardBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.addDevice.AddDeviceActivity;
import in.zalbelor.trackerapp.activity.contract.DashboardActivityContract;
import in.zalbelor.trackerapp.activity.deviceDetailList.DeviceDetailListActivity;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.response.CheckBuildResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.fragment.dashboardFragment.DashboardFragment;
import in.zalbelor.trackerapp.fragment.notification.NotificationFragment;
import in.zalbelor.trackerapp.fragment.profile.ProfileFragment;
import in.zalbelor.trackerapp.fragment.radar.RadarFragment;
import in.zalbelor.trackerapp.fragment.setting.SettingFragment;

import java.util.UUID;

/**
 * The signed-in user's home: a bottom navigation with the screens the user's permissions allow
 * (devices, radar, notifications, profile, settings), and toolbar actions to add and manage
 * devices, and to clear the notifications while they show.
 */
public class DashboardActivity extends BaseMvpActivity<DashboardActivityPresenter>
        implements DashboardActivityContract.View {

    private ActivityDashboardBinding binding;

    @Override
    public DashboardActivityPresenter createPresenter() {
        return new DashboardActivityPresenter(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the base onCreate sets context and creates and attaches mPresenter,
        // which the next lines use.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setSupportActionBar(binding.toolbar);

        // The permissions are read once and captured by the listener, so a change shows only when
        // the activity is created again.
        UserPermission permission = mPresenter.getUserPermission();
        Menu navigation = binding.bottomNavigation.getMenu();
        navigation.findItem(R.id.nav_devices).setVisible(permission.isDeviceList());
        navigation.findItem(R.id.nav_radar).setVisible(permission.isRedar());
        navigation.findItem(R.id.nav_notification).setVisible(permission.isNotification());
        navigation.findItem(R.id.nav_profile).setVisible(permission.isProfile());
        navigation.findItem(R.id.nav_settings).setVisible(permission.isSettings());
        // Returning true marks the tapped item as selected in the bar.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showScreen(item, permission);
            return true;
        });
        // After a recreate (language switch) the fragment manager brings back the screen shown.
        if (savedInstanceState == null) {
            // Selecting an item runs the listener above, so this also fills baseFrame. For
            // example, with devices hidden and radar visible, radar is chosen and a RadarFragment
            // is shown; with no visible item, baseFrame stays empty.
            for (int i = 0; i < navigation.size(); i++) {
                if (navigation.getItem(i).isVisible()) {
                    binding.bottomNavigation.setSelectedItemId(navigation.getItem(i).getItemId());
                    break;
                }
            }
        }

        mPresenter.checkBuildVersion();
        mPresenter.saveDeviceToken(deviceToken());
    }

    /**
     * The else branch covers the devices tab and any id not listed. It passes the toggle
     * permission to DashboardFragment.
     */
    private void showScreen(MenuItem item, UserPermission permission) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_radar) {
            fragment = new RadarFragment();
        } else if (id == R.id.nav_notification) {
            fragment = NotificationFragment.newInstance(null);
        } else if (id == R.id.nav_profile) {
            fragment = ProfileFragment.newInstance(null);
        } else if (id == R.id.nav_settings) {
            fragment = SettingFragment.newInstance(null);
        } else {
            fragment = DashboardFragment.newInstance(permission.isToggleDeviceList());
        }
        // commitNow puts the fragment in place before invalidateOptionsMenu, so
        // onPrepareOptionsMenu sees the new screen in baseFrame.
        getSupportFragmentManager().beginTransaction().replace(R.id.baseFrame, fragment).commitNow();
        setTitle(item.getTitle());
        invalidateOptionsMenu();
    }

    /**
     * The push token of this install: made once and kept, so the server gets the same one each
     * time the dashboard opens.
     */
    private String deviceToken() {
        // An empty default means no token has been stored yet, and one is created and saved.
        String token = PreferencesManager.getPref("device_token", "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            PreferencesManager.savePref("device_token", token);
        }
        return token;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The clear action shows only while a NotificationFragment fills baseFrame.
        menu.findItem(R.id.action_clear_notifications).setVisible(
                getSupportFragmentManager().findFragmentById(R.id.baseFrame) instanceof NotificationFragment);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_device) {
            openAddDeviceActivity();
            return true;
        } else if (id == R.id.action_manage_devices) {
            openDeviceDetailListActivity();
            return true;
        } else if (id == R.id.action_clear_notifications) {
            ((NotificationFragment) getSupportFragmentManager().findFragmentById(R.id.baseFrame)).clearPushMessages();
            return true;
        }
        // Other items, such as the home button, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openAddDeviceActivity() {
        // context is this activity, set by the base onCreate.
        startActivity(new Intent(context, AddDeviceActivity.class));
    }

    @Override
    public void openDeviceDetailListActivity() {
        startActivity(new Intent(context, DeviceDetailListActivity.class));
    }

    /**
     * Shows the server's word on the build; Update opens the app's page in the store.
     */
    @Override
    public void openUpdateDialog(CheckBuildResponse response) {
        // The store link is built from this app's package name.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.update, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()))))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
