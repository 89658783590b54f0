/*
 * Builds a row of ten single-line boxes from a layout and treats their joined text as a phone
 * number. init inflates the layout, finds the ten boxes and gives each a numeric password input
 * type. It then applies the styled attributes and installs one shared focus listener and one
 * shared text watcher. The focus listener records which box last changed focus. The watcher uses
 * that record to move focus right after a box gets text and left when one is emptied, and to hide
 * the keyboard once the tenth box is filled. getPhoneNumber and hasValidOTP read the boxes left to
 * right, and setPhoneNumber writes one character into each.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.peldelix.hawkitrack.R;

import in.zalbelor.trackerapp.utils.NumericKeyBoardTransformationMethod;

/**
 * Phone number view
 * */

public class PhoneNumberView extends LinearLayout {


    /**
     * With no attribute set, obtainStyledAttributes yields only defaults, so the boxes get white
     * text, keep their layout backgrounds and stay enabled.
     */
    public PhoneNumberView(Context context) {
        super(context);
        init(null);
    }

    public PhoneNumberView(Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhoneNumberView(Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    private  void init(@Nullable AttributeSet attrs)
    {
        // The typed array is obtained first and held until styleEditTexts has read it; it is
        // recycled at the end of init and must not be read after that.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.phoneView);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's views to this LinearLayout, which
        // is why findViewById on this view finds the boxes next.
        inflater.inflate(com.app.trenchtech.R.layout.view_phone_number,this);
        edit1 = findViewById(com.app.trenchtech.R.id.edit1);
        edit2 = findViewById(com.app.trenchtech.R.id.edit2);
        edit3 = findViewById(com.app.trenchtech.R.id.edit3);
        edit4 = findViewById(com.app.trenchtech.R.id.edit4);
        edit5 = findViewById(com.app.trenchtech.R.id.edit5);
        edit6 = findViewById(com.app.trenchtech.R.id.edit6);
        edit7 = findViewById(com.app.trenchtech.R.id.edit7);
        edit8 = findViewById(com.app.trenchtech.R.id.edit8);
        edit9 = findViewById(com.app.trenchtech.R.id.edit9);
        edit10 = findViewById(com.app.trenchtech.R.id.edit10);

        // Each box gets the number input class with the password variation, plus its own new
        // transformation method instance; the ten blocks repeat the same setup.
        edit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit1.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit2.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit3.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit4.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit5.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit6.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit7.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit8.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit9.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        edit10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit10.setTransformationMethod(new NumericKeyBoardTransformationMethod());



        styleEditTexts(typedArray);

        // The listeners reference every box field, so they can only be installed after all ten
        // lookups above have run.
        setFocusListener();
        setOnTextChangeListener();

        typedArray.recycle();
    }


    private AppCompatEditText edit1;
    private AppCompatEditText edit2;
    private AppCompatEditText edit3;
    private AppCompatEditText edit4;
    private AppCompatEditText edit5;
    private AppCompatEditText edit6;
    private AppCompatEditText edit7;
    private AppCompatEditText edit8;
    private AppCompatEditText edit9;
    private AppCompatEditText edit10;
    /**
     * Box that last received a focus-change event; it is null until the first such event, and the
     * text watcher does nothing while it is null.
     */
    private AppCompatEditText mCurrentlyFocusedEditText;



    /**
     * Reads three attributes, with defaults of white text, no background override and enabled, and
     * applies each to all ten boxes.
     */
    private void styleEditTexts(TypedArray typedArray)
    {
        int textColor = typedArray.getColor(R.styleable.phoneView_phoneBoxTextColor, Color.WHITE);
        Drawable lineDrawable = typedArray.getDrawable(R.styleable.phoneView_phoneBoxBackground);
        Boolean isEnabled = typedArray.getBoolean(R.styleable.phoneView_phoneBoxEnabled, true);


        edit1.setTextColor(textColor);
        edit2.setTextColor(textColor);
        edit3.setTextColor(textColor);
        edit4.setTextColor(textColor);
        edit5.setTextColor(textColor);
        edit6.setTextColor(textColor);
        edit7.setTextColor(textColor);
        edit8.setTextColor(textColor);
        edit9.setTextColor(textColor);
        edit10.setTextColor(textColor);

        // The background is replaced only when the attribute is set, so otherwise each box keeps
        // the one from its layout; the same Drawable object is passed to all ten boxes.
        if(lineDrawable!=null)
        {
            edit1.setBackground(lineDrawable);
            edit2.setBackground(lineDrawable);
            edit3.setBackground(lineDrawable);
            edit4.setBackground(lineDrawable);
            edit5.setBackground(lineDrawable);
            edit6.setBackground(lineDrawable);
            edit7.setBackground(lineDrawable);
            edit8.setBackground(lineDrawable);
            edit9.setBackground(lineDrawable);
            edit10.setBackground(lineDrawable);
        }

        edit1.setEnabled(isEnabled);
        edit2.setEnabled(isEnabled);
        edit3.setEnabled(isEnabled);
        edit4.setEnabled(isEnabled);
        edit5.setEnabled(isEnabled);
        edit5.setEnabled(isEnabled);
        edit6.setEnabled(isEnabled);
        edit7.setEnabled(isEnabled);
        edit8.setEnabled(isEnabled);
        edit9.setEnabled(isEnabled);
        edit10.setEnabled(isEnabled);
    }

    /**
     * Returns null before any box has had a focus change; otherwise it returns the box last
     * recorded by the focus listener.
     */
    public EditText getCurrentFoucusedEditText()
    {
        return mCurrentlyFocusedEditText;
    }
    private void setFocusListener()
    {
        // The boolean is not checked, so this runs both when a box gains and when it loses focus,
        // and the box from the latest event is recorded. The caret is then put after that box's
        // text, so typing appends to it.
        OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                mCurrentlyFocusedEditText = (AppCompatEditText)view;
                mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
            }
        };
        edit1.setOnFocusChangeListener(focusChangeListener);
        edit2.setOnFocusChangeListener(focusChangeListener);
        edit3.setOnFocusChangeListener(focusChangeListener);
        edit4.setOnFocusChangeListener(focusChangeListener);
        edit5.setOnFocusChangeListener(focusChangeListener);
        edit6.setOnFocusChangeListener(focusChangeListener);
        edit7.setOnFocusChangeListener(focusChangeListener);
        edit8.setOnFocusChangeListener(focusChangeListener);
        edit9.setOnFocusChangeListener(focusChangeListener);
        edit10.setOnFocusChangeListener(focusChangeListener);

    }

    private void setOnTextChangeListener()
    {
        // A single watcher is shared by all ten boxes and ignores which editable changed, acting
        // on the recorded box instead; of the three callbacks only afterTextChanged does anything.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until some box has had a focus event there is no box to move from.
                if (mCurrentlyFocusedEditText==null)
                    return;
                // A box holding at least one character passes focus to the nearest view on its
                // right, so typing a digit in box 3 moves the caret to box 4.
                if (mCurrentlyFocusedEditText.getText().length()>=1 && mCurrentlyFocusedEditText!=edit10)
                {
                    View v = mCurrentlyFocusedEditText.focusSearch(View.FOCUS_RIGHT);
                    v.requestFocus();
                }
                else if(mCurrentlyFocusedEditText.getText().length()>=1 && mCurrentlyFocusedEditText==edit10)
                {
                    // When the last box gets a character there is no box to move to, so the soft
                    // keyboard is hidden instead, using this view's window token.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm!=null)
                        imm.hideSoftInputFromWindow(getWindowToken(), 0);

                }

                else if (mCurrentlyFocusedEditText.getText().toString().length()<=0 && mCurrentlyFocusedEditText.getSelectionStart()<=0)
                {
                    // An empty box with the caret at its start, as after deleting its only digit,
                    // sends focus back to the box on its left.
                    View v = mCurrentlyFocusedEditText.focusSearch(View.FOCUS_LEFT);
                    // the leftmost box has nothing to its left
                    if (v != null)
                        v.requestFocus();
                }

            }
        };
        edit1.addTextChangedListener(textWatcher);
        edit2.addTextChangedListener(textWatcher);
        edit3.addTextChangedListener(textWatcher);
        edit4.addTextChangedListener(textWatcher);
        edit5.addTextChangedListener(textWatcher);
        edit6.addTextChangedListener(textWatcher);
        edit7.addTextChangedListener(textWatcher);
        edit8.addTextChangedListener(textWatcher);
        edit9.addTextChangedListener(textWatcher);
        edit10.addTextChangedListener(textWatcher);
    }

    /**
     * Joins the ten boxes' text left to right with no separator. Empty boxes add nothing, so if
     * box 4 is empty and the rest hold one digit each, the result has nine characters.
     */
    private String makePhoneNumber()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(edit1.getText().toString()).append(edit2.getText().toString()).append(edit3.getText().toString()).append(edit4.getText().toString())
                .append(edit5.getText().toString()).append(edit6.getText().toString()).append(edit7.getText().toString()).append(edit8.getText().toString())
                .append(edit9.getText().toString()).append(edit10.getText().toString());
        return builder.toString();
    }


    /**
     * True only when the joined text is exactly ten characters long. Ten boxes of one digit each
     * give 10, while one empty box gives 9 and returns false. Only the character count is checked,
     * not whether the characters are digits.
     */
    public boolean hasValidOTP()
    {
        String otp = makePhoneNumber();
        return otp.length() == 10;
    }

    public String getPhoneNumber()
    {
        return makePhoneNumber();
    }

    /**
     * Input must be exactly ten characters; any other length is only logged and leaves the boxes
     * as they were. With "0123456789", box 1 gets "0" and box 10 gets "9".
     */
    public void setPhoneNumber(String otp)
    {
        if (otp.length()!=10)
            Log.e("OTPView","Invalid otp param");
        else
        {

            // Each setText fires the shared watcher, which may move focus or hide the keyboard
            // according to whichever box is currently recorded.
            edit1.setText(""+otp.charAt(0));
            edit2.setText(""+otp.charAt(1));
            edit3.setText(""+otp.charAt(2));
            edit4.setText(""+otp.charAt(3));
            edit5.setText(""+otp.charAt(4));
            edit6.setText(""+otp.charAt(5));
            edit7.setText(""+otp.charAt(6));
            edit8.setText(""+otp.charAt(7));
            edit9.setText(""+otp.charAt(8));
            edit10.setText(""+otp.charAt(9));
        }

    }
}
