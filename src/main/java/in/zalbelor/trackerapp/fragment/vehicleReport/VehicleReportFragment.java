/*
 * Shows a summary vehicle report for one device over a date range, using a presenter that fetches
 * the figures and calls back into this fragment. onCreate must run first, because it fills the
 * device and date fields that onViewCreated builds the request URL from. The fetch is started at
 * the top of onViewCreated. The presenter later calls showVehicleReport, which writes the figures
 * into nine labelled cards. Six of the cards open a detail activity for the device when tapped,
 * unless the device type is 1 or 2, in which case a premium-account dialog is shown instead.
 */
package in.zalbelor.trackerapp.fragment.vehicleReport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentVehicleReportBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.activity.vehicleReportAvgSpeed.VehicleReportAvgSpeedActivity;
import in.zalbelor.trackerapp.activity.vehicleReportDistance.VehicleReportDistanceActivity;
import in.zalbelor.trackerapp.activity.vehicleReportEngine.VehicleReportEngineActivity;
import in.zalbelor.trackerapp.activity.vehicleReportMaxSpeed.VehicleReportMaxSpeedActivity;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReport;
import in.zalbelor.trackerapp.fragment.contract.VehicleReportFragmentContract;
import in.zalbelor.trackerapp.utils.DialogUitls;

public class VehicleReportFragment extends BaseMvpFragment<VehicleReportFragmentPresenter> implements
        VehicleReportFragmentContract.View {



    public VehicleReportFragment() {
        // Required empty public constructor
    }

    FragmentVehicleReportBinding binding;
    Device device;
    /**
     * Both dates start empty and are replaced from the arguments in onCreate, which rejects null
     * or empty values, so later code can rely on non-empty strings.
     */
    String start_date = "",end_date = "";

    /**
     * Callers must pass a bundle holding "device_detail", "start_date" and "end_date". With a null
     * bundle no arguments are set, and onCreate then cannot read the device or dates.
     */
    public static VehicleReportFragment newInstance(Bundle bundle) {
        VehicleReportFragment fragment = new VehicleReportFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override public VehicleReportFragmentPresenter createPresenter() {
        return new VehicleReportFragmentPresenter();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "device_detail" is also the extra key every open* method uses, so the detail activities
        // receive the device under the same name.
        device = (Device) getArguments().getSerializable("device_detail");
        start_date = getArguments().getString("start_date");
        end_date = getArguments().getString("end_date");
        // Fails at creation rather than letting onViewCreated build a request URL from a missing
        // device or date.
        if (device == null || TextUtils.isEmpty(start_date) || TextUtils.isEmpty(end_date)) {
            throw new IllegalStateException("device or start_date or end_date can't be null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_report, container, false);

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // No separator is inserted before "api", so the base URL must end with "/". For example,
        // base "<base>/", IMEI 123 and dates A and B give
        // "<base>/api/v1/device/getvehiclereport/123/A/B". The dates go into the path unencoded
        // and are also passed separately.
        mPresenter.showVehicleReport(device.getBaseUrl() + "api/v1/device/getvehiclereport/"+ device.getIMEI() +"/"+start_date+"/"+end_date, start_date,end_date);

        // Each label is HTML markup: usually the first word in bold and the second plain, both in
        // the same colour. The stops label reverses the bold, and the fuel-cost label gives its
        // second word a different colour.
        binding.distanceReport.setLabel("<b><font color=#424C58>" + getString(R.string.distance) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.travelled) + "</font>");

        binding.avgSpeedCard.setLabel("<b><font color=#424C58>" + getString(R.string.average) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.speed) + "</font>");

        binding.maxSpeedCard.setLabel("<b><font color=#424C58>" + getString(R.string.max) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.speed) + "</font>");

        binding.enginOnTimeCard.setLabel("<b><font color=#424C58>" + getString(R.string.engine) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.on_time) + "</font>");

        binding.avgStoptimeCard.setLabel("<b><font color=#424C58>" + getString(R.string.stand_by) + " </font></b>"
                + " <font color=#424C58>" + getString(R.string.time) + "</font>");

        binding.stopsCard.setLabel("<font color=#424C58>" + getString(R.string.nu_of) + "</font>"
                + "<b><font color=#424C58> " + getString(R.string.stops) + "</font></b> ");

        binding.fuelConsumedCard.setLabel("<b><font color=#424C58>" + getString(R.string.fuel) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.consumed) + "</font>");

        binding.overSpeedTimeCard.setLabel("<b><font color=#424C58>" + getString(R.string.over_speed) + "</font></b>"
                + " <font color=#424C58>" + getString(R.string.count) + "</font>");

        binding.fuelCostCard.setLabel("<b><font color=#424C58>" + getString(R.string.fuel) + "</font></b>"
                + " <font color=#808080>" + getString(R.string.cost) + "</font>");


        // Device types 1 and 2 have no access to detailed reports
        binding.distanceReport.setOnClickListener(view1 -> {
            // The device type is read at click time, and the same check is repeated in all six
            // listeners. The fuel-consumed, over-speed and fuel-cost cards get no listener, so
            // tapping them does nothing.
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openDistanceReport(device);
            }
        });

        binding.avgSpeedCard.setOnClickListener(view1 -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openAvgSpeedReport(device);
            }
        });

        binding.maxSpeedCard.setOnClickListener(view1 -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openMaxSpeedReport(device);
            }
        });

        binding.enginOnTimeCard.setOnClickListener(view1 -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openEngineOnTimeReport(device);
            }
        });

        binding.avgStoptimeCard.setOnClickListener(view1 -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openAvgStopTimeReport(device);
            }
        });

        binding.stopsCard.setOnClickListener(view1 -> {
            if (device.getDeviceType() == 1 || device.getDeviceType() == 2) {
                DialogUitls.showPremiumAccountDialog(context);
            } else {
                openNoOfStopsReport(device);
            }
        });

    }

    /**
     * Called on the main thread only for a status-200 response. Units are appended here, and the
     * distance has no space before "Km".
     */
    @Override
    public void showVehicleReport(VehicleReport vehicleReport) {

        // Units are joined by plain string concatenation. Engine-on time, average stop time and
        // over-speed count get no unit; the empty-string prefix only turns their values into
        // strings.
        binding.distanceReport.setText(vehicleReport.getTotleDistance() + "Km");
        binding.avgSpeedCard.setText(vehicleReport.getSpeedAvg()+" Km/hr");
        binding.maxSpeedCard.setText(vehicleReport.getMaxSpeed()+ " Km/hr");
        binding.enginOnTimeCard.setText(""+vehicleReport.getEngineOnTime());
        binding.avgStoptimeCard.setText(""+vehicleReport.getAvgStopTime());
        binding.stopsCard.setText(vehicleReport.getNoOfStops() + " Stops");
        binding.fuelConsumedCard.setText(vehicleReport.getFuelConsumed() + " Liters");
        binding.overSpeedTimeCard.setText(""+vehicleReport.getOverSpeedCount());
        binding.fuelCostCard.setText("Rs " + vehicleReport.getFuelCost());

    }

    @Override
    public void openDistanceReport(Device device) {

        // None of the detail activities receive the start and end dates; each gets only the
        // device, plus a report type for the shared engine activity.
        Intent i = new Intent(context, VehicleReportDistanceActivity.class);
        i.putExtra("device_detail", device);

        startActivity(i);
    }

    @Override public void openAvgSpeedReport(Device device) {
        Intent i = new Intent(context, VehicleReportAvgSpeedActivity.class);
        i.putExtra("device_detail", device);
        startActivity(i);
    }

    @Override public void openMaxSpeedReport(Device device) {

        Intent i = new Intent(context, VehicleReportMaxSpeedActivity.class);
        i.putExtra("device_detail", device);
        startActivity(i);
    }

    @Override public void openEngineOnTimeReport(Device device) {

        Intent i = new Intent(context, VehicleReportEngineActivity.class);
        i.putExtra("device_detail", device);
        // openEngineOnTimeReport, openAvgStopTimeReport and openNoOfStopsReport all start
        // VehicleReportEngineActivity. The "report_type" extra ("engine", "avg_stop_time" or
        // "no_stop") is the only difference between them.
        i.putExtra("report_type", "engine");
        startActivity(i);
    }

    @Override public void openAvgStopTimeReport(Device device) {
        Intent i = new Intent(context, VehicleReportEngineActivity.class);
        i.putExtra("device_detail", device);
        i.putExtra("report_type", "avg_stop_time");
        startActivity(i);
    }

    @Override public void openNoOfStopsReport(Device device) {

        Intent i = new Intent(context, VehicleReportEngineActivity.class);
        i.putExtra("device_detail", device);
        i.putExtra("report_type", "no_stop");
        startActivity(i);
    }


}
