/*
 * Lets the user choose a point on a map and save it as a named point of interest for a device. The
 * map starts at the user's current location. A search field opens a place-autocomplete screen
 * limited to India, and the chosen place replaces the device's own location. A dialog shows the
 * address of that place, or of the device when no place was chosen, and asks for a title.
 * Confirming hands the title and a "lat,lng" string to the presenter, which calls goBack to close
 * the screen on success.
 */
package in.zalbelor.trackerapp.activity.createpoi;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldelix.hawkitrack.databinding.ActivityCreatePoiBinding;
import com.peldelix.hawkitrack.databinding.DialogCreatePoiBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.location.CommandLocation;
import in.zalbelor.location.callback.LocationResultCallback;
import in.zalbelor.trackerapp.activity.contract.CreatePoiActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.utils.LocatorUtils;

import timber.log.Timber;

public class CreatePoiActivity extends BaseMvpActivity<CreatePoiActivityPresenter> implements CreatePoiActivityContract.View {

    /**
     * Matched in onActivityResult to tell the autocomplete result apart from other results.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    GoogleMap googleMap;
    /**
     * Read from the "device_detail" extra; its comma-separated location is the fallback whenever
     * no place has been picked.
     */
    Device device;
    int radius;
    /**
     * Stops a second autocomplete screen from launching while one is pending; onActivityResult
     * clears it for this request code.
     */
    boolean placeAutocompleteOpen = false;
    /**
     * Set only by a successful autocomplete result; while non-null it takes precedence over the
     * device location for both the shown address and the saved coordinates.
     */
    Place place;
    ActivityCreatePoiBinding binding;

    @Override
    public CreatePoiActivityPresenter createPresenter() {
        return new CreatePoiActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_poi);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.create_poi));

        // The dialog later parses this device's location, so a missing extra stops the activity
        // here.
        device = (Device) getIntent().getSerializableExtra("device_detail");
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }

        // The MapView needs the host's lifecycle events; onResume, onPause and onDestroy below
        // forward the rest.
        binding.mapview.onCreate(savedInstanceState);
        // The map arrives asynchronously, and the googleMap field is assigned only once this
        // callback has run.
        binding.mapview.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setMyLocationEnabled(true);
        });
        MapsInitializer.initialize(this);

        // On a location fix, the camera moves to zoom 14 on it and a car marker is drawn there;
        // with no fix, only an error is logged.
        new CommandLocation.Builder(context)
                .setLocationResultCallback(new LocationResultCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        LatLng current = new LatLng(location.getLatitude(), location.getLongitude());
                        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(current, 14);
                        googleMap.moveCamera(center);
                        // Add new location Marker
                        MarkerOptions options = new MarkerOptions().position(current).icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.car_top));
                        googleMap.addMarker(options);

                    }

                    @Override
                    public void noLocationReceived() {
                        Timber.e("No location received");
                    }
                }).start();

        /**
         * Create poi button click
         */
        binding.createPoiBtn.setOnClickListener(view -> {
            showPoiCreateDialog();
        });

        /**
         * Location search click
         */
        binding.locationSearchEt.setOnClickListener(view -> {
            try {
                if (!placeAutocompleteOpen) {
                    // Limits suggestions to the country code "IN".
                    AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                            .setCountry("IN")
                            .build();
                    Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(CreatePoiActivity.this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                    // The guard above ensures the flag was false, so this sets it to true until
                    // the result comes back.
                    placeAutocompleteOpen = !placeAutocompleteOpen;
                }
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen.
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

    /**
     * Show poi dialog
     */
    @Override
    public void showPoiCreateDialog() {
        // Because the dialog is not cancelable, only its two buttons dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.create_poi));
        builder.setCancelable(false);
        // This local binding shadows the activity's field, so inside this method and its lambda
        // "binding" means the dialog's views.
        DialogCreatePoiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_poi, null, false);
        builder.setView(binding.getRoot());
        // Without a picked place, the device location is split on commas, and parts 0 and 1 become
        // latitude and longitude, e.g. "12.97,77.59" gives 12.97 and 77.59 for the address lookup.
        String address = place != null
                ? place.getAddress().toString()
                : LocatorUtils.getCompleteAddressString(context,
                Double.parseDouble(device.getLocation().split(",")[0].replace(",", "")),
                Double.parseDouble(device.getLocation().split(",")[1].replace(",", "")));
        binding.selectedLocTv.setText(address);
        // The dialog is dismissed before the title is checked, so an empty title closes it and
        // shows a snackbar; the user must tap the create button again.
        builder.setPositiveButton(getString(R.string.create_poi), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            String title = binding.editText.getText().toString();
            if (TextUtils.isEmpty(title)) {
                showSnackbar(getString(R.string.please_enter_valid_poi));
                return;
            }
            // Both branches produce "lat,lng", e.g. a place at 12.97, 77.59 gives "12.97,77.59";
            // the fallback rebuilds the string from the first two parts of the device location.
            String location = place != null
                    ? place.getLatLng().latitude + "," + place.getLatLng().longitude
                    : device.getLocation().split(",")[0].replace(",", "") + "," +
                    device.getLocation().split(",")[1].replace(",", "");
            mPresenter.createPoi(title, location);
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Reset for every result code, including cancel, so the search field can open the
            // screen again.
            placeAutocompleteOpen = false;
            if (resultCode == RESULT_OK) {
                place = PlaceAutocomplete.getPlace(this, data);
                binding.locationSearchEt.setText(place.getAddress());
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14);
                googleMap.moveCamera(center);
                // Add new location Marker
                MarkerOptions options = new MarkerOptions().position(place.getLatLng()).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.car_top));
                // Earlier markers are not removed, so each pick adds another marker to the map.
                googleMap.addMarker(options);
                Timber.d("Place: " + place.getName());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Timber.e(status.getStatusMessage());

            }
        }
    }
}
