// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): MPAndroidChart is
// not served by the Maven repositories these machines reach. Own code written from the app's calls:
// a View that draws the data set's slices clockwise from the top (with the gap between slices,
// a centre hole and the values), the legend and the description on a Canvas. A tap on a slice
// highlights it and tells the OnChartValueSelectedListener (entry and Highlight, x = slice index);
// a tap on the highlighted slice or outside the pie clears the highlight. highlightValue does the
// same from code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

public class PieChart extends View {

    /** Where the first slice starts: straight up, in canvas degrees. */
    private static final float START_ANGLE = 270f;
    private static final float HOLE_RATIO = 0.5f;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pieBox = new RectF();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private Highlight highlighted;
    private float downX;
    private float downY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Replaces what the chart shows and clears the highlight; call invalidate() to redraw. */
    public void setData(PieData data) {
        this.data = data;
        this.highlighted = null;
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** The highlighted values (at most one slice), or null when none is. */
    public Highlight[] getHighlighted() {
        return highlighted != null ? new Highlight[]{highlighted} : null;
    }

    /**
     * Highlights slice x (an index) of data set dataSetIndex, as a tap on it would; an index that
     * names no slice clears the highlight. With callListener the listener hears of it.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        int index = (int) x;
        if (data == null || dataSetIndex != 0 || x < 0 || index >= data.getDataSet().getEntryCount()) {
            select(null, callListener);
        } else {
            PieEntry entry = data.getDataSet().getEntryForIndex(index);
            select(new Highlight(index, entry.getY(), 0), callListener);
        }
    }

    private void select(Highlight highlight, boolean callListener) {
        highlighted = highlight;
        if (callListener && listener != null) {
            if (highlight == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(data.getDataSet().getEntryForIndex((int) highlight.getX()), highlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    int index = sliceAt(event.getX(), event.getY());
                    if (index < 0 || (highlighted != null && (int) highlighted.getX() == index)) {
                        select(null, true);
                    } else {
                        highlightValue(index, 0, true);
                    }
                }
                return true;
            default:
                // Every other action, moves included, is swallowed, so dragging does nothing here;
                // MPAndroidChart's PieChart turns the pie when dragged, as rotation is on by
                // default.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The index of the slice under (x, y), or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        layoutPie();
        float radius = pieBox.width() / 2;
        float dx = x - pieBox.centerX();
        float dy = y - pieBox.centerY();
        if (radius <= 0 || dx * dx + dy * dy > radius * radius) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        float at = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum > 0 ? Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
            if (sweep > 0 && fromStart >= at && fromStart < at + sweep) {
                return i;
            }
            at += sweep;
        }
        return -1;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Legend space first, then the largest square that fits in what is left. */
    private void layoutPie() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - dp(16); // description line
        if (data != null) {
            if (legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART) {
                left += legendWidth();
            } else {
                bottom -= dp(20);
            }
        }
        float size = Math.max(0f, Math.min(right - left, bottom - top) - dp(16));
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        pieBox.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    private float legendWidth() {
        paint.setTextSize(dp(11));
        float widest = 0f;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            widest = Math.max(widest, paint.measureText(label != null ? label : ""));
        }
        return widest + dp(8 + 6 + 8 + 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.LEFT);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutPie();
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        float radius = pieBox.width() / 2;
        // A highlighted slice moves out a fixed 8 dp here, whereas the library takes that distance
        // from the data set's selection shift.
        float shift = dp(8);
        float at = START_ANGLE;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sum > 0 ? Math.abs(entry.getY()) / sum * 360f : 0f;
            if (sweep > 0) {
                RectF box = new RectF(pieBox);
                if (highlighted != null && (int) highlighted.getX() == i) {
                    double middle = Math.toRadians(at + sweep / 2);
                    box.offset((float) (Math.cos(middle) * shift), (float) (Math.sin(middle) * shift));
                }
                paint.setColor(set.getColor(i));
                canvas.drawArc(box, at, sweep, true, paint);
            }
            at += sweep;
        }
        // the gaps between slices
        if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            at = START_ANGLE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double angle = Math.toRadians(at);
                canvas.drawLine(pieBox.centerX(), pieBox.centerY(),
                        pieBox.centerX() + (float) Math.cos(angle) * (radius + shift),
                        pieBox.centerY() + (float) Math.sin(angle) * (radius + shift), paint);
                at += sum > 0 ? Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
            }
        }
        // Only a white hole at half the radius is painted; the library's PieChart by default also
        // draws a translucent ring just outside the hole.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(pieBox.centerX(), pieBox.centerY(), radius * HOLE_RATIO, paint);
        // values, in the middle of the ring
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        at = START_ANGLE;
        // Only the values are written on the slices; the library also draws each entry's label on
        // its slice unless entry labels are turned off.
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sum > 0 ? Math.abs(entry.getY()) / sum * 360f : 0f;
            if (sweep > 0) {
                double middle = Math.toRadians(at + sweep / 2);
                float r = radius * (1 + HOLE_RATIO) / 2;
                paint.setColor(Color.WHITE);
                canvas.drawText(String.format(Locale.US, "%.1f", entry.getY()),
                        pieBox.centerX() + (float) Math.cos(middle) * r,
                        pieBox.centerY() + (float) Math.sin(middle) * r + paint.getTextSize() / 3, paint);
            }
            at += sweep;
        }
        drawLegend(canvas, set);
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(8));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4),
                getHeight() - getPaddingBottom() - dp(4), paint);
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        paint.setTextSize(dp(11));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8);
        boolean column = legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART;
        float x = getPaddingLeft() + dp(8);
        float y = column ? getPaddingTop() + dp(16) : getHeight() - getPaddingBottom() - dp(24);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            label = label != null ? label : "";
            paint.setColor(set.getColor(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, y - form / 2, form / 2, paint);
            } else {
                canvas.drawRect(x, y - form, x + form, y, paint);
            }
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x + form + dp(6), y, paint);
            if (column) {
                y += dp(18);
            } else {
                x += form + dp(6) + paint.measureText(label) + dp(12);
            }
        }
    }
}
