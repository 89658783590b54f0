/*
 * Shows a screen of alert switches, fills them from saved settings when it is created, and sends
 * the state of every switch back when the save button is tapped. The presenter calls
 * updatePushSetting with the server's settings, and each switch is read only at save time. Turning
 * the SMS switch on by hand, or tapping the SMS card, opens a plan dialog. The dialog's OK button
 * starts PaymentWebView with the chosen plan in the intent extras.
 */
package in.zalbelor.trackerapp.activity.notificationSetting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityNotificationSettingBinding;
import com.peldelix.hawkitrack.databinding.DialogSmsPlanBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.NotificationSettingActivityContract;
import in.zalbelor.trackerapp.activity.paymentWebView.PaymentWebView;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingsItem;

public class NotificationSettingActivity extends BaseMvpActivity<NotificationSettingActivityPresenter> implements NotificationSettingActivityContract.View {


    ActivityNotificationSettingBinding binding;

    @Override
    public NotificationSettingActivityPresenter createPresenter() {
        return new NotificationSettingActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        setSupportActionBar(binding.toolbar);
        // The home arrow enabled here is handled in onOptionsItemSelected, which closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.notification_setting);

        // The fetch starts before the listeners below are attached, and its result arrives later
        // through updatePushSetting. That method's setChecked calls leave isPressed false, so
        // loading an SMS value of on does not open the dialog.
        mPresenter.getPushSetting();
        // Only react to the user turning SMS on, not to programmatic updates
        binding.smsSwitch.setOnCheckedChangeListener((checkbox, checked)->{
            if(checked && checkbox.isPressed())
                showSmsPlanDialog();
        });

        // Tapping the card opens the plan dialog whatever the SMS switch currently shows.
        binding.smsCard.setOnClickListener(view -> showSmsPlanDialog());

        // The ten flags are all booleans and are matched only by position, so this order must stay
        // the same as the presenter's parameter list. A swap would compile and silently save the
        // wrong alert.
        binding.navSettingSave.setOnClickListener(view -> {
            mPresenter.pushSetting(
                    binding.engineSwitch.isChecked(),
                    binding.overSpeedSwitch.isChecked(),
                    binding.batterySwitch.isChecked(),
                    binding.signalSwitch.isChecked(),
                    binding.zoneSwitch.isChecked(),
                    binding.parkingSwitch.isChecked(),
                    binding.antiTheftSwitch.isChecked(),
                    binding.acSwitch.isChecked(),
                    binding.emailSwitch.isChecked(),
                    binding.smsSwitch.isChecked()
            );
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updatePushSetting(PushSettingsItem setting) {
        binding.engineSwitch.setChecked(setting.isEngine());
        binding.overSpeedSwitch.setChecked(setting.isOverSpeed());
        binding.batterySwitch.setChecked(setting.isBattery());
        binding.signalSwitch.setChecked(setting.isSignal());
        binding.zoneSwitch.setChecked(setting.isZone());
        binding.parkingSwitch.setChecked(setting.isParking());
        binding.antiTheftSwitch.setChecked(setting.isAntiTheft());
        binding.acSwitch.setChecked(setting.isAc());
        binding.emailSwitch.setChecked(setting.isEmail());
        binding.smsSwitch.setChecked(setting.isSms());
    }

    /**
     * Builds a dialog holding the plan radio options and opens the payment screen with the
     * selected plan on OK. For example, option1 sends pay_for 1 with payment_plan 30, and option2
     * sends pay_for 2 with payment_plan 300.
     */
    public void showSmsPlanDialog(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(getString(R.string.sms_plan));
        // The dialog cannot be closed by back or by an outside touch, only by OK or Cancel.
        alert.setCancelable(false);
        DialogSmsPlanBinding dialogSmsPlanBinding =  DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_sms_plan,null,false);
        alert.setView(dialogSmsPlanBinding.getRoot());
        alert.setPositiveButton(getString(R.string.ok), (dialog, whichButton) -> {
            dialog.dismiss();
            Intent payment = new Intent(context, PaymentWebView.class);
            // The two checks are independent. If neither option is checked, PaymentWebView still
            // starts but gets neither extra.
            if(dialogSmsPlanBinding.option1.isChecked()) {
                payment.putExtra("pay_for", 1);
                payment.putExtra("payment_plan",30);
            }
            if(dialogSmsPlanBinding.option2.isChecked()) {
                payment.putExtra("pay_for", 2);
                payment.putExtra("payment_plan",300);
            }
            startActivity(payment);
        });
        alert.setNegativeButton(getString(R.string.cancel), (dialog, whichButton) ->{
            dialog.dismiss();
        });
        alert.show();
    }



}
