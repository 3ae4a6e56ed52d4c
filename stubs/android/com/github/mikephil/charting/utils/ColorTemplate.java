// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; ready
// colour sets for chart slices.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    public static final int[] GREEN = {
            Color.rgb(76, 175, 80), Color.rgb(129, 199, 132), Color.rgb(56, 142, 60)
    };

    public static final int[] RED = {
            Color.rgb(244, 67, 54), Color.rgb(229, 115, 115), Color.rgb(211, 47, 47)
    };

    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
