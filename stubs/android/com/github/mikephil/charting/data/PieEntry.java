// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; one
// slice of a pie chart.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry {

    private final float value;
    private final String label;
    private final Drawable icon;

    public PieEntry(float value, String label, Drawable icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }
}
