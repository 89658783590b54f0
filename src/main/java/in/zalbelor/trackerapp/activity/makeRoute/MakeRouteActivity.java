package in.zalbelor.trackerapp.activity.makeRoute;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.peldelix.hawkitrack.databinding.ActivityMakeRouteBinding;
import com.peldelix.hawkitrack.databinding.DialogSaveRouteBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.MakeRouteActivityContract;
import in.zalbelor.trackerapp.activity.noOfStops.WaypointListActivity;
import in.zalbelor.trackerapp.data.remote.ApiClient;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.utils.DirectionsJSONParser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Plans a route for the device of "device_detail": start, end and stops are picked with the place
 * search, the stops are edited in WaypointListActivity, and the road between them comes from the
 * directions service at the device's server root. Save asks for a title and sends the route.
 */
public class MakeRouteActivity extends BaseMvpActivity<MakeRouteActivityPresenter> implements MakeRouteActivityContract.View {

    static final int START_REQUEST_CODE = 1;
    static final int END_REQUEST_CODE = 2;
    static final int STOP_REQUEST_CODE = 3;
    static final int WAYPOINT_LIST_REQUEST_CODE = 4;

    ActivityMakeRouteBinding binding;
    GoogleMap googleMap;
    Device device;
    Place startPlace;
    Place endPlace;
    ArrayList<Place> stops = new ArrayList<>();
    Disposable directions;

    @Override
    public MakeRouteActivityPresenter createPresenter() {
        return new MakeRouteActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_route);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.make_route));

        device = (Device) getIntent().getSerializableExtra("device_detail");
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on make route Activity");
        }

        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(map -> googleMap = map);
        MapsInitializer.initialize(this);

        binding.startLocTv.setOnClickListener(view -> openPlaceSearch(START_REQUEST_CODE));
        binding.endLocTv.setOnClickListener(view -> openPlaceSearch(END_REQUEST_CODE));
        binding.addStopBtn.setOnClickListener(view -> openPlaceSearch(STOP_REQUEST_CODE));
        binding.stopsTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, WaypointListActivity.class);
            intent.putParcelableArrayListExtra("waypoint_list", stops);
            startActivityForResult(intent, WAYPOINT_LIST_REQUEST_CODE);
        });
        binding.saveRouteBtn.setOnClickListener(view -> {
            if (startPlace == null || endPlace == null) {
                showSnackbar(getString(R.string.please_select_start_end));
            } else {
                showSaveRouteDialog();
            }
        });
        showStopCount();
    }

    private void openPlaceSearch(int requestCode) {
        try {
            AutocompleteFilter filter = new AutocompleteFilter.Builder().setCountry("IN").build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(filter)
                    .build(this);
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Timber.e(PlaceAutocomplete.getStatus(this, data).getStatusMessage());
            }
            return;
        }
        if (requestCode == WAYPOINT_LIST_REQUEST_CODE) {
            stops = data.getParcelableArrayListExtra("waypoint_list");
        } else {
            Place place = PlaceAutocomplete.getPlace(this, data);
            if (requestCode == START_REQUEST_CODE) {
                startPlace = place;
                binding.startLocTv.setText(place.getAddress());
            } else if (requestCode == END_REQUEST_CODE) {
                endPlace = place;
                binding.endLocTv.setText(place.getAddress());
            } else if (requestCode == STOP_REQUEST_CODE) {
                stops.add(place);
            }
        }
        showStopCount();
        drawRoute();
    }

    private void showStopCount() {
        binding.stopsTv.setText(getString(R.string.no_of_stops) + stops.size());
    }

    /**
     * Marks the chosen places and, once start and end are both chosen, asks the directions
     * service for the road through the stops.
     */
    private void drawRoute() {
        googleMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        List<LatLng> marked = new ArrayList<>();
        if (startPlace != null) {
            googleMap.addMarker(new MarkerOptions().position(startPlace.getLatLng()).title(startPlace.getAddress().toString())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_start)));
            marked.add(startPlace.getLatLng());
        }
        for (Place stop : stops) {
            googleMap.addMarker(new MarkerOptions().position(stop.getLatLng()).title(stop.getAddress().toString()));
            marked.add(stop.getLatLng());
        }
        if (endPlace != null) {
            googleMap.addMarker(new MarkerOptions().position(endPlace.getLatLng()).title(endPlace.getAddress().toString())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_end)));
            marked.add(endPlace.getLatLng());
        }
        for (LatLng latLng : marked) {
            bounds.include(latLng);
        }
        if (!marked.isEmpty()) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 64));
        }
        if (startPlace != null && endPlace != null) {
            requestDirections();
        }
    }

    private void requestDirections() {
        HttpUrl.Builder url = HttpUrl.get(device.getBaseUrl() + "maps/api/directions/json").newBuilder()
                .addQueryParameter("origin", location(startPlace))
                .addQueryParameter("destination", location(endPlace))
                .addQueryParameter("mode", "driving");
        if (!stops.isEmpty()) {
            List<String> waypoints = new ArrayList<>();
            for (Place stop : stops) {
                waypoints.add(location(stop));
            }
            url.addQueryParameter("waypoints", TextUtils.join("|", waypoints));
        }
        if (directions != null) {
            directions.dispose();
        }
        directions = Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url.build()).build();
            try (Response response = ApiClient.getClient().callFactory().newCall(request).execute()) {
                return new DirectionsJSONParser().parse(new JSONObject(response.body().string()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::drawDirections, e -> {
                    Timber.e(e);
                    onError(e.getLocalizedMessage());
                });
    }

    private void drawDirections(List<List<HashMap<String, String>>> routes) {
        if (routes.isEmpty()) {
            return;
        }
        // The parser adds its route's point list once per leg and keeps filling it, so the last
        // entry holds the whole road from start to end.
        List<LatLng> road = new ArrayList<>();
        for (HashMap<String, String> point : routes.get(routes.size() - 1)) {
            road.add(new LatLng(Double.parseDouble(point.get("latitude")), Double.parseDouble(point.get("longitude"))));
        }
        googleMap.addPolyline(new PolylineOptions().addAll(road).width(8).color(getResources().getColor(R.color.colorPrimary)));
    }

    private static String location(Place place) {
        return place.getLatLng().latitude + "," + place.getLatLng().longitude;
    }

    private void showSaveRouteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.save_route));
        builder.setCancelable(false);
        DialogSaveRouteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_save_route, null, false);
        builder.setView(dialogBinding.getRoot());
        builder.setPositiveButton(getString(R.string.save_route), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            String title = dialogBinding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showSnackbar(getString(R.string.please_enter_valid_route_name));
                return;
            }
            List<String> stopLocations = new ArrayList<>();
            List<String> stopAddresses = new ArrayList<>();
            for (Place stop : stops) {
                stopLocations.add(location(stop));
                stopAddresses.add(stop.getAddress().toString());
            }
            RouteTrackingRequest request = new RouteTrackingRequest();
            request.setImei(device.getIMEI());
            request.setTitle(title);
            request.setStartLocation(location(startPlace));
            request.setEndLocation(location(endPlace));
            request.setStopLocationArray(stopLocations);
            request.setWayPointsArray(stopAddresses);
            mPresenter.saveRoute(request);
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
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
        if (directions != null) {
            directions.dispose();
        }
        super.onDestroy();
        binding.mapview.onDestroy();
    }
}
