/*
 * Shows a vehicle's average speed for one day on a speedometer, with a horizontal date strip for
 * picking the day. onCreate reads the Device passed in the intent, builds the strip and asks the
 * presenter for today's report. Each later date tap sends a new request for that day. The
 * presenter calls back showReport, which moves the speedometer needle to the report's average
 * speed.
 */
package in.zalbelor.trackerapp.activity.vehicleReportAvgSpeed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportAvgSpeedBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.VehicleReportAvgSpeedActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VehicleReportAvgSpeedActivity extends BaseMvpActivity<VehicleReportAvgSpeedActivityPresenter> implements VehicleReportAvgSpeedActivityContract.View {
    ActivityVehicleReportAvgSpeedBinding binding;

    SimpleDateFormat simpleDateFormat;
    /**
     * Set once in onCreate from the intent extra and read by every later request to build its URL.
     */
    Device device;

    @Override
    public VehicleReportAvgSpeedActivityPresenter createPresenter() {
        return new VehicleReportAvgSpeedActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report_avg_speed);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.average_speed));
        // The Device must arrive as a Serializable extra under "device_detail"; without it the
        // activity throws rather than send requests with no base URL or IMEI.
        device = (Device) getIntent().getSerializableExtra("device_detail");

        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }

        // Dates go into both the URL path and the date argument as yyyy-MM-dd, with zero-padded
        // month and day and Latin digits whatever the phone's language, in the default time zone.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        /** starting from 1 month ago from now */
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);

        /** ending date, 1 month from now */
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, +1);

        // The strip spans a window from one month before today to one month after, with five dates
        // visible at once.
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // The path is the base URL, then api/v1/device/getvehiclereportdata/, the IMEI, a
                // slash, the day as yyyy-MM-dd and /2, so getBaseUrl() must end in a slash. The
                // same formatted day also goes as the separate date argument.
                mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(date.getTime()) + "/2", simpleDateFormat.format(date.getTime()));
            }
        });

        // Loads today's report once at start-up; other days are requested only through the
        // listener above.
        mPresenter.getVehicleReportDistance(device.getBaseUrl() + "api/v1/device/getvehiclereportdata/" + device.getIMEI() + "/" + simpleDateFormat.format(Calendar.getInstance().getTime()) + "/2", simpleDateFormat.format(Calendar.getInstance().getTime()));
    }

    @Override
    public void showReport(VehicleReportData vehicleReportData) {
        // The average from getSpeedAvg is cast to float for the gauge; no unit conversion happens
        // here.
        binding.Speedometer.setSpeed((float) vehicleReportData.getSpeedAvg());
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
