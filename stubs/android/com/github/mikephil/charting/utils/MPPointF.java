// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; a
// point.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
