/*
 * Shows a device's location history as a list. onCreate reads the hours string and the Device from
 * the intent, sets up the RecyclerView with its adapter and empty view, and wires two click paths.
 * onResume asks the presenter for history, and the presenter answers through updateLocations,
 * which adds the items to the adapter. The "show on map" control opens DeviceHistoryMapActivity
 * with the same device and hours. Tapping a row opens LocationActivity with the device and that
 * row's HistoryItem.
 */
package in.zalbelor.trackerapp.activity.deviceHistoryList;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityDeviceHistoryListBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.DeviceHistoryListActivityContract;
import in.zalbelor.trackerapp.activity.deviceHistoryMap.DeviceHistoryMapActivity;
import in.zalbelor.trackerapp.activity.location.LocationActivity;
import in.zalbelor.trackerapp.adapter.DeviceHistoryListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.List;

public class DeviceHistoryListActivity extends BaseMvpActivity<DeviceHistoryListActivityPresenter>
        implements DeviceHistoryListActivityContract.View {

    ActivityDeviceHistoryListBinding binding;
    DeviceHistoryListAdapter adapter;
    String hours;
    Device device;

    @Override
    public DeviceHistoryListActivityPresenter createPresenter() {
        return new DeviceHistoryListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DeviceHistoryListActivity.this, R.layout.activity_device_history_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.device_history));
        // Kept unprefixed. The request in onResume adds the leading "-", while the map screen
        // receives the raw value.
        hours = getIntent().getStringExtra("history_for_hour");
        device = (Device) getIntent().getSerializableExtra("device_detail");
        // device is dereferenced in onResume and in both navigation paths, so the screen fails
        // immediately instead of crashing later.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }
        // OR-ing with the existing flags adds the underline while keeping every flag already set.
        binding.showOnMapTv.setPaintFlags(binding.showOnMapTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        adapter = new DeviceHistoryListAdapter(DeviceHistoryListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);

        binding.showOnMap.setOnClickListener(view -> {
            openMapActivity(device);
        });
        // The clicked position is resolved through adapter.getItem, so the HistoryItem passed on
        // is the one the adapter holds at that position.
        ItemClickSupport.addTo(binding.recycleView).setOnItemClickListener((recyclerView, position, v) -> openLocationActivity(adapter.getItem(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the map or location screen sends a new request.
        // For example, with hours "12" the URL ends in gethistory/<IMEI>/-12, and "-12" is also
        // passed as the separate hours argument.
        mPresenter.getHistory(device.getBaseUrl() + "api/v1/user/device/gethistory/" + device.getIMEI() + "/" + "-" + hours, "-" + hours);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen. The item is still passed to super
            // afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void updateLocations(List<HistoryItem> historyItems) {
        // Items are added to whatever the adapter already holds, and the adapter is not cleared
        // here first.
        adapter.addAll(historyItems);
    }

    @Override
    public void openMapActivity(Device device) {
        Intent mapActivity = new Intent(DeviceHistoryListActivity.this, DeviceHistoryMapActivity.class);
        mapActivity.putExtra("device_detail", device);
        // hours is forwarded without the "-" prefix that the history request uses.
        mapActivity.putExtra("history_for_hour", hours);
        startActivity(mapActivity);
    }

    @Override
    public void openLocationActivity(HistoryItem historyItem) {
        Intent locationActivity = new Intent(DeviceHistoryListActivity.this, LocationActivity.class);
        locationActivity.putExtra("device_detail", device);
        locationActivity.putExtra("device_history", historyItem);
        startActivity(locationActivity);
    }
}
