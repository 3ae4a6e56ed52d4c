// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; shows
// a pie chart's values as percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {

    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }
}
