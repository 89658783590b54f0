// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data): MPAndroidChart is not
// served by the Maven repositories these machines reach. One value of a chart: x and y.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
