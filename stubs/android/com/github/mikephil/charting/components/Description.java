// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components):
// MPAndroidChart is not served by the Maven repositories these machines reach. The text drawn in a
// chart's bottom-right corner.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
