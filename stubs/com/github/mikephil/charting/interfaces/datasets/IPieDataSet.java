// Stand-in for the chart library's v3 pie data set type, which no registry here serves: the
// settings ResultActivity makes on each data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IPieDataSet {
    void setDrawValues(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextSize(float size);

    void setValueTextColor(int color);
}
