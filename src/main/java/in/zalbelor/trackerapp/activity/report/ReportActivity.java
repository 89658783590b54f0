/*
 * Shows a form for requesting a report by email: a report type, a vehicle, a start and end
 * date-time and an email address. onCreate builds the screen and asks the presenter for the lists,
 * which come back through loadAdapters into the two spinners. The start field's pickers set
 * calendar and endCalendar, and the end field's picker and the submit check both read them, so a
 * start must be chosen before an end. Submit validates the fields and hands them to the
 * presenter's emailReport.
 */
package in.zalbelor.trackerapp.activity.report;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityReportBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.ReportActivityContract;
import in.zalbelor.trackerapp.adapter.SppinerStringListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.GetReportResponse;
import in.zalbelor.trackerapp.data.remote.model.response.ReportTypesItem;
import in.zalbelor.trackerapp.data.remote.model.response.UserDeviceTrackItem;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReportActivity extends BaseMvpActivity<ReportActivityPresenter> implements ReportActivityContract.View {

    ActivityReportBinding binding;
    /**
     * Today's date when the screen is created, used only as the start picker's initial date; the
     * picker callbacks declare their own year and shadow this field.
     */
    private int year,month,day;
    /**
     * calendar holds the chosen start and endCalendar that start plus 90 days; both stay at the
     * current time until a start is picked.
     */
    Calendar calendar,endCalendar;
    SppinerStringListAdapter<ReportTypesItem> reportTypeAdapter;
    SppinerStringListAdapter<UserDeviceTrackItem> vehicleAdapter;
    SimpleDateFormat simpleDateFormat;
    @Override
    public ReportActivityPresenter createPresenter() {
        return new ReportActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.report_title));
        calendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The hyphens between the time fields match the text built from the pickers, whose hour
        // runs 0 to 23.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

        reportTypeAdapter = new SppinerStringListAdapter<>(context,R.layout.row_spinner_string);
        binding.reportTypeEt.setAdapter(reportTypeAdapter);
        vehicleAdapter = new SppinerStringListAdapter<>(context,R.layout.row_spinner_string);
        binding.deviceTypeEt.setAdapter(vehicleAdapter);
        // With no input type the date fields show no keyboard, and their focus listeners open
        // pickers instead.
        binding.startDateEt.setInputType(InputType.TYPE_NULL);
        binding.endDateEt.setInputType(InputType.TYPE_NULL);
        // Leaves neither date field focused at launch, so a picker opens only when the user moves
        // into a date field.
        binding.emailEt.requestFocus();

        // The reply fills the spinners through loadAdapters.
        mPresenter.getReportData();
        // The end picker's bounds come from the chosen start, so the end field stays disabled
        // until one is set.
        binding.endDateEt.setEnabled(false);
        // On gaining focus the field opens a date picker, and choosing a date opens a 24-hour time
        // picker that shows calendar's hour and minute.
        binding.startDateEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                        new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
                            try {
                                // The picker's month is zero-based, so a month of 0 with day 7,
                                // hour 9 and minute 5 yields text ending in "-1-7 9-5-0"; fields
                                // are not zero-padded.
                                String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + hourOfDay + "-"+minute+"-0";
                                // Parsing the text with the same pattern turns it back into the
                                // start instant that the end picker and the submit check read.
                                Date date = simpleDateFormat.parse(time);
                                calendar.setTime(date);
                                endCalendar.setTime(date);
                                // the end date may lie at most 90 days after the start date
                                endCalendar.add(Calendar.DAY_OF_MONTH,90);
                                binding.endDateEt.setEnabled(true);
                                // an end picked for an earlier start may not fit the new window
                                binding.endDateEt.setText("");
                                // Moving focus away lets the same date field gain focus again
                                // later and reopen its picker.
                                binding.emailEt.requestFocus();
                                binding.startDateEt.setText(time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),true).show();

                    }
                }, year, month, day);
                datePickerDialog.show();
                datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.emailEt.requestFocus();
                    }
                });

            }
        });

        // Same picker sequence as the start field, but it opens on the chosen start date and only
        // sets the field text.
        binding.endDateEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                        new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
                            try {
                                // The end text is not parsed here; it is checked against the start
                                // only on submit.
                                String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + hourOfDay + "-"+minute+"-0";
                                binding.endDateEt.setText(time);
                                binding.emailEt.requestFocus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),true).show();

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The date picker limits days to the range from the start to start plus 90 days;
                // the time picker has no bounds, so an earlier time on the start day is left to
                // the submit check.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                datePickerDialog.getDatePicker().setMaxDate(endCalendar.getTime().getTime());
                datePickerDialog.show();
                datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.emailEt.requestFocus();
                    }
                });
            }
        });

        binding.submitBtn.setOnClickListener(v -> {

            // Until the lists have loaded, and for an account without vehicles, nothing is selected.
            if (binding.reportTypeEt.getSelectedItemPosition() < 0 || binding.deviceTypeEt.getSelectedItemPosition() < 0) {
                showSnackbar(getString(R.string.please_select_vehicle));
                return;
            }
            // The numeric id is turned into a string by concatenation.
            String reportType = ""+reportTypeAdapter.getItem(binding.reportTypeEt.getSelectedItemPosition()).getId();
            String vehicleId = vehicleAdapter.getItem(binding.deviceTypeEt.getSelectedItemPosition()).getIMEI();
            String startDate = binding.startDateEt.getText().toString().trim();
            String endDate = binding.endDateEt.getText().toString().trim();
            String email = binding.emailEt.getText().toString().trim();

            // The checks run in order and only the first failing one is reported; emailReport is
            // called only when all pass.
            if (TextUtils.isEmpty(startDate)){
                showSnackbar(getString(R.string.please_enter_valid_start_date));
            }
            else if (TextUtils.isEmpty(endDate) || simpleDateFormat.parse(endDate, new ParsePosition(0)).before(calendar.getTime())){
                showSnackbar(getString(R.string.please_enter_valid_end_date));
            }
            else if (TextUtils.isEmpty(email)){
                showSnackbar(getString(R.string.please_enter_valid_email));
            }else mPresenter.emailReport("",reportType,vehicleId,email,startDate,endDate);


        });
    }

    @Override
    public void loadAdapters(GetReportResponse response) {
        for (ReportTypesItem item : response.getReportTypes()){
            reportTypeAdapter.add(item);
        }
        for (UserDeviceTrackItem item : response.getUserDeviceTrack()){
            vehicleAdapter.add(item);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
