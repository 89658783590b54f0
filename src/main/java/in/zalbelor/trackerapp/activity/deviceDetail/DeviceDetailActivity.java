/*
 * Shows one tracked device on a Google map, with a marker that glides and turns between positions
 * and a floating menu of device actions. onCreate reads the Device from the intent. It then either
 * follows the phone's own fix, for a device named "Me", or asks the presenter for the device's
 * server location. showDeviceCurrentLocaton is the view method that draws such a response. It
 * stores the response, track info, status and previous point in fields that sharing, directions,
 * parking and the info windows read later. The first response builds the marker; any later one
 * moves it with animateMarker and turns it with rotateMarker. The MapView needs its lifecycle
 * forwarded, which onCreate, onResume, onPause and onDestroy do.
 */
package in.zalbelor.trackerapp.activity.deviceDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldelix.hawkitrack.databinding.ActivityDeviceDetailBinding;
import com.peldelix.hawkitrack.databinding.DialogVehicleHistoryTimeBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.location.CommandLocation;
import in.zalbelor.location.callback.LocationResultCallback;
import in.zalbelor.trackerapp.AppController;
import in.zalbelor.trackerapp.activity.antitheftalarm.AntiTheftAlarm;
import in.zalbelor.trackerapp.activity.contract.DeviceDetailActivityContract;
import in.zalbelor.trackerapp.activity.deviceHistoryList.DeviceHistoryListActivity;
import in.zalbelor.trackerapp.activity.deviceHistoryMap.DeviceHistoryMapActivity;
import in.zalbelor.trackerapp.activity.makeRoute.MakeRouteActivity;
import in.zalbelor.trackerapp.activity.poilist.PoiListActivity;
import in.zalbelor.trackerapp.activity.tripHistory.TripHistoryActivity;
import in.zalbelor.trackerapp.activity.vehicleReport.VehicleReportActivity;
import in.zalbelor.trackerapp.activity.zoneList.ZoneListActivity;
import in.zalbelor.trackerapp.cusotmView.GoogleMapAddressInfoWindow;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceStatus;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceTrackInfo;
import in.zalbelor.trackerapp.data.remote.model.response.GetDeviceLocationResponse;
import in.zalbelor.trackerapp.utils.DialogUitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * MVP view for one device; createPresenter supplies the presenter used as mPresenter, and the
 * contract methods below are the screen actions it and the menu call into.
 */
public class DeviceDetailActivity extends BaseMvpActivity<DeviceDetailActivityPresenter> implements DeviceDetailActivityContract.View,
        GoogleMap.OnMarkerClickListener {

    ActivityDeviceDetailBinding binding;
    GoogleMap googleMap;
    Device device;
    Marker marker = null;
    /**
     * The position as "lat,lng". It is filled from the phone fix for "Me" or from the first device
     * response, and it is sent with the parking request; until then it is empty.
     */
    String lastKnownLocation = "";
    /**
     * Latest server response, kept so the map-ready callback can draw a location that arrived
     * before the map existed.
     */
    GetDeviceLocationResponse getDeviceLocationResponse;
    DeviceTrackInfo deviceTrackInfo;
    DeviceStatus deviceStatus;
    /**
     * Previous device position, used to work out the heading; null before the first response, so
     * the first heading is 0.
     */
    LatLng lastLatLng = null;
    /**
     * Written by converttoLocal as the text it returns.
     */
    String time = "";
    /**
     * History window in hours from the seek bar dialog; a seek bar value of 0 is stored as 1, so
     * it is never below 1.
     */
    int hours = 1;
    /**
     * True while a rotation animation is running; rotateMarker ignores new targets until it turns
     * false.
     */
    boolean isMarkerRotating = false;

    @Override
    public DeviceDetailActivityPresenter createPresenter() {
        return new DeviceDetailActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every view is reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The caller must pass the Device as a Serializable extra under "device_detail"; every
        // screen opened from here gets it under the same key.
        device = (Device) getIntent().getSerializableExtra("device_detail");
        if (device == null) {
            // Nothing on this screen works without a device, so a missing extra fails at once
            // rather than later.
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }
        setTitle(device.getDeviceName());

        // MapView needs onCreate forwarded with the saved state before getMapAsync or any other
        // lifecycle call.
        binding.mapview.onCreate(savedInstanceState);
        // googleMap stays null until this callback runs. The click handlers below dereference it
        // without a check.
        binding.mapview.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.setOnMarkerClickListener(this);
            // A location that came before the map is drawn now.
            if (getDeviceLocationResponse != null && marker == null) {
                showDeviceCurrentLocaton(getDeviceLocationResponse);
            }
        });

        // Initializes the Maps API so factories such as BitmapDescriptorFactory and
        // CameraUpdateFactory can be used before the map is ready.
        MapsInitializer.initialize(this);

        //check device is Me or others
        if (device.getDeviceName().equalsIgnoreCase("Me")) {
            //Current location
            new CommandLocation.Builder(context).setLocationResultCallback(new LocationResultCallback() {
                @Override
                public void onLocationReceived(Location location) {
                    // Stored globally so openDirectionActivity can use the phone's position as the
                    // route start.
                    AppController.setLocation(location);
                    // For example, a fix at 12.97, 77.59 gives "12.97,77.59", the same form the
                    // server uses for device locations.
                    lastKnownLocation = location.getLatitude() + "," + location.getLongitude();
                    Timber.d("Location received lat-%s long-%s", location.getLatitude() + "", location.getLongitude() + "");
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16.0f);
                    // The fix can come before the map is ready, so the map is asked for again.
                    binding.mapview.getMapAsync(map -> {
                        map.animateCamera(cameraUpdate);
                        // This marker uses the plain car icon and is not stored in the marker
                        // field.
                        map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)));
                    });
                }

                @Override
                public void noLocationReceived() {
                    Timber.e("No location received");
                }
            }).start();
        } else {
            // The URL is the device's own base URL plus the current-location path and the IMEI;
            // the device's track time goes along with it.
            mPresenter.getDeviceCurrentLocation(device.getBaseUrl() + "api/v1/user/device/getcurrentlocationnew/" + device.getIMEI(), device.getTrackTime());
        }

        //configure speed dialing
        binding.floatingMenu.setOnMenuToggleListener(isOpen -> binding.cover.setVisibility(isOpen ? View.VISIBLE : View.GONE));
        binding.cover.setOnClickListener(view -> binding.floatingMenu.close(true));
        // Each menu entry with a permission flag is shown only when that flag is set; anti-theft has none.
        binding.trafficBtn.setVisibility(mPresenter.getUserPermission().isTraffic() ? View.VISIBLE : View.GONE);
        binding.directionBtn.setVisibility(mPresenter.getUserPermission().isDirection() ? View.VISIBLE : View.GONE);
        binding.poiBtn.setVisibility(mPresenter.getUserPermission().isPOI() ? View.VISIBLE : View.GONE);
        binding.vehicleReportBtn.setVisibility(mPresenter.getUserPermission().isVehicleReport() ? View.VISIBLE : View.GONE);
        binding.historyBtn.setVisibility(mPresenter.getUserPermission().isHistory() ? View.VISIBLE : View.GONE);
        binding.zoneBtn.setVisibility(mPresenter.getUserPermission().isZone() ? View.VISIBLE : View.GONE);
        binding.tripBtn.setVisibility(mPresenter.getUserPermission().isTrip() ? View.VISIBLE : View.GONE);
        binding.parkingBtn.setVisibility(mPresenter.getUserPermission().isParking() ? View.VISIBLE : View.GONE);
        binding.navEngine.setVisibility(mPresenter.getUserPermission().isEngineOnOff() ? View.VISIBLE : View.GONE);
        binding.routeBtn.setVisibility(mPresenter.getUserPermission().isRouteTracking() ? View.VISIBLE : View.GONE);

        binding.trafficBtn.setOnClickListener(view -> {
            binding.floatingMenu.close(true);
            googleMap.setTrafficEnabled(!googleMap.isTrafficEnabled());
        });

        binding.directionBtn.setOnClickListener(view -> {
            binding.floatingMenu.close(true);
            openDirectionActivity(device);
        });

        binding.poiBtn.setOnClickListener(view -> {
            // Device types 1 and 2 get the premium-account dialog instead of the POI screen; the
            // route button below applies the same rule.
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openPoiActivity(device);
            }
        });

        binding.vehicleReportBtn.setOnClickListener(view -> {
            openReportActivity(device);
        });

        // The menu is closed before the dialog so the cover does not stay on top.
        binding.historyBtn.setOnClickListener(view -> {
            binding.floatingMenu.close(true);
            showHistoryTimeDialog();
        });

        binding.zoneBtn.setOnClickListener(view -> {
            openZoneActivity(device);
        });

        binding.antitheftBtn.setOnClickListener(view -> {
            openAntiTheftActivity();
        });

        binding.tripBtn.setOnClickListener(view -> {
            opneTripHistoryActivity(device);
        });

        binding.parkingBtn.setOnClickListener(view -> {
            binding.floatingMenu.close(true);
            showParkingDailog();
        });

        binding.routeBtn.setOnClickListener(view -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                Intent intent = new Intent(DeviceDetailActivity.this, MakeRouteActivity.class);
                intent.putExtra("device_detail", device);
                startActivity(intent);
            }
        });


        //configure navigation
        binding.navSatellite.setOnClickListener(view -> {
            // Toggles between normal and satellite; any other map type also goes back to normal.
            if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        binding.navEngine.setOnClickListener(view -> {
            // Shared devices cannot send engine commands; their users get a warning snackbar
            // instead of the dialog.
            if (!device.isIsShared())
                engineDialog();
            else {
                showSnackbar(R.string.waring_not_auth);
            }
        });

        // This initial colour comes from the stored engine status, which nothing saves, so it is the
        // default (green). The server's status replaces it once showDeviceCurrentLocaton runs.
        if (mPresenter.getEngineStatus(device.getDeviceId() + "")) {
            binding.navEngine.setColorFilter(ContextCompat.getColor(context, R.color.green5));
        } else {
            binding.navEngine.setColorFilter(ContextCompat.getColor(context, R.color.orangered));
        }

        binding.navRefresh.setOnClickListener(view -> {
            showRefreshDialog();
        });

        binding.navCallSupport.setOnClickListener(view -> {
            showComplaintDialog();
        });

        binding.navShare.setOnClickListener(view -> {
            // deviceTrackInfo exists only after a server response, so for a "Me" device, or before
            // any response, sharing shows a toast instead.
            if (device != null && deviceTrackInfo != null) {
                // The text holds the user's name, the device name, the address and a maps link
                // whose place is the raw "lat,lng" location string.
                String shareBody = mPresenter.getUser().getName() + " has just shared current location of Acme Locate GPS device" +
                        " \nnamed - " + device.getDeviceName() + " \nAddress: " + deviceTrackInfo.getAddress() +
                        " \nClick on below link to view on map.\n" +
                        "https://www.google.co.in/maps/place/" + deviceTrackInfo.getLocation() +
                        "\n\nEnjoy our services. We are   India’s fastest growing GPS security company." +
                        " Visit - acmelocate.example";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } else {
                Toast.makeText(context, "Device Details not available", Toast.LENGTH_SHORT).show();
            }

        });

        // Starts repeated phone location updates so AppController always holds a recent fix for
        // directions.
        userLocation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView does not watch the activity's lifecycle, so each callback is forwarded by hand.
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
    public void showDeviceCurrentLocaton(GetDeviceLocationResponse getDeviceLocationResponse) {

        // Everything runs inside one try, so any exception is logged and the remaining steps are
        // skipped for that response. That includes a missing field, a malformed location or a null
        // map.
        try {

            // Stored first so the map-ready callback in onCreate can replay this response if the
            // map was not yet ready.
            this.getDeviceLocationResponse = getDeviceLocationResponse;

            // This replaces the starting engine colour with the server's status: green when the
            // engine is off, red otherwise.
            if (this.getDeviceLocationResponse.isEngineOff()) {
                binding.navEngine.setColorFilter(ContextCompat.getColor(context, R.color.green6));
            } else {
                binding.navEngine.setColorFilter(ContextCompat.getColor(context, R.color.red));
            }

            this.deviceTrackInfo = this.getDeviceLocationResponse.getDeviceTrackInfo();
            this.deviceStatus = getDeviceLocationResponse.getDeviceStatus();
            // For example, speed 40, an empty AC status and ignition "ON" give speed 40 km/hr, AC
            // OFF, ignition ON. Any empty status is shown as "OFF".
            binding.infoTv.setText(String.format(getString(R.string.speed) + " : %s km/hr  " + getString(R.string.ac) + " : %s  " + getString(R.string.ignition) + " : %s ",
                    "" + deviceTrackInfo.getSpeed(),
                    TextUtils.isEmpty(deviceStatus.getAcStatus()) ? "OFF" : deviceStatus.getAcStatus(),
                    !TextUtils.isEmpty(this.deviceStatus.getIgnitionStatus()) ? deviceStatus.getIgnitionStatus() : "OFF"));

            // The location is "lat,lng", split on the comma; "28.61,77.20" gives latitude 28.61
            // and longitude 77.20. A string with no comma throws, and the catch below takes it.
            LatLng latlng = new LatLng(Double.parseDouble(deviceTrackInfo.getLocation().split(",")[0].replace(",", "")), Double.parseDouble(deviceTrackInfo.getLocation().split(",")[1].replace(",", "")));
            float bearing = 0;

            // The heading is measured from the previous response's point, so it reflects the last
            // move, not a fixed north.
            if (lastLatLng != null) {
                bearing = (float) bearingBetweenLocations(lastLatLng, latlng);
            }

            lastLatLng = latlng;

            // Only the first response centres the camera at zoom 16, records the location on the
            // device and builds the custom marker.
            if (marker == null) {
                this.lastKnownLocation = deviceTrackInfo.getLocation();
                device.setLocation(lastKnownLocation);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, 16.0f);
                googleMap.animateCamera(cameraUpdate);

                LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflator.inflate(R.layout.view_custom_marker, null);
                TextView numberText = (TextView) view.findViewById(R.id.marker_num);
                numberText.setText(device.getDeviceName());
                numberText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                // The name label is hidden, so the marker shows only the vehicle image.
                numberText.setVisibility(View.GONE);
                ImageView imageView = view.findViewById(R.id.marker_vehicle_img);
                // Marker types 1, 4 and 7 get the car image, 2 the bus, 3 the bike, and 5 and 6
                // the truck; any other value keeps the layout's own image.
                switch (device.getMarkerType()) {
                    case 1:
                        imageView.setImageResource(R.drawable.car_top);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.bus_top);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.bike_top);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.car_top);
                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.truck_top);
                        break;
                    case 6:
                        imageView.setImageResource(R.drawable.truck_top);
                        break;
                    case 7:
                        imageView.setImageResource(R.drawable.car_top);
                        break;
                }


                // Marker icons must be bitmaps, so the inflated layout is rendered into one first.
                MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this, view)));
                marker = googleMap.addMarker(markerOptions);
                rotateMarker(marker, bearing);
            } else {
                // Later responses move the existing marker over 16 seconds and turn it toward the
                // new heading.
                animateMarker(marker, latlng, false);
                rotateMarker(marker, bearing);
            }

            // Returning null from getInfoWindow keeps the default frame and uses only these
            // contents. The contents read the fields when the window opens, so they show the
            // latest address and time.
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.rowinnermaptip, null);
                    LatLng latLng = marker.getPosition();

                    TextView deviceName = ((TextView) v.findViewById(R.id.textval));
                    TextView address = ((TextView) v.findViewById(R.id.addressval));
                    TextView timeStamp = ((TextView) v.findViewById(R.id.timeval));

                    deviceName.setText("" + device.getDeviceName());
                    address.setText("" + deviceTrackInfo.getAddress());
                    // The track time arrives in UTC and is shown in the phone's time zone.
                    timeStamp.setText("" + converttoLocal(deviceTrackInfo.getTracktime()));

                    return v;
                }
            });

            // Tapping anywhere on the map toggles the device marker's info window.
            googleMap.setOnMapClickListener(point -> {
                if (!marker.isInfoWindowShown())
                    marker.showInfoWindow();
                else
                    marker.hideInfoWindow();
            });

            // Tapping an open info window closes it.
            googleMap.setOnInfoWindowClickListener(marker1 -> marker1.hideInfoWindow());

        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }
    }

    /**
     * A marker tap swaps in the address info window; returning false keeps the map's default
     * handling, which centres on the marker and opens that window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each tap installs a new adapter built from the current track info, replacing the one set
        // in showDeviceCurrentLocaton.
        googleMap.setInfoWindowAdapter(new GoogleMapAddressInfoWindow(context, device, deviceTrackInfo));
        return false;
    }

    /**
     * Renders a view off screen into a bitmap. The context must be an Activity, since its window
     * manager supplies the screen size.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The raw pixel counts carry no MeasureSpec mode bits, so they read as UNSPECIFIED and the
        // view measures to its natural wrap-content size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the measured size, not the screen size, so the marker image is only as
        // large as its content.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    public void openZoneActivity(Device device) {
        Intent intent = new Intent(this, ZoneListActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    @Override
    public void openReportActivity(Device device) {
        Intent intent = new Intent(this, VehicleReportActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    public void openAntiTheftActivity(){
        // The anti-theft screen gets no device extra, unlike the others opened here.
        startActivity(new Intent(this, AntiTheftAlarm.class));
    }

    @Override
    public void opneTripHistoryActivity(Device device) {
        Intent intent = new Intent(this, TripHistoryActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    @Override
    public void openPoiActivity(Device device) {
        Intent intent = new Intent(this, PoiListActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    @Override
    public void openDeviceHistoryActivity(Device device, String hours) {
        // The history hours go as a string under "history_for_hour"; the map variant below uses
        // the same keys.
        Intent intent = new Intent(this, DeviceHistoryListActivity.class);
        intent.putExtra("device_detail", device);
        intent.putExtra("history_for_hour", hours);
        startActivity(intent);
    }

    @Override
    public void openDeviceHistoryMapActivity(Device device, String hours) {
        Intent intent = new Intent(this, DeviceHistoryMapActivity.class);
        intent.putExtra("device_detail", device);
        intent.putExtra("history_for_hour", hours);
        startActivity(intent);
    }

    @Override
    public void openDirectionActivity(Device device) {
        // The directions URL runs from the last stored phone location to the device's "lat,lng".
        // Until both the phone's fix and the device's location have arrived there is no route.
        if (AppController.getLocation() == null || deviceTrackInfo == null) {
            Toast.makeText(context, "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        String latitude = AppController.getLocation().getLatitude() + "";
        String longitude = AppController.getLocation().getLongitude() + "";
        // For example, a phone at 12.9, 77.5 and a device at "13.0,77.6" give saddr=12.9,77.5 and
        // daddr=13.0,77.6 in driving mode. ACTION_VIEW hands the URL to whichever app handles it.
        String url = "http://maps.google.com/maps?saddr=" + latitude + "," + longitude + "&daddr=" + deviceTrackInfo.getLocation().split(",")[0] + "," +
                deviceTrackInfo.getLocation().split(",")[1] + "&mode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void engineDialog() {
        // The radio choice here leads to a second yes/no dialog for the chosen command; pressing
        // OK with neither radio checked does nothing.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View customLayout = LayoutInflater.from(context)
                .inflate(R.layout.dialog_engine_status, null, false);
        builder.setView(customLayout);

        final RadioButton onRadio = customLayout.findViewById(R.id.engineOnRadioBtn);
        final RadioButton offRadio = customLayout.findViewById(R.id.engineOffRadioBtn);

        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            if (onRadio.isChecked()) doEngineOnDialog();
            if (offRadio.isChecked()) doEngineOffDialog();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.show();

    }

    @Override
    public void showParkingDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("ACME LOCATE");
        builder.setMessage(R.string.parking_dialog);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // The parking spot is the stored lastKnownLocation, so it is empty if no location has
            // arrived yet.
            mPresenter.addParking(device.getIMEI(), lastKnownLocation);
            dialog.dismiss();
        });

        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void doEngineOnDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.engine_on));
        builder.setMessage(R.string.engine_on);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // The engine command code is "1" for on; the off dialog below sends "2".
            mPresenter.engineOperation(device.getIMEI(), "1");

            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void doEngineOffDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.engine_off));
        builder.setMessage(R.string.engine_off);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            mPresenter.engineOperation(device.getIMEI(), "2");
            dialog.dismiss();
        });

        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();

    }

    @Override
    public void showRefreshDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage(R.string.refresh_device);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // Asks the presenter to refresh the device by its IMEI, only after the user confirms.
            mPresenter.refreshDevice(device.getIMEI());
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showComplaintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.complaint_device);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // The complaint carries both the IMEI and the device's mobile number.
            mPresenter.complaints(device.getIMEI(), device.getMobile());
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showHistoryTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogVehicleHistoryTimeBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_vehicle_history_time, null, false);
        builder.setView(dialogBinding.getRoot());

        // Set before the listener is attached so the text shows the starting value; progress 0
        // shows 1 hour and progress 5 shows 5.
        hours = dialogBinding.seekBar.getProgress() == 0 ? 1 : dialogBinding.seekBar.getProgress();
        dialogBinding.textView.setText(String.format(getString(R.string.dialog_vehicle_history_time), hours));
        dialogBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hours = dialogBinding.seekBar.getProgress() == 0 ? 1 : dialogBinding.seekBar.getProgress();
                dialogBinding.textView.setText(String.format(getString(R.string.dialog_vehicle_history_time), hours));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The positive button opens the list view and the negative button the map view; both read
        // hours at the moment of the press.
        builder.setPositiveButton(getString(R.string.dialog_vehicle_history_time_list_view), (dialog, which) -> {
            openDeviceHistoryActivity(device, hours + "");
        });


        builder.setNegativeButton(getString(R.string.dialog_vehicle_history_time_map_view), (dialog, which) -> {
            openDeviceHistoryMapActivity(device, hours + "");
        });

        builder.show();
    }

    /**
     * Moves the camera to the target, then slides the marker there in a straight line. Each frame,
     * 16 ms apart, blends the start and target by elapsed time over 16 seconds. Halfway through,
     * at 8 seconds, a move from latitude 10 to 12 sits at 11.
     */
    public void animateMarker(final Marker marker, final LatLng toPosition,
                              final boolean hideMarker) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(toPosition));

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = googleMap.getProjection();
        // The start point goes through the projection's screen Point, which holds whole pixels, so
        // the start is rounded to the nearest pixel.
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 16000;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * toPosition.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    // Visibility is set only on the last frame, after the marker has reached the
                    // target.
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Returns the initial great-circle heading from the first point to the second, in degrees
     * clockwise from north, between 0 and 360. From (0,0) to (0,1), y is positive and x is 0, so
     * it gives 90, which is east. From (0,0) to (1,0) it gives 0, north.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 gives -180 to 180; adding 360 and taking the remainder maps, for example, -90 to
        // 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Turns the marker from its current rotation to the target over 2 seconds, one frame every 16
     * ms. A call made while a turn is running is dropped, not queued.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 2000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag stays true for every frame until the final one clears it.
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    float rot = t * toRotation + (1 - t) * startRotation;

                    float bearing = -rot > 180 ? rot / 2 : rot;

                    marker.setRotation(bearing);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }


    /**
     * Asks for balanced-power fixes every 2 seconds, accepting them as often as every second. Each
     * fix overwrites the fix stored in AppController, which openDirectionActivity reads.
     */
    public void userLocation() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setInterval(2000);
        mLocationRequest.setFastestInterval(1000);

        new CommandLocation.Builder(context)
                .setRequestMode(1)
                .setLocationRequest(mLocationRequest)
                .setLocationResultCallback(new LocationResultCallback() {
                    @Override
                    public void onLocationReceived(Location location) {

                        AppController.setLocation(location);
                    }

                    @Override
                    public void noLocationReceived() {
                    }
                }).start();
    }

    /**
     * The input is in seconds, so it is multiplied by 1000 for Calendar; 86400 gives the day after
     * the epoch, shown as day-month-year.
     */
    private String getDate(long time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time * 1000);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    /**
     * Reads a UTC timestamp with a 'T' separator and writes it in the phone's time zone with a
     * space instead. For example, 10:00:00 UTC shows as 15:30:00 on a phone set to UTC+5:30. The
     * result is also kept in the time field.
     */
    String converttoLocal(String strDate) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = utcFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        iso.setTimeZone(TimeZone.getDefault());
        time = iso.format(date.getTime()).toString();
        return time;
    }

}
