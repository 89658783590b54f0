/*
 * Shows a fixed progress drawable and spins it with an animation whose resource, duration and tint
 * come from XML attributes. The constructor reads these and starts spinning at once. Visibility
 * changes call start and stop, which check a running flag so repeated calls don't restart the
 * spin.
 */
package in.zalbelor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.app.trenchtech.R;

public class KdLoadingView extends ImageView {

    private Animation mAnim;
    private int mDuration = 1000;
    private int tintColor = Color.BLACK;
    /**
     * True from startAnimation until clearAnimation, so start and stop each act once per
     * transition.
     */
    private boolean isAnimRunning = false;

    public KdLoadingView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setImageDrawable(getResources().getDrawable(R.drawable.ic_process_round));
        // Without attributes, mAnim stays null, so start and stop do nothing and the drawable
        // stays still and untinted.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    com.peldelix.hawkitrack.R.styleable.KdLoadingView,
                    0, 0);

            try {
                mDuration = a.getInt(R.styleable.KdLoadingView_loadingDuration, 1000);
                int animRef = a.getResourceId(R.styleable.KdLoadingView_loadingSpinAnim, R.anim.rotate);
                mAnim = AnimationUtils.loadAnimation(getContext(), animRef);

                tintColor = a.getColor(R.styleable.KdLoadingView_loadingTint, Color.BLACK);
                setColorFilter(tintColor);
            } finally {
                // The TypedArray is recycled in finally, so it is released even if loading the
                // animation throws.
                a.recycle();
            }
        }
        start();
    }

    public void start() {
        if (!isAnimRunning && mAnim != null) {
            mAnim.setDuration(mDuration);
            startAnimation(mAnim);
            isAnimRunning = true;
        }
    }

    public void stop() {
        if (isAnimRunning && mAnim != null) {
            clearAnimation();
            isAnimRunning = false;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // INVISIBLE and GONE both stop the spin.
        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
    }
}
