/*
 * Shows one of three engine-related daily reports for the device passed in the intent, choosing
 * the title, list adapter and summary text from the "report_type" extra. onCreate builds a request
 * URL for one day and asks the presenter to fetch it, first for today and then for every date
 * tapped in the horizontal calendar. The presenter later calls showReport on the main thread with
 * the parsed data. showReport repeats the same three-way report_type check, so it fills the
 * adapter that onCreate created for that type, and an unmatched type leaves the screen untouched.
 */
package in.zalbelor.trackerapp.activity.vehicleReportEngine;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportEngineBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.VehicleReportEngineActivityContract;
import in.zalbelor.trackerapp.adapter.EngineOnTimeListAdapter;
import in.zalbelor.trackerapp.adapter.NoOfStopsListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VehicleReportEngineActivity extends BaseMvpActivity<VehicleReportEngineActivityPresenter> implements VehicleReportEngineActivityContract.View {
    /**
     * Set once in onCreate from the intent, then read again by showReport to decide which figure
     * and which list to show.
     */
    String report_type = "";
    ActivityVehicleReportEngineBinding binding;
    Device device;
    SimpleDateFormat simpleDateFormat;
    EngineOnTimeListAdapter adapter;
    NoOfStopsListAdapter noOfStopsListAdapter;

    @Override
    public VehicleReportEngineActivityPresenter createPresenter() {
        return new VehicleReportEngineActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report_engine);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        report_type = getIntent().getStringExtra("report_type");
        device = (Device) getIntent().getSerializableExtra("device_detail");
        // The device supplies the base URL and IMEI for every request, so a missing extra stops
        // the activity here instead of failing later inside a URL build.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }
        // Locale.ENGLISH keeps the yyyy-MM-dd digits ASCII whatever the phone's locale, because
        // the same string goes into the request path.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        /* start 1 month before now */
        /* end after 1 month from now */
        HorizontalCalendar horizontal_calendar = new HorizontalCalendar.Builder(VehicleReportEngineActivity.this, R.id.calendarView)
                .range(calendar, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontal_calendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // Builds <baseUrl>api/v1/device/getvehiclereportdata/<IMEI>/<yyyy-MM-dd>/4 for the
                // tapped day and passes the same day string separately. The path is joined with no
                // separator, so the base URL must end in a slash. Each tap starts a new request.
                mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(date.getTime()) + "/" + 4, simpleDateFormat.format(date.getTime()));
            }
        });
        // Loads today's report at once, before the adapters below exist. This works because the
        // presenter delivers results through the main-thread scheduler, so showReport cannot run
        // until onCreate has returned.
        mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(Calendar.getInstance().getTime()) + "/" + 4, simpleDateFormat.format(Calendar.getInstance().getTime()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        if (report_type.equalsIgnoreCase("engine")) {
            setTitle(R.string.engine_on_off);
            adapter = new EngineOnTimeListAdapter(this);
            binding.recycleView.setAdapter(adapter);
            adapter.setEmptyView(binding.emptyView);
        } else if (report_type.equalsIgnoreCase("avg_stop_time")) {
            setTitle(R.string.stand_by_time);
            adapter = new EngineOnTimeListAdapter(this);
            binding.recycleView.setAdapter(adapter);
            adapter.setEmptyView(binding.emptyView);
        } else if (report_type.equalsIgnoreCase("no_stop")) {
            setTitle(R.string.number_of_stops);
            noOfStopsListAdapter = new NoOfStopsListAdapter(this);
            binding.recycleView.setAdapter(noOfStopsListAdapter);
            noOfStopsListAdapter.setEmptyView(binding.emptyView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showReport(VehicleReportData vehicleReportData) {
        if (report_type.equalsIgnoreCase("engine")) {
            binding.infoTv.setText(getString(R.string.engine_on_time) + vehicleReportData.getEngineOnTime());
            adapter.addAll(vehicleReportData.getEngineOnOff());
        } else if (report_type.equalsIgnoreCase("avg_stop_time")) {
            binding.infoTv.setText(getString(R.string.stand_by_time_) + vehicleReportData.getAvgStopTime());
            adapter.addAll(vehicleReportData.getEngineOnOff());
        } else if (report_type.equalsIgnoreCase("no_stop")) {
            binding.infoTv.setText(getString(R.string.no_of_stops) + vehicleReportData.getNoOfStops());
            noOfStopsListAdapter.addAll(vehicleReportData.getStopEngineOnOff());
        }
    }
}
