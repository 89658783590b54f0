// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data): MPAndroidChart is not
// served by the Maven repositories these machines reach. One slice of a pie: its value (the y) and
// label. Pie entries have no x of their own (it is 0); a slice is known by its index.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
