// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): MPAndroidChart is not
// served by the Maven repositories these machines reach. What a PieChart shows: one data set.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getYValueSum() {
        return dataSet.getYValueSum();
    }
}
