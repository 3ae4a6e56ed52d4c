// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; the
// chart's description label.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
