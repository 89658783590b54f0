package in.zalbelor.trackerapp.cusotmView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that tells a listener when its soft keyboard comes up and goes away. The keyboard is
 * taken as shown when the field gains focus (or is tapped again after Back closed it) and as hidden
 * when the field loses focus or Back is pressed while it has focus. Each hide follows one show, so
 * Back and a later focus loss report a single hide.
 */
public class KeyboardEditText extends EditText {

    private OnKeyboardListener onKeyboardListener;
    private boolean keyboardShown;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.onKeyboardListener = onKeyboardListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            keyboardShown();
        } else {
            keyboardHidden();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back closes the keyboard before the activity sees the key; the field keeps its focus.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            keyboardHidden();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A tap on the focused field brings the keyboard back after Back closed it.
        if (event.getAction() == MotionEvent.ACTION_UP && hasFocus()) {
            keyboardShown();
        }
        return handled;
    }

    private void keyboardShown() {
        if (keyboardShown) {
            return;
        }
        keyboardShown = true;
        if (onKeyboardListener != null) {
            onKeyboardListener.onKeyboardShown(this);
        }
    }

    private void keyboardHidden() {
        if (!keyboardShown) {
            return;
        }
        keyboardShown = false;
        if (onKeyboardListener != null) {
            onKeyboardListener.onKeyboardHidden(this);
        }
    }

    public interface OnKeyboardListener {
        void onKeyboardShown(EditText editText);

        void onKeyboardHidden(EditText editText);
    }
}
