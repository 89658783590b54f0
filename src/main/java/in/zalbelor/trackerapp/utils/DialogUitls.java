package in.zalbelor.trackerapp.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.trenchtech.R;

/**
 * Dialogs shared by several screens.
 */
public class DialogUitls {

    private DialogUitls() {
    }

    /**
     * Tells the user that the feature they picked needs a premium account.
     */
    public static void showPremiumAccountDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.premium_account_title)
                .setMessage(R.string.premium_account_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
