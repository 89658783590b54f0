/*
 * Shows the user's devices near the phone on a Google map and refreshes them on a timer. Once the
 * map is ready, it reads the phone's fix and gives the presenter a tick stream that fires at once
 * and then every SCAN_SECONDS. Each answer comes back through showDeviceOnMap and
 * updateDeviceCount. The map view only works if the fragment forwards its lifecycle calls to it,
 * and the sweep animation starts and stops alongside it.
 */
package in.zalbelor.trackerapp.fragment.radar;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldelix.hawkitrack.databinding.FragmentRadarBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.AppController;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.RadarFragmentContract;
import in.zalbelor.trackerapp.utils.CommonUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The user's devices within RADIUS_KM of the phone's fix, on a map around it with their count,
 * scanned again every SCAN_SECONDS while the screen shows.
 */
public class RadarFragment extends BaseMvpFragment<RadarFragmentPresenter> implements RadarFragmentContract.View {

    /**
     * Used three ways: as metres for the circle (10 becomes 10000), as text in the request, and in
     * the count line. All three change together.
     */
    private static final int RADIUS_KM = 10;
    private static final int SCAN_SECONDS = 30;

    FragmentRadarBinding binding;
    GoogleMap googleMap;

    @Override
    public RadarFragmentPresenter createPresenter() {
        return new RadarFragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs onCreate and the later lifecycle calls forwarded by hand. Without them the
        // map never draws.
        binding.mapview.onCreate(savedInstanceState);
        // The callback comes later on the main thread. googleMap stays null until then, and no
        // scans start before it.
        binding.mapview.getMapAsync(map -> {
            googleMap = map;
            // The phone's fix comes from the splash screen and may be missing.
            Location location = AppController.getLocation();
            // Without a fix no scan starts at all, and the screen shows only the error.
            if (location == null) {
                onError(getString(R.string.location_unavailable));
                return;
            }
            // interval(0, …) asks at once and then every 30 seconds. The location string is built
            // once here, so every scan measures from the same position even if the phone moves.
            mPresenter.getRadarDeviceList(Observable.interval(0, SCAN_SECONDS, TimeUnit.SECONDS).map(Long::intValue),
                    mPresenter.getMobileNo(), CommonUtils.getLocationString(location), String.valueOf(RADIUS_KM));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
        // The sweep runs only while the fragment is resumed, in step with the map view.
        binding.radarView.start();
    }

    @Override
    public void onPause() {
        // Stopped before the map pauses, reversing the order used in onResume.
        binding.radarView.stop();
        binding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Called before super, so the map view is torn down while binding still refers to it.
        binding.mapview.onDestroy();
        super.onDestroyView();
    }

    /**
     * The search circle around the phone and a marker per device, the camera fitted to them all.
     */
    @Override
    public void showDeviceOnMap(List<Device> list) {
        // Read again rather than kept. Scans only start after this same value was found non-null.
        Location location = AppController.getLocation();
        LatLng phone = new LatLng(location.getLatitude(), location.getLongitude());
        // Each scan redraws from scratch, so markers of devices that left the radius disappear.
        googleMap.clear();
        googleMap.addCircle(new CircleOptions().center(phone).radius(RADIUS_KM * 1000)
                .strokeColor(Color.BLUE).strokeWidth(2).fillColor(0x221565C0));
        // Starting with the phone means build always has a point, even when the list is empty.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(phone);
        for (Device device : list) {
            // A location like "12.97, 77.59" splits into "12.97" and " 77.59". trim removes the
            // space before parsing.
            String[] latLng = device.getLocation().split(",");
            LatLng at = new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
            googleMap.addMarker(new MarkerOptions().position(at).title(device.getDeviceName()));
            bounds.include(at);
        }
        // The padding is 50 pixels around the fitted area.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    @Override
    public void updateDeviceCount(String updateDeviceCount) {
        // For example, 3 devices gives the string filled with "3" and 10.
        binding.deviceCountTv.setText(getString(R.string.radar_device_count, updateDeviceCount, RADIUS_KM));
    }
}
