/*
 * Forwards the activity lifecycle to the MapView and waits for the GoogleMap before asking the
 * presenter for history. The request URL is built from the device's base URL, its IMEI and the
 * hour count as a negative offset. The presenter answers through updateLocations. That method
 * clears the map, parses each point's text into coordinates, draws the path with start and end
 * markers, and moves the camera to fit it.
 */
package in.zalbelor.trackerapp.activity.deviceHistoryMap;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.peldelix.hawkitrack.databinding.ActivityDeviceHistoryMapBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.DeviceHistoryMapActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One device's history of the last "history_for_hour" hours on the map: the points as a path,
 * oldest first, with a start and an end marker. Needs the extras "device_detail" and
 * "history_for_hour", as the history list.
 */
public class DeviceHistoryMapActivity extends BaseMvpActivity<DeviceHistoryMapActivityPresenter>
        implements DeviceHistoryMapActivityContract.View {

    /**
     * Kept as a field because the MapView in it must be told about onResume, onPause and
     * onDestroy.
     */
    ActivityDeviceHistoryMapBinding binding;
    /**
     * Null until getMapAsync calls back; history is only requested from inside that callback.
     */
    GoogleMap googleMap;
    Device device;
    /**
     * The hour count as text from the intent; it is sent with a minus sign in front.
     */
    String hours;

    @Override
    public DeviceHistoryMapActivityPresenter createPresenter() {
        return new DeviceHistoryMapActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_history_map);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.device_history));

        hours = getIntent().getStringExtra("history_for_hour");
        device = (Device) getIntent().getSerializableExtra("device_detail");
        // A missing device fails the screen at once, before any map or request is set up.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device history map Activity");
        }

        // MapView needs its lifecycle calls forwarded, starting with onCreate before getMapAsync.
        binding.mapview.onCreate(savedInstanceState);
        // The history is asked for once the map is there, so the points always have a map to go on.
        binding.mapview.getMapAsync(map -> {
            googleMap = map;
            // The path is appended straight to the base URL, which must therefore end with a
            // slash. For IMEI 123 and hours "24", the URL ends in "gethistory/123/-24" and
            // timediff is "-24".
            mPresenter.getHistory(device.getBaseUrl() + "api/v1/user/device/gethistory/" + device.getIMEI() + "/-" + hours, "-" + hours);
        });
        // Initialising the maps library makes BitmapDescriptorFactory and CameraUpdateFactory
        // usable before updateLocations calls them.
        MapsInitializer.initialize(this);
    }

    @Override
    public void updateLocations(List<HistoryItem> historyItems) {
        // Clearing first means a later answer replaces the old path instead of drawing over it,
        // and an empty answer leaves a blank map.
        googleMap.clear();
        if (historyItems == null || historyItems.isEmpty()) {
            showSnackbar(getString(R.string.lbl_no_records));
            return;
        }
        List<LatLng> path = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (HistoryItem item : historyItems) {
            // Each location is "latitude,longitude" text, and trimming allows a space after the
            // comma. For example, "12.97, 77.59" becomes the point (12.97, 77.59).
            String[] latLng = item.getLocation().split(",");
            LatLng point = new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
            path.add(point);
            // The bounds take in every point, so the camera fits the whole path.
            bounds.include(point);
        }
        googleMap.addPolyline(new PolylineOptions().addAll(path).width(8).color(getResources().getColor(R.color.colorPrimary)));
        // The first item is the start and the last is the end. A history with one point puts both
        // markers on the same place.
        HistoryItem first = historyItems.get(0);
        HistoryItem last = historyItems.get(historyItems.size() - 1);
        googleMap.addMarker(new MarkerOptions().position(path.get(0))
                .title(getString(R.string.lbl_trip_start)).snippet(CommonUtils.getReadableDate(first.getTrackTime()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_start)));
        googleMap.addMarker(new MarkerOptions().position(path.get(path.size() - 1))
                .title(getString(R.string.lbl_trip_end)).snippet(CommonUtils.getReadableDate(last.getTrackTime()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_end)));
        // 64 is the padding in pixels kept between the path and the map's edges.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 64));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen, which may have been opened from the history list.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the base class has hidden the loading dialog and detached the
        // presenter.
        binding.mapview.onDestroy();
    }
}
