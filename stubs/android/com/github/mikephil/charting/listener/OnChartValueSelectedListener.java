// Stand-in for MPAndroidChart's OnChartValueSelectedListener
// (com.github.mikephil.charting.listener): MPAndroidChart is not served by the Maven repositories
// these machines reach.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** A value was tapped (or highlighted with the listener asked for). */
    void onValueSelected(Entry e, Highlight h);

    /** The selection was cleared. */
    void onNothingSelected();
}
