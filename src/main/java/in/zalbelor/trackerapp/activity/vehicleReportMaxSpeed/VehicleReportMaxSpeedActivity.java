/*
 * Shows a device's maximum speed for one day on a speedometer view. onCreate checks the device
 * from the intent, asks the presenter for today's report, and requests again whenever a date in
 * the horizontal calendar is tapped. The presenter then hands the data to showReport, which sets
 * the gauge from getMaxSpeed. The request URL follows the engine report's pattern but ends in
 * segment 3, which the interactor also passes to the repository.
 */
package in.zalbelor.trackerapp.activity.vehicleReportMaxSpeed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportMaxSpeedBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.VehicleReportMaxSpeedActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VehicleReportMaxSpeedActivity extends BaseMvpActivity<VehicleReportMaxSpeedActivityPresenter> implements VehicleReportMaxSpeedActivityContract.View {
    ActivityVehicleReportMaxSpeedBinding binding;
    Device device;
    SimpleDateFormat simpleDateFormat;

    @Override
    public VehicleReportMaxSpeedActivityPresenter createPresenter() {
        return new VehicleReportMaxSpeedActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report_max_speed);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.max_speed));
        device = (Device) getIntent().getSerializableExtra("device_detail");
        // The device provides the base URL and IMEI used in every request, so the screen cannot
        // work without it and fails here at once.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }
        // Locale.ENGLISH keeps the formatted digits ASCII, because the string is placed in the
        // request path.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        /* start 1 month before now */
        /* end after 1 month from now */
        HorizontalCalendar horizontal_calendar = new HorizontalCalendar.Builder(VehicleReportMaxSpeedActivity.this, R.id.calendarView)
                .range(calendar, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontal_calendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // Yields <baseUrl>api/v1/device/getvehiclereportdata/<IMEI>/<yyyy-MM-dd>/3 for the
                // tapped day, with the same day string passed again as the date argument.
                mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(date.getTime())+"/"+3, simpleDateFormat.format(date.getTime()));
            }
        });
        // Initial load for today, which sits in the middle of the calendar's two-month range.
        mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(Calendar.getInstance().getTime())+"/"+3, simpleDateFormat.format(Calendar.getInstance().getTime()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showReport(VehicleReportData data) {
        // Runs on the main thread for each successful response, including responses for dates
        // tapped earlier, since no earlier request is cancelled.
        binding.Speedometer.setSpeed(data.getMaxSpeed());
    }
}
