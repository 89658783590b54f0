/*
 * Four single-character boxes that act as one four-character code entry. Typing a character moves
 * focus to the box on the right, emptying a box moves focus left, and filling the last box hides
 * the keyboard and reports completion to the registered OtpViewTextWatcher. Text colour and
 * background come from the OtpView XML attributes read in init. All four boxes share one focus
 * listener and one text watcher, and the watcher acts on mCurrentlyFocusedEditText, which only the
 * focus listener sets.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.peldelix.hawkitrack.R;

public class OtpView extends LinearLayout {
    private AppCompatEditText mOtpOneField;
    private AppCompatEditText mOtpTwoField;
    private AppCompatEditText mOtpThreeField;
    private AppCompatEditText mOtpFourField;

    /**
     * Set by the shared focus listener on each focus change, gained or lost; the watcher and
     * simulateDeletePress act on this box rather than on the box whose text changed.
     */
    private AppCompatEditText mCurrentlyFocusedEditText;

    /**
     * Null until addTextWatcher is called, and every callback is skipped while it is null.
     */
    private OtpViewTextWatcher otpViewTextWatcher = null;

    public OtpView(Context context) {
        super(context);
        init(null);
    }


    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Recycled at the end of init, after styleEditTexts has read colour and background from
        // it.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.OtpView);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) getContext().getSystemService(infService);
        li.inflate(com.app.trenchtech.R.layout.view_otp, this);

        mOtpOneField = findViewById(com.app.trenchtech.R.id.edit11);
        mOtpTwoField = findViewById(com.app.trenchtech.R.id.edit12);
        mOtpThreeField = findViewById(com.app.trenchtech.R.id.edit13);
        mOtpFourField = findViewById(com.app.trenchtech.R.id.edit14);

        styleEditTexts(a);
        setFocusListener();
        setOnTextChangeListener();

        a.recycle();
    }


    /**
     * Joins the four box texts in order; an empty box just shortens the result, so "1", "", "3",
     * "4" give "134".
     */
    private String makeOTP() {

        String otpOne = mOtpOneField.getText().toString();
        String otpTwo = mOtpTwoField.getText().toString();
        String otpThree = mOtpThreeField.getText().toString();
        String otpFour = mOtpFourField.getText().toString();

        StringBuilder otpFinal = new StringBuilder();
        otpFinal.append(otpOne).append(otpTwo).append(otpThree).append(otpFour);

        return otpFinal.toString();
    }

    public boolean hasValidOTP() {
        // Only a joined length of exactly four counts, so the "134" example fails.
        return makeOTP().length() == 4;
    }


    public String getOTP() {
        return makeOTP();
    }

    public void setOTP(String otp) {
        // Codes of any other length are logged and ignored.
        if (otp.length() != 4) {
            Log.e("OTPView", "Invalid otp param");
            return;
        }

        // Only the first box's input type is checked, and only an exact TYPE_CLASS_NUMBER value
        // triggers the digit test, so "12a4" is rejected there but accepted for other types.
        if (mOtpOneField.getInputType() == android.text.InputType.TYPE_CLASS_NUMBER) {
            if (!otp.matches("[0-9]+")) {
                Log.e("OTPView", "OTP doesn't match INPUT TYPE");
                return;

            }
        }

        // Each setText fires the shared watcher, which acts on the box that last changed focus, so
        // filling boxes this way can also move focus and send callbacks.
        mOtpOneField.setText(otp.charAt(0) + "");
        mOtpTwoField.setText(otp.charAt(1) + "");
        mOtpThreeField.setText(otp.charAt(2) + "");
        mOtpFourField.setText(otp.charAt(3) + "");

    }

    private void styleEditTexts(TypedArray a) {

        // Defaults to white text and leaves each box's own background unless the XML attributes
        // set them.
        int textColor = a.getColor(R.styleable.OtpView_otpColor,
                Color.WHITE);
        Drawable backgroundDrawable = a
                .getDrawable(R.styleable.OtpView_otpViewBackground);

        mOtpOneField.setTextColor(textColor);
        mOtpTwoField.setTextColor(textColor);
        mOtpThreeField.setTextColor(textColor);
        mOtpFourField.setTextColor(textColor);

        if (backgroundDrawable != null) {
            mOtpOneField.setBackground(backgroundDrawable);
            mOtpTwoField.setBackground(backgroundDrawable);
            mOtpThreeField.setBackground(backgroundDrawable);
            mOtpFourField.setBackground(backgroundDrawable);
        }

    }

    private void setEditTextInputStyle(TypedArray a) {
        int editTextInputStyle = a.getInt(
                R.styleable.OtpView_otpInputType,
                0);

        mOtpOneField.setInputType(editTextInputStyle);
        mOtpTwoField.setInputType(editTextInputStyle);
        mOtpThreeField.setInputType(editTextInputStyle);
        mOtpFourField.setInputType(editTextInputStyle);

        String otp = a.getString(R.styleable.OtpView_otpValue);

        if (TextUtils.isEmpty(otp) || otp.length() != 4) {
            setFocusListener();
            setOnTextChangeListener();
            return;
        }

        mOtpOneField.setText(String.valueOf(otp.charAt(0)));
        mOtpTwoField.setText(String.valueOf(otp.charAt(1)));
        mOtpThreeField.setText(String.valueOf(otp.charAt(2)));
        mOtpFourField.setText(String.valueOf(otp.charAt(3)));

        setFocusListener();
        setOnTextChangeListener();
    }

    private void setFocusListener() {
        OnFocusChangeListener focusGainListener = (view, hasFocus) -> {

            // This runs on focus loss as well as gain, so the field ends up as the box most
            // recently passed here.
            mCurrentlyFocusedEditText = (AppCompatEditText) view;

            // Cursor goes to the end so the next keystroke appends after any existing character.
            mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText
                    .getText().length());
        };

        mOtpOneField.setOnFocusChangeListener(focusGainListener);
        mOtpTwoField.setOnFocusChangeListener(focusGainListener);
        mOtpThreeField.setOnFocusChangeListener(focusGainListener);
        mOtpFourField.setOnFocusChangeListener(focusGainListener);

    }

    public void disableKeypad() {

        OnTouchListener onTouchListener = (view, event) -> {

            // The box still handles the touch, so it takes focus and cursor, before the soft
            // keyboard is hidden.
            view.onTouchEvent(event);

            final InputMethodManager imm;
            imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // True marks the touch consumed, so the default handling does not run a second time.
            return true;
        };

        mOtpOneField.setOnTouchListener(onTouchListener);
        mOtpTwoField.setOnTouchListener(onTouchListener);
        mOtpThreeField.setOnTouchListener(onTouchListener);
        mOtpFourField.setOnTouchListener(onTouchListener);
    }

    public void enableKeypad() {
        // Returning false lets each box handle touches normally again, replacing the listener set
        // by disableKeypad.
        OnTouchListener lis = (v, event) -> false;

        mOtpOneField.setOnTouchListener(lis);
        mOtpTwoField.setOnTouchListener(lis);
        mOtpThreeField.setOnTouchListener(lis);
        mOtpFourField.setOnTouchListener(lis);
    }

    public EditText getCurrentFoucusedEditText() {
        return mCurrentlyFocusedEditText;
    }

    private void setOnTextChangeListener() {

        TextWatcher otpEditTextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {

                // Text can change before any box has ever had focus, for example through setOTP;
                // then nothing moves and no callback is sent.
                if (mCurrentlyFocusedEditText == null) {
                    return;
                }

                // A filled box other than the fourth passes focus right and reports a change:
                // typing "7" in the first box moves to the second.
                if (mCurrentlyFocusedEditText.getText().length() >= 1
                        && mCurrentlyFocusedEditText != mOtpFourField) {
                    mCurrentlyFocusedEditText.focusSearch(View.FOCUS_RIGHT)
                            .requestFocus();
                    if(otpViewTextWatcher!=null)
                    otpViewTextWatcher.onTextChange();

                } else if (mCurrentlyFocusedEditText.getText().length() >= 1
                        && mCurrentlyFocusedEditText == mOtpFourField) {
                    // The fourth box is filled, so the keyboard closes and onComplete is sent
                    // instead of onTextChange.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    }

                   if(otpViewTextWatcher!=null)
                    otpViewTextWatcher.onComplete();
                } else {
                    // An emptied box with its cursor at the start steps focus left, so deleting
                    // the third digit moves back to the second box.
                    if (mCurrentlyFocusedEditText.getText().toString().length() <= 0
                            && mCurrentlyFocusedEditText.getSelectionStart() <= 0) {
                        mCurrentlyFocusedEditText.focusSearch(
                                View.FOCUS_LEFT).requestFocus();
                    }
                    if(otpViewTextWatcher!=null)
                    otpViewTextWatcher.onTextChange();
                }

            }
        };

        // One watcher instance serves all four boxes and tells them apart only through
        // mCurrentlyFocusedEditText.
        mOtpOneField.addTextChangedListener(otpEditTextWatcher);
        mOtpTwoField.addTextChangedListener(otpEditTextWatcher);
        mOtpThreeField.addTextChangedListener(otpEditTextWatcher);
        mOtpFourField.addTextChangedListener(otpEditTextWatcher);
    }

    public void simulateDeletePress() {

        // Emptying the text leaves the cursor at 0, so the watcher's empty-box branch moves focus
        // left and reports onTextChange.
        mCurrentlyFocusedEditText.setText("");

    }

    public void addTextWatcher(OtpViewTextWatcher otpViewTextWatcher) {
        // Replaces any earlier listener; only one is held at a time.
        this.otpViewTextWatcher = otpViewTextWatcher;
    }

    /**
     * onTextChange follows each move between boxes or deletion; onComplete follows a character
     * entering the fourth box.
     */
    public interface OtpViewTextWatcher {
        void onTextChange();
        void onComplete();
    }

}
