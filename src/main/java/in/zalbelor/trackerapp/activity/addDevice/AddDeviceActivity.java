/*
 * Screen that either adds a new tracker or edits an existing one. The mode depends on whether the
 * launching intent carries a "device_detail" Device extra. In edit mode it fills every field from
 * that Device, locks the IMEI field and sends all values to the presenter's updateDevice. In add
 * mode it hides the over-speed and SOS fields and sends only name, IMEI and type to addDevice. A
 * combined Rx stream over name, IMEI and type selection enables submit only while both text fields
 * hold at least three characters. The presenter closes the screen through goBackToParent after a
 * successful response.
 */
package in.zalbelor.trackerapp.activity.addDevice;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityAddDeviceBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.AddDeviceActivityContract;
import in.zalbelor.trackerapp.adapter.DeviceTypeDropDownAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.utils.RxUtils;

import io.reactivex.Observable;

public class AddDeviceActivity extends BaseMvpActivity<AddDeviceActivityPresenter> implements
    AddDeviceActivityContract.View {

  ActivityAddDeviceBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    // A null result means add mode; any non-null Device switches to edit mode below.
    Device device = (Device) getIntent().getSerializableExtra("device_detail");

    DeviceTypeDropDownAdapter adapter =
        new DeviceTypeDropDownAdapter(context, R.layout.row_device_type_dropdown);
    binding.deviceTypeEt.setAdapter(adapter);

    if (device != null) {
      setTitle(R.string.edit_device);
      binding.submitBtn.setEnabled(true);
      binding.overSpeedEt.setVisibility(View.VISIBLE);
      binding.deviceNameEt.setText(device.getDeviceName());
      binding.deviceIdEt.setText(device.getIMEI());
      // Concatenating with "" turns the over-speed value into text for the field.
      binding.overSpeedEt.setText("" + device.getOverSpeed());
      // Marker types are 1-based while the dropdown is 0-based, so marker type 1 selects position
      // 0.
      binding.deviceTypeEt.setSelection(device.getMarkerType() - 1);
      binding.sos1.setText(device.getSosNumber1());
      binding.sos2.setText(device.getSosNumber2());
      binding.sos3.setText(device.getSosNumber3());
      // The IMEI cannot be changed here; the update request identifies the device by getDeviceId
      // instead.
      binding.deviceIdEt.setEnabled(false);

      binding.submitBtn.setOnClickListener(view -> {
        String deviceName = binding.deviceNameEt.getText().toString().trim();
        String overSpeed = binding.overSpeedEt.getText().toString().trim();
        String sos1 = binding.sos1.getText().toString().trim();
        String sos2 = binding.sos2.getText().toString().trim();
        String sos3 = binding.sos3.getText().toString().trim();

        // Converts the 0-based dropdown position back to the 1-based marker type, so position 2 is
        // sent as "3".
        int pos = binding.deviceTypeEt.getSelectedItemPosition() + 1;
        mPresenter.updateDevice(device.getDeviceId() + "", deviceName, overSpeed, pos + "", sos1,
            sos2, sos3);
      });
    } else {
      setTitle(R.string.add_device);
      // Submit starts disabled until the validation stream below enables it.
      binding.submitBtn.setEnabled(false);
      binding.overSpeedEt.setVisibility(View.GONE);
      binding.sos1.setVisibility(View.GONE);
      binding.sos2.setVisibility(View.GONE);
      binding.sos3.setVisibility(View.GONE);

      binding.submitBtn.setOnClickListener(view -> {
        String deviceName = binding.deviceNameEt.getText().toString().trim();
        String deviceId = binding.deviceIdEt.getText().toString().trim();

        int pos = binding.deviceTypeEt.getSelectedItemPosition() + 1;
        mPresenter.addDevice(deviceName, deviceId, pos + "");
      });
    }

    // combineLatest emits only after all three sources have emitted once, then re-checks on every
    // change. For example, name "Car" with IMEI "12" gives false, and typing a third IMEI digit
    // gives true. The type selection must emit before any check runs, but its value is not tested.
    Observable.combineLatest(RxUtils.getTextWatcherObservable(binding.deviceNameEt),
        RxUtils.getTextWatcherObservable(binding.deviceIdEt),
        RxUtils.itemSelectionObservable(binding.deviceTypeEt), (name, imei, type) -> {
          return name.length() >= 3 && imei.length() >= 3;
        }).subscribe(enabled -> binding.submitBtn.setEnabled(enabled));
  }

  @Override public AddDeviceActivityPresenter createPresenter() {
    return new AddDeviceActivityPresenter();
  }

  /**
   * The presenter calls this after a successful add or update response.
   */
  @Override public void goBackToParent() {
    finish();
  }

  /**
   * The Up arrow finishes the activity; every item, including Up, is still passed to the
   * superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
