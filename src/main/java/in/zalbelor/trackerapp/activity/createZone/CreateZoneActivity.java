/*
 * Lets the user choose a point on a map and turn it into a zone with a radius and entry and exit
 * switches. On start, the map centres at zoom 14 on the device location that CommandLocation
 * reports. A place search in a full-screen autocomplete restricted to India then replaces that
 * centre and is kept in place. The seek bar sets the radius in kilometres and zooms the map out as
 * it grows. The create dialog hands the name, the radius in metres and a "lat,lng" string to the
 * presenter, which calls goBack when the server reports success.
 */
package in.zalbelor.trackerapp.activity.createZone;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.SeekBar;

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
import com.google.android.gms.maps.model.LatLng;
import com.peldelix.hawkitrack.databinding.ActivityCreateZoneBinding;
import com.peldelix.hawkitrack.databinding.DialogCreateZoneBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.location.CommandLocation;
import in.zalbelor.location.callback.LocationResultCallback;
import in.zalbelor.trackerapp.AppController;
import in.zalbelor.trackerapp.activity.contract.CreateZoneActivityContract;
import in.zalbelor.trackerapp.utils.LocatorUtils;

import timber.log.Timber;

public class CreateZoneActivity extends BaseMvpActivity<CreateZoneActivityPresenter>
        implements CreateZoneActivityContract.View {
    /**
     * Request code that ties the autocomplete result back to this screen in onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    ActivityCreateZoneBinding binding;
    /**
     * Assigned asynchronously in the getMapAsync callback once the map is ready.
     */
    GoogleMap googleMap;
    /**
     * The searched place, null until a search returns RESULT_OK. While it is null, the dialog uses
     * AppController's location instead.
     */
    Place place;
    /**
     * Zone radius in kilometres, never below 1, multiplied by 1000 when the zone is sent.
     */
    int radius = 1;

    @Override
    public CreateZoneActivityPresenter createPresenter() {
        return new CreateZoneActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_zone);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.create_zone));
        // MapView needs its host's lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the overrides below.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        });

        // Initializing Maps lets CameraUpdateFactory be used even before the map itself has
        // arrived.
        MapsInitializer.initialize(this);

        // When a device location arrives, the camera jumps to it at zoom 14. With no location,
        // only an error is logged and the map stays where it is.
        new CommandLocation.Builder(context).setLocationResultCallback(new LocationResultCallback() {
            @Override
            public void onLocationReceived(final Location location) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
                googleMap.moveCamera(cameraUpdate);
            }

            @Override
            public void noLocationReceived() {
                Timber.e("No location received");
            }
        }).start();

        // A progress of 0 is clamped to 1, so the label and the radius never show a zero-sized
        // zone. For example, progress 0 shows "1 Km" and progress 5 shows "5 Km".
        radius = binding.seekBar.getProgress() == 0 ? 1 : binding.seekBar.getProgress();
        binding.kmTv.setText(radius * 1 + " Km");

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                radius = binding.seekBar.getProgress() == 0 ? 1 : binding.seekBar.getProgress();
                // Zoom drops by 0.02 per step from 14, using the raw progress rather than the
                // clamped radius. Progress 0 stays at 14, and progress 50 gives 14 - 1.0 = 13.0.
                googleMap.animateCamera(CameraUpdateFactory.zoomTo((float) (14 - (progress * 0.02))));
                binding.kmTv.setText(radius * 1 + " Km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.createZoneBtn.setOnClickListener(view -> {
            showZoneCreateDialog();
        });

        binding.locationSearchEt.setOnClickListener(view -> {
            try {
                // Autocomplete suggestions are limited to the country code IN.
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().setCountry("IN").build();

                Intent intent =
                        new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                .setFilter(typeFilter)
                                .build(this);
                // The chosen place comes back in onActivityResult under
                // PLACE_AUTOCOMPLETE_REQUEST_CODE.
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            } catch (GooglePlayServicesRepairableException |
                    GooglePlayServicesNotAvailableException e) {
                // Play services unavailable: the place search is silently skipped.
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The call still falls through to the
        // superclass.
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


    @Override
    public void showZoneCreateDialog() {
        // AppController holds no location until a phone fix has come in: without a searched place
        // there is then nowhere to put the zone.
        if (place == null && AppController.getLocation() == null) {
            showSnackbar("Please search a location for the zone");
            return;
        }
        // The dialog is not cancelable, so only its two buttons can close it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(getString(R.string.create_zone));
        dialogBuilder.setCancelable(false);
        DialogCreateZoneBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_zone, null, false);
        dialogBuilder.setView(dialogBinding.getRoot());
        String address;
        // A searched place takes precedence over the device location. This holds both for the
        // address shown here and for the coordinates sent on create.
        if (place != null) {
            address = place.getAddress().toString();
        } else {
            // The device coordinates are turned into a readable address by LocatorUtils.
            address = LocatorUtils.getCompleteAddressString(context, AppController.getLocation().getLatitude(), AppController.getLocation().getLongitude());
        }
        dialogBinding.selectedLocTv.setText(address);
        dialogBuilder.setPositiveButton(getString(R.string.create_zone), (dialog, whichButton) -> {
            // The dialog closes before the name is checked. An empty name therefore just shows a
            // snackbar, and the user must open the dialog again.
            dialog.dismiss();
            String zone_name = dialogBinding.editText.getText().toString();
            if (TextUtils.isEmpty(zone_name)) {
                showSnackbar("Please enter valid Zone name");
                return;
            }
            boolean on_entry = dialogBinding.entrySwitch.isChecked();
            boolean on_exit = dialogBinding.exitSwitch.isChecked();
            String location;
            if (place != null) {
                // Coordinates are sent as one "latitude,longitude" string, for example
                // "28.6,77.2".
                location = place.getLatLng().latitude + "," + place.getLatLng().longitude;
            } else {
                location = AppController.getLocation().getLatitude() + "," + AppController.getLocation().getLongitude();
            }
            // The radius is converted to metres for the request: a slider value of 3 becomes 3000.
            mPresenter.createZone(zone_name, radius * 1000, location, on_entry, on_exit);
        });
        dialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, whichButton) -> dialog.dismiss());
        dialogBuilder.show();
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Keeping the place makes every later create dialog use it instead of the device
                // location.
                place = PlaceAutocomplete.getPlace(this, data);
                binding.locationSearchEt.setText(place.getAddress());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14);
                googleMap.moveCamera(cameraUpdate);
                // Removes any markers or shapes already drawn on the map after the camera moves to
                // the new place.
                googleMap.clear();
                Timber.d("Place: " + place.getName());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Timber.e(status.getStatusMessage());

            }
        }
    }
}
