/*
 * Shows a vehicle report for one device, taken from the launching intent, in three tabs: today,
 * yesterday and the last week. Each tab holds a VehicleReportFragment that is given a yyyy-MM-dd
 * start and end date. Three action views open dialogs that edit fuel cost, email the report for
 * the visible tab's date range, and edit expiry dates. Each dialog passes the trimmed text from
 * its fields to the presenter. onCreate asks the presenter for fuel data up front, and fuelItems
 * stays null until saveDeviceFuelResponse stores a value; while it is null, the fuel dialog opens
 * with empty fields.
 */
package in.zalbelor.trackerapp.activity.vehicleReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.trenchtech.R;
import com.google.android.material.tabs.TabLayout;
import com.peldelix.hawkitrack.databinding.ActivityVehicleReportBinding;
import com.peldelix.hawkitrack.databinding.DialogEmailBinding;
import com.peldelix.hawkitrack.databinding.DialogFuelCostBinding;
import com.peldelix.hawkitrack.databinding.DialogInsuranceExpireBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.VehicleReportActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.FuelItems;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleInsurance;
import in.zalbelor.trackerapp.fragment.vehicleReport.VehicleReportFragment;
import in.zalbelor.trackerapp.utils.DialogUitls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VehicleReportActivity extends BaseMvpActivity<VehicleReportActivityPresenter> implements VehicleReportActivityContract.View {

    /**
     * Required. It comes from the "device_detail" intent extra, is passed to every fragment, and
     * its IMEI goes into every presenter call made here.
     */
    Device device;
    ActivityVehicleReportBinding binding;
    /**
     * Shared by getItem and the email dialog, so tab pages and emailed reports format dates the
     * same way.
     */
    SimpleDateFormat simpleDateFormat;
    /**
     * Set only by saveDeviceFuelResponse and read when the fuel button is clicked; it may still be
     * null at that point.
     */
    FuelItems fuelItems;

    @Override
    public VehicleReportActivityPresenter createPresenter() {
        return new VehicleReportActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.vehicle_report));

        device = (Device) getIntent().getSerializableExtra("device_detail");
        // Nothing on this screen works without a device, so a missing extra fails at once instead
        // of causing null access in later callbacks.
        if (device == null) {
            throw new IllegalStateException("Device detail can't be null on device detail Activity");
        }

        // Must exist before the adapter is attached below, because getItem formats its dates with
        // it.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // The order of the tabs fixes the positions 0, 1 and 2 that both getItem and the email
        // dialog's switch map to date ranges.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.today));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.yesterday));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.week));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Passing the tab count gives the pager exactly one page per tab, three here.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount());

        //Adding adapter to pager
        binding.pager.setAdapter(adapter);

        //Adding onTabSelectedListener to swipe views
        binding.pager.setOffscreenPageLimit(3);
        // This listener and the one below keep the two views in step: swiping the pager selects
        // the matching tab, and tapping a tab moves the pager.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The lambda reads the fuelItems field at click time, so a value saved after onCreate is
        // still used for prefilling.
        binding.navFuelCost.setOnClickListener(view -> showFuelCostDialog(fuelItems));
        binding.navEmail.setOnClickListener(view -> showEmailDialog());
        binding.navInsurance.setOnClickListener(view -> {
            // Devices whose type is 1, 2, 7 or 8 get the premium-account dialog; every other type
            // asks the presenter for insurance data by IMEI.
            if (device.getDeviceType() != 1 && device.getDeviceType() != 2 && device.getDeviceType() != 7 && device.getDeviceType() != 8) {
                mPresenter.getInsuranceData(device.getIMEI());
            } else {
                DialogUitls.showPremiumAccountDialog(context);
            }
        });

        // Fetched early so the fuel dialog can be prefilled when the user opens it.
        mPresenter.getFuelPrice(device.getIMEI());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this activity; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-static inner class, so it reads the activity's device and simpleDateFormat fields
     * directly.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            // Every page gets a new bundle holding the device and its own start_date and end_date
            // strings.
            Bundle bundle = new Bundle();
            bundle.putSerializable("device_detail", device);

            switch (position) {
                case 0:
                    // Today's tab uses the same day as both start and end.
                    Calendar calendar = Calendar.getInstance();
                    bundle.putString("end_date", simpleDateFormat.format(calendar.getTime()));
                    bundle.putString("start_date", simpleDateFormat.format(calendar.getTime()));
                    return VehicleReportFragment.newInstance(bundle);
                case 1:
                    // Calendar.add rolls back across month and year boundaries, so on the first of
                    // a month both dates become the last day of the previous month.
                    calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    bundle.putString("start_date", simpleDateFormat.format(calendar.getTime()));
                    bundle.putString("end_date", simpleDateFormat.format(calendar.getTime()));
                    return VehicleReportFragment.newInstance(bundle);
                case 2:
                    // End is formatted before the seven-day subtraction, so end is today and start
                    // is seven days earlier.
                    calendar = Calendar.getInstance();
                    bundle.putString("end_date", simpleDateFormat.format(calendar.getTime()));
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    bundle.putString("start_date", simpleDateFormat.format(calendar.getTime()));
                    return VehicleReportFragment.newInstance(bundle);
                default:
                    // Reached only for a position of 3 or more, which three tabs never produce.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    @Override
    public void showFuelCostDialog(FuelItems fuelItems) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogFuelCostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fuel_cost, null, false);
        builder.setView(binding.getRoot());

        if (fuelItems != null) {
            // Any fuel type other than "petrol" (case-insensitive) checks the diesel button. This
            // assumes getFuelType is non-null whenever fuelItems is.
            if (fuelItems.getFuelType().equalsIgnoreCase("petrol")) {
                binding.petrolRadioBtn.setChecked(true);
            } else {
                binding.diesalRadioBtn.setChecked(true);
            }
            binding.fuelPriceEt.setText(fuelItems.getFuelPrice());
            binding.cityMileageEt.setText(fuelItems.getCityMileage());
            binding.highwayMileageEt.setText(fuelItems.getHighwayMileage());
        }

        builder.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> {
            // The fuel type is sent as one of these two exact strings, chosen by the petrol
            // button's state.
            String fuelType = binding.petrolRadioBtn.isChecked() ? "Petrol" : "Disel";
            String fuelPrice = binding.fuelPriceEt.getText().toString().trim();
            String cityMileage = binding.cityMileageEt.getText().toString().trim();
            String highMileage = binding.highwayMileageEt.getText().toString().trim();

            // No field is checked: an empty input is sent as an empty string.
            mPresenter.addFuel(device.getIMEI(), fuelType, fuelPrice, cityMileage, highMileage);


        });

        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.show();
    }

    @Override
    public void showEmailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogEmailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_email, null, false);
        builder.setView(binding.getRoot());

        builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
            String imei = device.getIMEI();
            String emailId = binding.emailEt.getText().toString().trim();

            // Only emptiness is checked. On empty input a snackbar appears and no request is made,
            // but the AlertDialog still closes.
            if (TextUtils.isEmpty(emailId)) {
                showSnackbar(getString(R.string.please_enter_valid_email));
                return;
            }

            Calendar calendar;
            // Both dates stay empty strings if the pager's current item is outside 0 to 2.
            String stratDate = "";
            String endDate = "";
            // The date range is the visible tab's (see getItem). The outer binding is reached
            // through this.binding because the local dialog binding shadows it.
            switch (this.binding.pager.getCurrentItem()) {
                case 0:
                    calendar = Calendar.getInstance();
                    endDate = simpleDateFormat.format(calendar.getTime());
                    stratDate = simpleDateFormat.format(calendar.getTime());
                    break;
                // The same one-day rollback as the yesterday tab, so the emailed range matches the
                // page shown.
                case 1:
                    calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    endDate = simpleDateFormat.format(calendar.getTime());
                    stratDate = simpleDateFormat.format(calendar.getTime());
                    break;
                case 2:
                    calendar = Calendar.getInstance();
                    endDate = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    stratDate = simpleDateFormat.format(calendar.getTime());
                    break;
            }
            // The empty first argument is replaced by the interactor with the signed-in user's id;
            // "200" goes through as the report type.
            mPresenter.emailReport("", "200", imei, emailId, stratDate, endDate);
        });

        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    @Override
    public void saveDeviceFuelResponse(FuelItems fuelItems) {
        this.fuelItems = fuelItems;
    }

    @Override
    public void showInsuranceDialog(VehicleInsurance insurance) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogInsuranceExpireBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_insurance_expire, null, false);
        builder.setView(binding.getRoot());

        // The IMEI label is rendered from HTML: a large bold coloured heading, then the device
        // IMEI in black on the next line.
        binding.imeiTv.setText(Html.fromHtml("<big><b><font size=16 color=#142954>" + getString(R.string.imei) + "</font></b></big></big> <br> <font color=#000000>" + device.getIMEI() + "</font>"));
        // TYPE_NULL keeps the soft keyboard from opening, so dates are entered only through the
        // pickers.
        binding.expireDate.setInputType(InputType.TYPE_NULL);
        binding.pucExpireDate.setInputType(InputType.TYPE_NULL);
        binding.taxExpiry.setInputType(InputType.TYPE_NULL);
        binding.fitnessExpiry.setInputType(InputType.TYPE_NULL);
        binding.placeholder.setInputType(InputType.TYPE_NULL);

        if (insurance != null) {
            binding.expireDate.setText(insurance.getInsuranceExpiry());
            binding.pucExpireDate.setText(insurance.getPucExpiry());
            binding.taxExpiry.setText(insurance.getTaxExpiry());
            binding.fitnessExpiry.setText(insurance.getFitnessExpiry());
        }

        // The hidden placeholder takes focus, so no date field starts out focused. Each picker
        // moves focus back to it, so a field gains focus anew the next time it is tapped.
        binding.placeholder.requestFocus();
        // Read once when the dialog is built: every picker opens on that day, and setMinDate
        // blocks dates before that moment.
        Calendar calendar = Calendar.getInstance();

        binding.expireDate.setOnFocusChangeListener((view, hasFocus) -> {
            // Needs both focus and the pressed state, so focus reached without a touch, such as by
            // moving between fields, opens no picker.
            if (hasFocus && view.isPressed()) {
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the +1. Parts are not
                        // zero-padded, so month index 2 and day 9 give "-3-9", unlike the
                        // yyyy-MM-dd format used for reports.
                        String date = year + "-" + (month + 1) + "-" + day;
                        binding.expireDate.setText(date);
                        binding.placeholder.requestFocus();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialog.show();
                // Attached after show but before any dismissal can occur, so focus returns to the
                // placeholder whether a date was picked or the picker was cancelled.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.placeholder.requestFocus();
                    }
                });
            }
        });

        binding.pucExpireDate.setOnFocusChangeListener((view, hasFocus) -> {
            // Unlike the other three fields, this one opens its picker on any focus gain, whether
            // or not the view is pressed.
            if (hasFocus) {
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1) + "-" + day;
                        binding.pucExpireDate.setText(date);
                        binding.placeholder.requestFocus();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.placeholder.requestFocus();
                    }
                });
            }
        });

        binding.taxExpiry.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && view.isPressed()) {
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1) + "-" + day;
                        binding.taxExpiry.setText(date);
                        binding.placeholder.requestFocus();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.placeholder.requestFocus();
                    }
                });
            }
        });


        binding.fitnessExpiry.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && view.isPressed()) {
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String date = year + "-" + (month + 1) + "-" + day;
                        binding.fitnessExpiry.setText(date);
                        binding.placeholder.requestFocus();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.placeholder.requestFocus();
                    }
                });
            }
        });

        // Fields the user never changed send either their prefilled values or empty strings.
        builder.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> {
            String expireDate = binding.expireDate.getText().toString().trim();
            String pucExpire = binding.pucExpireDate.getText().toString().trim();
            String taxExpire = binding.taxExpiry.getText().toString().trim();
            String fitnessExpire = binding.fitnessExpiry.getText().toString().trim();

            mPresenter.setInsuranceData(device.getIMEI(), expireDate, pucExpire, taxExpire, fitnessExpire);

        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();

    }

}
