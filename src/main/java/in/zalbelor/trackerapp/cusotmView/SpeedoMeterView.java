/*
 * Draws a round speed gauge whose scale covers 270 degrees, with dotted ticks, a red marker at the
 * safe limit, a two-shade track and a coloured arc for the current speed, plus the speed as a
 * number and a unit label. onMeasure sizes the view and fixes the centre and the three radii that
 * onDraw then uses. Drawing happens on a canvas turned so that angle 0 lies at the lower left.
 * startProgressAnimation drives the shared animatorValue from 0 to 1 and redraws on each step, so
 * the arc and the number grow together. setSpeed and regaining window focus both restart that
 * sweep.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.trenchtech.R;

public class SpeedoMeterView extends View {
    private Paint mPaint;
    private RectF progressBarRect = new RectF();

    private float mRadius;
    private float mCircleCenterX;
    private float mCircleCenterY;
    private float mProgressBarWidth;

    private Paint mSmallDotCirclePaint;
    private Paint mBigDotCirclePaint;
    private Paint mAlertDotCirclePaint;
    private Paint mProgressBarPaint;
    private Paint mSpeedTextPaint;
    private Paint mSpeedUnitPaint;
    private Paint mSpeedProgressPaint;

    private float mDotedCircleRadius;
    private float mProgressBarCircleRadius;
    private float mProgressBarInnerPadding;
    private float mSpeedTextSize;
    private float mSpeedTextUnitSize;

    private float mMinSpeed = 0;
    private float mMaxSpeed = 180;
    /**
     * Speed where the red marker sits and above which the arc turns red; 60 maps to 60 / 0.667 =
     * 90 degrees.
     */
    private float mSafeSpeedLimit = 60;
    private float mCurrentSpeed = 0;
    /**
     * Speed the gauge shows; setSpeed replaces it and restarts the sweep.
     */
    private float mSpeed = 105;
    /**
     * Length of one sweep in milliseconds.
     */
    private int mAnimationTime = 500;
    /**
     * Speed units per degree of the 270-degree scale, set once in init from mMinSpeed and
     * mMaxSpeed; with the defaults it is 180 / 270 ≈ 0.667, and dividing a speed by it gives that
     * speed's angle.
     */
    private float mPerDegreeSpeed = 0;
    private ValueAnimator valueAnimator;
    /**
     * Fraction of the sweep done, from 0 to 1; drawing scales both the arc and the shown number by
     * it, so both read zero until the first animation frame.
     */
    private float animatorValue = 0;

    /**
     * Last size chosen by onMeasure.
     */
    int width = 0;
    int height = 0;

    public SpeedoMeterView(Context context) {
        super(context);
        init(context, null);
    }

    public SpeedoMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpeedoMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SpeedoMeterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    /**
     * Converts the fixed dp sizes to pixels, truncated to whole pixels, and builds one Paint per
     * drawn element; both stroke paints take the bar width, so the track and the speed arc have
     * the same thickness.
     */
    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();

        mProgressBarWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());

        mProgressBarInnerPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());

        mSpeedTextSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100,
                context.getResources().getDisplayMetrics());

        mSpeedTextUnitSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());

        mSmallDotCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallDotCirclePaint.setColor(Color.DKGRAY);
        mSmallDotCirclePaint.setStyle(Paint.Style.FILL);

        mBigDotCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBigDotCirclePaint.setColor(Color.YELLOW);
        mBigDotCirclePaint.setStyle(Paint.Style.FILL);

        mAlertDotCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAlertDotCirclePaint.setColor(Color.RED);
        mAlertDotCirclePaint.setStyle(Paint.Style.FILL);


        mProgressBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBarPaint.setColor(Color.DKGRAY);
        mProgressBarPaint.setStyle(Paint.Style.STROKE);
        mProgressBarPaint.setStrokeWidth(mProgressBarWidth);

        mSpeedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSpeedTextPaint.setColor(Color.BLACK);
        mSpeedTextPaint.setStyle(Paint.Style.FILL);
        mSpeedTextPaint.setTextAlign(Paint.Align.CENTER);
        mSpeedTextPaint.setTextSize(mSpeedTextSize);
        mSpeedTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSpeedUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSpeedUnitPaint.setColor(Color.BLACK);
        mSpeedUnitPaint.setStyle(Paint.Style.FILL);
        mSpeedUnitPaint.setTextAlign(Paint.Align.CENTER);
        mSpeedUnitPaint.setTextSize(mSpeedTextUnitSize);
        mSpeedUnitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSpeedProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSpeedProgressPaint.setColor(Color.GREEN);
        mSpeedProgressPaint.setStyle(Paint.Style.STROKE);
        mSpeedProgressPaint.setStrokeWidth(mProgressBarWidth);

        mPerDegreeSpeed = (mMaxSpeed - mMinSpeed) / 270;

    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Asks for 300 dp square plus padding, then derives the drawing geometry from the chosen size.
     * The radius comes from the width alone, and the centre shifts by the difference between
     * opposite paddings. Example with no padding and a 300 dp width: radius 150, track radius
     * 142.5 so the 15 dp stroke ends at the edge, dotted ring 150 - 15 - 15 = 120 dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getDisplayMetrics());
        int desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getDisplayMetrics());

        desiredWidth += getPaddingLeft() + getPaddingRight();
        desiredHeight += getPaddingTop() + getPaddingBottom();

        int width = measureHandler(widthMeasureSpec, desiredWidth);
        int height = measureHandler(heightMeasureSpec, desiredHeight);

        this.width = width;
        this.height = height;
        mCircleCenterX = (width + getPaddingLeft() - getPaddingRight()) / 2f;
        mCircleCenterY = (height + getPaddingTop() - getPaddingBottom()) / 2f;

        mRadius = (width - getPaddingLeft() - getPaddingRight()) / 2f;
        mProgressBarCircleRadius = (mRadius - mProgressBarWidth / 2);

        mDotedCircleRadius = mRadius - mProgressBarWidth - (mProgressBarInnerPadding);

        setMeasuredDimension(width, height);
    }

    /**
     * Resolves one dimension. AT_MOST gives the desired size capped by the limit, so 400 px
     * desired against 300 px allowed gives 300. EXACTLY gives the parent's size, and UNSPECIFIED
     * or any other mode gives the desired size.
     */
    private int measureHandler(int measureSpec, int desiredSize) {
        int measuredSize;
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);

        switch (measureMode) {
            case MeasureSpec.AT_MOST:
                // WRAP_CONTENT
                measuredSize = desiredSize;
                measuredSize = Math.min(measuredSize, measureSize);

                break;

            case MeasureSpec.EXACTLY:
                // MATCH_PARENT or Exact value
                measuredSize = measureSize;
                break;

            case MeasureSpec.UNSPECIFIED:
            default:
                measuredSize = desiredSize;

        }
        return measuredSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Turning by -225 degrees moves angle 0 from the right of the centre to the lower left, so
        // the 0 to 270 sweep runs clockwise over the top to the lower right.
        canvas.rotate(-225, mCircleCenterX, mCircleCenterY);
        drawSpeedometer(canvas);
    }

    /**
     * Expects the canvas already turned by -225 degrees around the centre, as onDraw does, and
     * turns it back by +225 before drawing the text so the number stays upright.
     */
    public void drawSpeedometer(Canvas canvas) {

        // Small ticks every 5 degrees from 0 to 270 inclusive, 55 dots in all, each step standing
        // for about 3.3 speed units.
        for (int i = 0; 270 >= i; i = i + 5) {
            double a = Math.toRadians(i);
            double x = mCircleCenterX + mDotedCircleRadius * Math.cos(a);
            double y = mCircleCenterY + mDotedCircleRadius * Math.sin(a);
            canvas.drawCircle((float) x, (float) y, 2, mSmallDotCirclePaint);
        }

        // Larger dots every 45 degrees, seven in all, drawn over the small ones at the same spots;
        // on the default scale they fall at 0, 30, 60 and so on up to 180.
        for (int i = 0; 270 >= i; i = i + 45) {
            double a = Math.toRadians(i);
            double x = mCircleCenterX + mDotedCircleRadius * Math.cos(a);
            double y = mCircleCenterY + mDotedCircleRadius * Math.sin(a);
            canvas.drawCircle((float) x, (float) y, 4, mBigDotCirclePaint);
        }


        // Angle of the safe limit: 60 / 0.667 = 90 degrees, a third of the way along the scale.
        float safeSpeedAngle = (mSafeSpeedLimit / mPerDegreeSpeed);

        double x = mCircleCenterX + mDotedCircleRadius * Math.cos(Math.toRadians(safeSpeedAngle));
        double y = mCircleCenterY + mDotedCircleRadius * Math.sin(Math.toRadians(safeSpeedAngle));
        canvas.drawCircle((float) x, (float) y, 6, mAlertDotCirclePaint);

        progressBarRect.set(mCircleCenterX - mProgressBarCircleRadius, mCircleCenterY - mProgressBarCircleRadius,
                mCircleCenterX + mProgressBarCircleRadius, mCircleCenterY + mProgressBarCircleRadius);

        // The track is drawn as two arcs: the 270 degrees under the scale and, in a second shade,
        // the 90-degree gap that closes the ring at the bottom.
        mProgressBarPaint.setColor(Color.parseColor("#D3D3D3"));
        canvas.drawArc(progressBarRect, 0, 270, false, mProgressBarPaint);
        mProgressBarPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(progressBarRect, 270, 90, false, mProgressBarPaint);

        // animatorValue runs from 0 to 1, so on every run the arc grows from zero to the full
        // speed angle, which stops at the end of the scale.
        float speedometerAngle = (Math.min(mSpeed, mMaxSpeed) * animatorValue) / mPerDegreeSpeed;
        Log.d("Speed", "" + speedometerAngle);

        // The whole arc takes one colour, chosen by comparing its current angle with the limit's.
        // A sweep to a speed above the limit therefore starts in the resource colour and turns red
        // once it passes 90 degrees; the default 105 ends at 157.5 degrees, red.
        if (speedometerAngle <= safeSpeedAngle) {
            mSpeedProgressPaint.setColor(getResources().getColor(R.color.green5));
            canvas.drawArc(progressBarRect, 0, (speedometerAngle), false, mSpeedProgressPaint);
        } else {
            mSpeedProgressPaint.setColor(Color.RED);
            canvas.drawArc(progressBarRect, 0, (speedometerAngle), false, mSpeedProgressPaint);
        }

        canvas.rotate(225, mCircleCenterX, mCircleCenterY);

        // The number is the speed scaled by the sweep but not clamped, so a speed of 250 reads 250
        // while the arc stops at 270 degrees. Subtracting half of descent plus ascent centres the
        // digits vertically on the centre point.
        canvas.drawText("" + (int) (mSpeed * animatorValue), mCircleCenterX, mCircleCenterY - (mSpeedTextPaint.descent() + mSpeedTextPaint.ascent()) / 2, mSpeedTextPaint);
        // sin(-225°) ≈ 0.707, so the unit label sits about 0.7 of the dotted radius below the
        // centre, inside the open bottom of the scale, and is centred vertically by its font
        // metrics.
        canvas.drawText("Km/Hr", mCircleCenterX, (float) (mCircleCenterY + mDotedCircleRadius * Math.sin(Math.toRadians(-225))) - (mSpeedUnitPaint.descent() + mSpeedUnitPaint.ascent()) / 2, mSpeedUnitPaint);


    }

    /**
     * Builds the animator once and reuses it afterwards. The listener copies each value into
     * animatorValue and invalidates, so every frame redraws. Resetting to 0 before start keeps the
     * previous sweep's end value out of the new one.
     */
    public void startProgressAnimation() {

        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(mAnimationTime);
            valueAnimator.setEvaluator(new FloatEvaluator());
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animatorValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // Zero repeats means the sweep plays once, so the restart mode has no effect.
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.setRepeatCount(0);
        }

        animatorValue = 0;
        valueAnimator.start();
    }

    /**
     * Stores the speed without clamping and replays the sweep from zero up to it.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        startProgressAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startProgressAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
