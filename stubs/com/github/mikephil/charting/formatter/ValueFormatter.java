// Stand-in for the chart library's v3 ValueFormatter, which no registry here serves: turns a
// slice's value into the text drawn on it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    /**
     * This method is abstract here, while the library's version defaults to String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);

    public String getPieLabel(float value, PieEntry entry) {
        return getFormattedValue(value);
    }
}
