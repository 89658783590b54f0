/*
 * Shows the route a vehicle travelled on one day as a line on a Google map, with the day's total
 * distance above it and a horizontal date strip for changing the day. onCreate reads the Device
 * from the intent, sets up the strip and the MapView, and requests today's report through the
 * presenter; each date tap requests that day. showReport clears the map, writes the total, draws
 * the track points as one polyline and zooms the camera to fit them. The activity forwards its
 * lifecycle calls to the MapView.
 */
package in.zalbelor.trackerapp.activity.vehicleReportDistance;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportDistanceBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.AppController;
import in.zalbelor.trackerapp.activity.contract.VehicleReportDistanceActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleDistanceReport;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class VehicleReportDistanceActivity extends BaseMvpActivity<VehicleReportDistanceActivityPresenter> implements VehicleReportDistanceActivityContract.View {
    ActivityVehicleReportDistanceBinding binding;
    SimpleDateFormat simpleDateFormat;
    Device device;
    /**
     * Track points of the most recently drawn report; replaced on each showReport call that has
     * points.
     */
    List<VehicleDistanceReport> deviceTrackReportItemList;
    /**
     * Null until getMapAsync delivers the map; showReport checks it before drawing.
     */
    GoogleMap googleMap;
    /**
     * Bounds of the track being drawn; reset to null at the start of each drawing so earlier days
     * do not widen the zoom.
     */
    LatLngBounds.Builder latLngBounds;

    @Override
    public VehicleReportDistanceActivityPresenter createPresenter() {
        return new VehicleReportDistanceActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report_distance);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.distance_travelled));

        device = (Device) getIntent().getSerializableExtra("device_detail");

        // The Device must come as a Serializable extra named "device_detail"; without it the
        // screen throws rather than build URLs with no base URL or IMEI.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }

        // Days go into the URL and the date argument as yyyy-MM-dd, with Latin digits whatever the
        // phone's language.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        //starting from 1 month ago from now
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);

        //ending date, 1 month from now
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, +1);

        // The strip spans from one month before today to one month after, showing five dates at a
        // time.
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // Same URL shape as the average-speed screen but ending in /1; getBaseUrl() must
                // end in a slash, since nothing is inserted before api/v1.
                mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(date.getTime()) + "/1", simpleDateFormat.format(date.getTime()));
            }
        });

        // The MapView gets the saved state through onCreate before the map is requested from it.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(mMap -> {
            // Storing the map here is what lets showReport draw; until then showReport waits for
            // the map itself.
            googleMap = mMap;
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            // The camera starts at AppController's location (when one is known) at zoom 15, and
            // autoZoomMap replaces this once a track is drawn.
            if (AppController.getLocation() != null)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AppController.getLocation().getLatitude(), AppController.getLocation().getLongitude()), 15f));

        });
        MapsInitializer.initialize(this);
        // Today's report is requested at start-up, possibly before the map is ready, which is why
        // showReport can wait for the map.
        mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(Calendar.getInstance().getTime()) + "/1", simpleDateFormat.format(Calendar.getInstance().getTime()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView is a plain view, so each activity lifecycle callback is forwarded to it.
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

    @Override
    public void showReport(VehicleReportData vehicleReportData) {
        // A report that comes before the map is ready is shown once the map is there.
        if (googleMap == null) {
            binding.mapview.getMapAsync(map -> showReport(vehicleReportData));
            return;
        }
        // Clearing first makes the new day's track replace the old one.
        googleMap.clear();

        // The total is written even when the day has no track points, because this line runs
        // before the empty check.
        binding.infoTv.setText(getString(R.string.total_distance_travelled) + vehicleReportData.getTotleDistance());

        // A day without a track leaves the map empty.
        if (vehicleReportData.getDeviceTrackReport() == null || vehicleReportData.getDeviceTrackReport().size() == 0) {
            return;
        }

        deviceTrackReportItemList = vehicleReportData.getDeviceTrackReport();
        latLngBounds = null;


        PolylineOptions polylineOptions = new PolylineOptions().width(6).color(ContextCompat.getColor(this, R.color.tomato)).geodesic(true);
        for (VehicleDistanceReport vehicleDistanceReport : deviceTrackReportItemList) {

            // location is "lat,lon"
            Double vehicleLat = Double.parseDouble(vehicleDistanceReport.getLocation().split(",")[0].replace(",", ""));
            Double vehicleLon = Double.parseDouble(vehicleDistanceReport.getLocation().split(",")[1].replace(",", ""));
            LatLng vehicle = new LatLng(vehicleLat, vehicleLon);
            polylineOptions.add(vehicle);

            // The bounds builder is created on the first point of each day's track.
            if (latLngBounds == null)
                latLngBounds = new LatLngBounds.Builder();

            latLngBounds.include(vehicle);
        }

        // All points form one polyline in list order, 6 pixels wide, in the tomato colour, drawn
        // as geodesic segments.
        googleMap.addPolyline(polylineOptions);

        // After the loop has run over a non-empty list the builder is set, so the camera is fitted
        // to every point of the track.
        if (latLngBounds != null)
            autoZoomMap(latLngBounds.build());
    }

    public void autoZoomMap(LatLngBounds latLngBounds) {
        try {
            // For a screen 1080 pixels wide, the padding is 216 pixels around the fitted bounds.
            int width = getResources().getDisplayMetrics().widthPixels;

            int padding = (int) (width * 0.2); // offset from edges of the map, 20% of screen width

            // newLatLngBounds with padding throws if the map has not yet been laid out; the catch
            // prints such failures instead of crashing the screen.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
            googleMap.animateCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes this screen; the item is still passed to super
                // afterwards.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
