/*
 * Draws an animated pulse: a filled circle that grows from the centre to the full radius while
 * fading, then starts again. onMeasure fixes the centre and radius from the measured size and
 * padding. start drives a repeating ValueAnimator whose value, from 0 to 1, is stored in mRotate
 * and triggers a redraw. drawRadar scales the circle's radius and alpha by that value and paints
 * with a sweep gradient when one has been set. stop ends the animation, and detaching from the
 * window calls it.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldelix.hawkitrack.R;

public class RadarView extends View {

    /**
     * Formats one float with no decimal places, so 2.6f becomes "3".
     */
    public static final String DEFAULT_FORMAT = "%1$.0f";

    /**
     * 最外侧圆环的颜色，部分透明效果（默认）
     */
    private int mCircleColor = Color.parseColor("#52fff9");

    /**
     * 扇形的线的颜色（默认）
     */
    private int mLineColor = Color.parseColor("#1ecdf4");

    /**
     * 外面的背景颜色（默认）
     */
    private int mOutsideBackgroundColor = Color.parseColor("#1bb8f2");

    /**
     * 内部背景的颜色（默认）
     */
    private int mInsideBackgroundColor = Color.WHITE;

    /**
     * 内部边线的宽度
     */
    private float mInsideStrokeWidth;

    /**
     * 外部边线的宽度
     */
    private float mOutsideStrokeWidth;

    /**
     * 扇形的线的宽度
     */
    private float mLineStrokeWidth;

    /**
     * 圆心X坐标
     */
    private float mCircleCenterX;

    /**
     * 圆心Y坐标
     */
    private float mCircleCenterY;

    /**
     * 扫描的半径
     */
    private float mRadius;

    /**
     * 内背景色的半径
     */
    private float mInsideRadius;

    /**
     * 扫描的进度（0~1）
     */
    private float mRotate;

    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * 扇形扫描的渲染
     */
    private Shader mScanShader;

    /**
     * 圆的渲染
     */
    private Shader mCircleShader;

    private Matrix mMatrix;

    /**
     * 是否需要显示线
     */
    private boolean mIsShowLine = true;

    /**
     * 扫描的时间（秒）
     */
    private int mScanTime = 2;

    /**
     * Each constructor runs init; the one- and two-argument forms chain here with defStyleAttr 0,
     * passing a null attribute set where none is given.
     */
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument View constructor exists only from API level 21.
     */
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        mPaint = new Paint();
        mMatrix = new Matrix();

        // The current field values act as defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        mOutsideBackgroundColor = ta.getColor(R.styleable.RadarView_radarOutsideBackgroundColor, mOutsideBackgroundColor);
        mInsideBackgroundColor = ta.getColor(R.styleable.RadarView_radarInsideBackgroundColor, mInsideBackgroundColor);
        mCircleColor = ta.getColor(R.styleable.RadarView_radarCircleColor, mCircleColor);
        mLineColor = ta.getColor(R.styleable.RadarView_radarLineColor, mLineColor);
        // The progress attribute is read as an int and is overwritten on the first animation
        // frame; the default of 0 draws a circle of radius 0 until then.
        mRotate = ta.getInt(R.styleable.RadarView_radarRotate, (int)mRotate);
        mIsShowLine = ta.getBoolean(R.styleable.RadarView_radarShowLine, mIsShowLine);
        mScanTime = ta.getInt(R.styleable.RadarView_radarScanTime, mScanTime);

        // Stroke widths default to 3, 5 and 0.3 dp, converted to pixels with the screen density;
        // at density 2 the outside default is 10 px.
        mInsideStrokeWidth =  ta.getDimension(R.styleable.RadarView_radarInsideStrokeWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getDisplayMetrics()));
        mOutsideStrokeWidth =  ta.getDimension(R.styleable.RadarView_radarOutsideStrokeWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getDisplayMetrics()));
        mLineStrokeWidth =  ta.getDimension(R.styleable.RadarView_radarLineStrokeWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.3f, getDisplayMetrics()));
        ta.recycle();
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without an exact size the view wants 200 dp plus padding in each direction, which
        // AT_MOST caps at the parent's limit.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        int defaultWidth = getPaddingLeft() + defaultSize + getPaddingRight();
        int defaultHeight = getPaddingTop() + defaultSize + getPaddingBottom();
        int measureWidth = measureHandler(widthMeasureSpec, defaultWidth);
        int measureHeight = measureHandler(heightMeasureSpec, defaultHeight);
        // The centre is the middle of the padded area, while the radius comes from the width
        // alone, minus the outside stroke. An exact width of 400 px with no padding and a 10 px
        // stroke gives a radius of 195 and an inside radius of 65.
        mCircleCenterX = (getPaddingLeft() + measureWidth - getPaddingRight()) / 2f;
        mCircleCenterY = (getPaddingTop() + measureHeight - getPaddingBottom()) / 2f;
        mRadius = (measureWidth - getPaddingLeft() - getPaddingRight() - mOutsideStrokeWidth) / 2f;
        mInsideRadius = mRadius / 3f;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * UNSPECIFIED uses the default, AT_MOST the smaller of the default and the limit, and EXACTLY
     * the given size; any other mode keeps the default.
     */
    private int measureHandler(int measureSpec, int defaultSize) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int measureResult = defaultSize;
        switch (measureMode) {
            case MeasureSpec.UNSPECIFIED:
                measureResult = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                measureResult = Math.min(defaultSize, measureSize);
                break;
            case MeasureSpec.EXACTLY:
                measureResult = measureSize;
                break;
        }
        return measureResult;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画圆
        drawRadar(canvas);
    }

    /**
     * 画扫描圆圈
     */
    private void drawRadar(Canvas canvas) {
        // The shared paint is reset on each frame so that state from an earlier frame does not
        // carry over.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // 画扫描圆圈
        mPaint.setColor(mCircleColor);
        // Alpha falls linearly with progress, 255 at 0, 155 at 0.5 and 55 at 1, while the radius
        // grows from 0 to mRadius, so the circle fades as it expands.
        mPaint.setAlpha((int) (255 - 200 * mRotate));
        // colours given to setCircleColor, else to setScanColor or start, paint the circle
        mPaint.setShader(mCircleShader != null ? mCircleShader : mScanShader);
        canvas.drawCircle(mCircleCenterX, mCircleCenterY, mRadius * mRotate, mPaint);
    }

    /**
     * 开始
     */
    public void start() {
        updateScan();
    }

    /**
     * Installs the scan gradient before starting; colours given here are used only while no circle
     * gradient is set.
     */
    public void start(@NonNull @ColorInt int... colors) {
        setScanColor(colors);
        start();
    }

    ValueAnimator valueAnimator;

    /**
     * 更新扫描
     */
    private void updateScan() {
        // The animator is built once, on the first start, and later calls reuse it. Its duration
        // is mScanTime seconds in milliseconds, so 2 s gives 2000 ms. It runs from 0 to 1 linearly
        // and restarts without end, each frame storing the value and requesting a redraw.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(mScanTime * 1000);
            valueAnimator.setEvaluator(new FloatEvaluator());
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener((animation) -> {
                mRotate = (float)animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        valueAnimator.start();
    }

    /**
     * 停止
     */
    public void stop() {
        // end() jumps to the end value, so the final frame shows the full-size circle at its
        // faintest alpha. Before the first start there is nothing to stop.
        if (valueAnimator != null)
            valueAnimator.end();
    }

    @Override
    protected void onDetachedFromWindow() {
        // a scan left running would keep this view and its screen alive
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * 设置色表
     */
    public void setScanColor(@NonNull @ColorInt int... colors) {
        // The gradient's centre comes from the current centre fields, which stay 0 until onMeasure
        // runs and are not updated by later measures. With no positions array the colours are
        // spread evenly around the circle, and fewer than two colours make SweepGradient throw
        // IllegalArgumentException.
        mScanShader = new SweepGradient(mCircleCenterX, mCircleCenterY, colors, null);
    }

    /**
     * 设置圆色表
     */
    public void setCircleColor(@NonNull @ColorInt int... colors) {
        // Follows the same centre rule as setScanColor; once set, this gradient takes precedence
        // over the scan gradient in drawRadar.
        mCircleShader = new SweepGradient(mCircleCenterX, mCircleCenterY, colors, null);
    }
}
