/*
 * Trip list for one device, passed in as a serialized extra, with dialogs to inspect, create and
 * end trips. onCreate wires the list and asks the presenter for all trips of the device's IMEI.
 * The presenter answers through loadTrips and setOngoingTrip, and the ongoing-trip flag then
 * decides whether adding a trip opens the create dialog or an error. Trip actions go back through
 * the presenter with the device's IMEI or the device itself. A detail dialog offers End trip for
 * running trips, and deleteTrip sends non-personal trips to route tracking, which ends in
 * showShowLocationActivity opening the map.
 */
package in.zalbelor.trackerapp.activity.tripHistory;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityTripHistoryBinding;
import com.peldelix.hawkitrack.databinding.DialogCreateTripBinding;
import com.peldelix.hawkitrack.databinding.DialogTripDetailsBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.TripHistoryActivityContract;
import in.zalbelor.trackerapp.activity.showLocation.ShowLocationActivity;
import in.zalbelor.trackerapp.adapter.TripHistoryListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.RouteTrackingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;
import in.zalbelor.trackerapp.utils.CommonUtils;
import in.zalbelor.trackerapp.utils.ItemClickSupport;
import in.zalbelor.trackerapp.utils.LocatorUtils;

import java.util.List;

public class TripHistoryActivity extends BaseMvpActivity<TripHistoryActivityPresentor> implements TripHistoryActivityContract.View {

    ActivityTripHistoryBinding binding;
    TripHistoryListAdapter adapter;
    /**
     * Required: onCreate throws if the extra is missing, so every method below can use it without
     * a null check.
     */
    Device device;
    /**
     * Starts false and only changes when the presenter calls setOngoingTrip; until the trip list
     * has loaded, adding a trip is allowed.
     */
    boolean haveOngoingTrip;
    @Override
    public TripHistoryActivityPresentor createPresenter() {
        return new TripHistoryActivityPresentor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=  DataBindingUtil.setContentView(this,R.layout.activity_trip_history);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.trip_history_title));

        device = (Device) getIntent().getSerializableExtra("device_detail");
        if (device==null){
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }


        adapter = new TripHistoryListAdapter(this);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layout);
        binding.recycleView.setAdapter(adapter);
        // The adapter swaps in the empty view when it holds no trips.
        adapter.setEmptyView(binding.emptyView);

        // The result arrives asynchronously through loadTrips and setOngoingTrip.
        mPresenter.getAllTrip(device.getIMEI());

        binding.navAddTrip.setOnClickListener(view -> {
            // Only one trip may run at a time, so creation is blocked while the flag is set.
            if (haveOngoingTrip()){
                showOngoingTripErrorDialog();
            }else {
                showTripCrateDialog();
            }

        });

        ItemClickSupport.addTo(binding.recycleView).setOnItemClickListener((recyclerView, position, v) -> {
            // The item is looked up by position in the adapter, so it matches what is shown in the
            // list.
            Trips trips = adapter.getItem(position);
            showTripDetailDialog(trips);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; super is still called for every item.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void deleteTrip(Trips trips) {

        // Only "Personal" trips, compared without case, are deleted. Any other type fetches its
        // route tracking by trip id instead.
        if (trips.getType().equalsIgnoreCase("Personal")){
            mPresenter.deleteTrip(trips,device.getIMEI());
        }else {
           // The numeric id is turned into a string by concatenation.
           mPresenter.getRouteTracking(""+trips.getId());
        }


    }

    @Override
    public void loadTrips(List<Trips> tripsList) {
        // Replaces what the adapter holds.
        adapter.addAll(tripsList);
    }

    @Override
    public void setOngoingTrip(boolean hasOnGoingTrip) {
        haveOngoingTrip = hasOnGoingTrip;
    }

    @Override
    public boolean haveOngoingTrip() {
        return haveOngoingTrip;
    }

    @Override
    public void showOngoingTripErrorDialog()
    {
        // The dialog cannot be cancelled by back or an outside tap, so OK is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.error));
        builder.setCancelable(false);
        builder.setMessage(R.string.error_ongoing_trip);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();

        });
        builder.show();
    }


    @Override
    public void endTrip(Trips trips) {
       // The device is passed along because ending a trip uses its current location.
       mPresenter.endTrip(trips,device.getIMEI(),device);
    }

    @Override
    public void showShowLocationActivity(RouteTrackingResponse routeTrackingResponse) {
        Intent intent = new Intent(context, ShowLocationActivity.class);
        Bundle extras = new Bundle();
        // The tracked path and the planned route go under separate keys; the waypoint flag is set
        // to true for this launch.
        extras.putSerializable("location_array", routeTrackingResponse.getTrackLocationArray());
        extras.putSerializable("location_array_1", routeTrackingResponse.getRouteLocationArray());

        extras.putBoolean("waypoint_list",true);
        intent.putExtras(extras);

        startActivity(intent);
    }

    @Override
    public void showTripDetailDialog(Trips trips) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(trips.getTitle());
        builder.setCancelable(false);
        DialogTripDetailsBinding detailsBinding =DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_trip_details,null,false);
        builder.setView(detailsBinding.getRoot());
        detailsBinding.distanceTraveltv.setText(trips.getDistance());
        detailsBinding.tripTypetv.setText(trips.getType());
        // Raw start and end times are shown through the shared readable date formatter.
        detailsBinding.tripStartTv.setText(CommonUtils.getReadableDate(trips.getStartTime()));
        detailsBinding.tripEndTv.setText(CommonUtils.getReadableDate(trips.getEndTime()));
        // Locations are "lat,lng" strings: "12.97,77.59" splits into 12.97 and 77.59, which are
        // geocoded into an address. The replace is a no-op after splitting. A value without a
        // comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(trips.getStartLocation())) {
            detailsBinding.startLocTv.setText(LocatorUtils.getCompleteAddressString(context,
                    Double.parseDouble(trips.getStartLocation().split(",")[0].replace(",", "")),
                    Double.parseDouble(trips.getStartLocation().split(",")[1].replace(",", ""))));
        }
        if (!TextUtils.isEmpty(trips.getEndLocation())) {
            detailsBinding.endLocTv.setText(LocatorUtils.getCompleteAddressString(context,
                    Double.parseDouble(trips.getEndLocation().split(",")[0].replace(",", "")),
                    Double.parseDouble(trips.getEndLocation().split(",")[1].replace(",", ""))));
        }

        // A status of 1 is treated as a running trip. Its end field shows the current time instead
        // of a stored end, and the dialog offers End trip and Cancel. Any other status gets a
        // plain OK.
        if (trips.getStatus()==1){
            detailsBinding.tripEndTv.setText(CommonUtils.getAppSideCurrentTimeString());
            builder.setPositiveButton(getString(R.string.end_trip), (dialog, which) -> {
                dialog.dismiss();
                mPresenter.endTrip(trips,device.getIMEI(),device);
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();

            });
        }else {
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();

            });
        }

        builder.show();

    }

    @Override
    public void showTripCrateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.create_trip));
        builder.setCancelable(false);
        DialogCreateTripBinding dialogCreateTripBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_trip,null,false);
        builder.setView(dialogCreateTripBinding.getRoot());
        // The start address comes from the device's current location, which is read as a "lat,lng"
        // pair. A device that has not reported yet has none.
        if (!TextUtils.isEmpty(device.getLocation())) {
            dialogCreateTripBinding.startLocTv.setText(LocatorUtils.getCompleteAddressString(context,
                    Double.parseDouble(device.getLocation().split(",")[0].replace(",", "")),
                    Double.parseDouble(device.getLocation().split(",")[1].replace(",", ""))));
        }

        // The dialog is dismissed before the title is checked, so an empty title closes it and
        // shows a snackbar; the user must open the dialog again.
        builder.setPositiveButton(getString(R.string.create_trip), (dialog, which) -> {
            dialog.dismiss();
            // The title is not trimmed, so a title of only spaces passes the emptiness check.
            String tripTitle = dialogCreateTripBinding.editText.getText().toString();
            if (TextUtils.isEmpty(tripTitle)) {
                showSnackbar(getString(R.string.please_enter_valid_trip_name));
                return;
            }
            // The type sent is the fixed value the list compares with ("Personal"), not the
            // radio button's localised label. It stays empty if no radio button is checked. If
            // both are checked, business wins because it is checked last.
            String tripType = "";
            if(dialogCreateTripBinding.personalRadioBtn.isChecked())
            {
                tripType = "Personal";
            }

            if(dialogCreateTripBinding.businessRadioBtn.isChecked())
            {
                tripType = "Business";
            }
            // The new trip reaches the list only through the presenter's reply.
            mPresenter.createTrips(tripTitle,tripType,device);

        });


        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        builder.show();
    }

}
