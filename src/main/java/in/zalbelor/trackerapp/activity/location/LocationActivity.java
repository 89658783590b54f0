package in.zalbelor.trackerapp.activity.location;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldelix.hawkitrack.databinding.ActivityLocationBinding;

import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

/**
 * One history point of a device on the map. Needs the extras "device_detail" and
 * "device_history" (the HistoryItem); the marker shows the point's time and speed and is turned
 * to its course.
 */
public class LocationActivity extends AppCompatActivity {

    ActivityLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Device device = (Device) getIntent().getSerializableExtra("device_detail");
        HistoryItem historyItem = (HistoryItem) getIntent().getSerializableExtra("device_history");
        if (device == null || historyItem == null) {
            throw new IllegalStateException("Device and history point can't be null on location Activity");
        }
        setTitle(device.getDeviceName());

        String[] latLng = historyItem.getLocation().split(",");
        LatLng point = new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(googleMap -> {
            googleMap.addMarker(new MarkerOptions().position(point)
                    .title(CommonUtils.getReadableDate(historyItem.getTrackTime()))
                    .snippet(getString(R.string.speed) + " : " + historyItem.getSpeed() + " km/hr")
                    .rotation(historyItem.getCourseStatus())
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_top)))
                    .showInfoWindow();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16.0f));
        });
        MapsInitializer.initialize(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
        binding.mapview.onDestroy();
    }
}
