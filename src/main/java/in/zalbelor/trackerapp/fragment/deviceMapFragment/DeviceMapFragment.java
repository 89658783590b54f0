/*
 * Shows each of the user's devices as a marker on a Google map, then fits the camera around all
 * the markers. The fragment forwards its lifecycle calls to the MapView in the binding. The device
 * list is requested only once getMapAsync has delivered the map, so the marker code always has a
 * map to draw on. Each device's location text is parsed into coordinates, a marker icon is drawn
 * from a small inflated layout, and each placed point joins a shared bounds builder that
 * loadDeviceList uses for the final zoom.
 */
package in.zalbelor.trackerapp.fragment.deviceMapFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldelix.hawkitrack.databinding.FragmentDeviceMapBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.DeviceMapFragmentContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DeviceMapFragment extends BaseMvpFragment<DeviceMapFragmentPresenter>
        implements DeviceMapFragmentContract.View {

    GoogleMap googleMap;
    FragmentDeviceMapBinding binding;
    /**
     * Created by the first device whose marker is placed and kept across loads, so later zooms
     * also cover earlier points; it stays null until a location has parsed.
     */
    LatLngBounds.Builder latLngBounds;

    SimpleDateFormat simpleDateFormat;
    Date currentDate;

    @Override
    public DeviceMapFragmentPresenter createPresenter() {
        return new DeviceMapFragmentPresenter();
    }

    public static DeviceMapFragment newInstance(Bundle data) {
        DeviceMapFragment ourInstance = new DeviceMapFragment();
        if (data != null) ourInstance.setArguments(data);
        return ourInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        currentDate = new Date();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_map, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the host's resume, pause and destroy calls forwarded to it in order to
        // render and release its resources.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView must get onCreate before getMapAsync; the saved state is passed so that the
        // map can restore itself.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            // The list request waits for the map, so the marker code never runs before googleMap
            // is set.
            mPresenter.getDeviceList();
        });
    }


    @Override
    public void loadDeviceList(List<Device> deviceList) {
        // Each device is handled on its own; a device that fails to parse is skipped and the rest
        // are still placed.
        for (Device device : deviceList) {
            showDeviceCurrentLocaton(device);
        }
        // no bounds exist when no device location could be shown
        if (latLngBounds != null) {
            autoZoomMap(latLngBounds.build());
        }

    }

    /**
     * Expects the location as "lat,lng": the text before the first comma is the latitude and the
     * next part the longitude, so "12.5,77.3" gives 12.5 and 77.3. A missing part or non-numeric
     * text throws, which the catch logs, and that device gets no marker and no bounds point.
     */
    public void showDeviceCurrentLocaton(Device device) {
        try {
            LatLng latLng = new LatLng(Double.parseDouble(device.getLocation().split(",")[0].replace(",", ""))
                    , Double.parseDouble(device.getLocation().split(",")[1].replace(",", "")));
            CameraUpdate camUpd = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
            // The camera moves to each device in turn at zoom 15; the autoZoomMap call at the end
            // of loadDeviceList then replaces this view with one that fits all the points.
            googleMap.animateCamera(camUpd);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.view_custom_marker, null);
            TextView markerNo = v.findViewById(R.id.marker_num);
            markerNo.setText(device.getDeviceName());
            // The name label is filled in but hidden, so the icon shows only the vehicle image.
            markerNo.setVisibility(View.GONE);
            ImageView markerImage = v.findViewById(R.id.marker_vehicle_img);
            // Marker types start at 1: type 1 maps to case 0 and the car image, 2 to the bus, 3 to
            // the bike, 5 and 6 to the truck, and 4 and 7 to the car again. Any other value
            // matches no case and leaves the ImageView as it was inflated.
            switch (device.getMarkerType() - 1) {
                case 0:
                    markerImage.setImageResource(R.drawable.car_top);
                    break;
                case 1:
                    markerImage.setImageResource(R.drawable.bus_top);
                    break;
                case 2:
                    markerImage.setImageResource(R.drawable.bike_top);
                    break;
                case 3:
                    markerImage.setImageResource(R.drawable.car_top);
                    break;
                case 4:
                    markerImage.setImageResource(R.drawable.truck_top);
                    break;
                case 5:
                    markerImage.setImageResource(R.drawable.truck_top);
                    break;
                case 6:
                    markerImage.setImageResource(R.drawable.car_top);
                    break;
            }
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .title(device.getDeviceName())
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(context, v)));
            googleMap.addMarker(markerOptions);
            if (latLngBounds == null)
                latLngBounds = new LatLngBounds.Builder();
            latLngBounds.include(latLng);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Renders a detached view into a bitmap at the size the view wants. The context is cast to
     * Activity to read the screen size, so it must be an Activity. The raw pixel counts passed to
     * measure carry no mode bits, so they act as unspecified measure specs and the view takes its
     * natural size. That measured size sets the bitmap's width and height.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public void autoZoomMap(LatLngBounds bounds) {
        try {
            int width = getResources().getDisplayMetrics().widthPixels;
            // Example: a screen 1080 pixels wide gives a padding of 216 pixels around the bounds.
            int padding = (int) (width * 0.20); // offset from edges of the map

            // newLatLngBounds fails if the map has not been laid out yet; any such error is
            // printed and the camera stays where it is.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
