package in.zalbelor.trackerapp.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * For fields whose input type is number-password, which brings up the plain numeric keyboard:
 * the digits are shown as typed instead of being masked.
 */
public class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }
}
