// Stand-in for the chart library's v3 PercentFormatter, which no registry here serves: one
// decimal and a percent sign, the sign only when the chart hands it percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    /**
     * This pattern has no thousands grouping, unlike the library's, so 1234.5 prints as 1234.5
     * rather than 1,234.5.
     */
    public final DecimalFormat format = new DecimalFormat("0.0");
    public final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry entry) {
        return pieChart != null && pieChart.usePercentValues ? getFormattedValue(value) : format.format(value);
    }
}
