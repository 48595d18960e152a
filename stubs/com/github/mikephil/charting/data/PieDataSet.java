// Stand-in for the chart library's v3 PieDataSet, which no registry here serves: the entries and
// how the PieChart stand-in draws them (colours in entry order, values through the formatter).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    public final List<PieEntry> entries;
    public final String label;
    /**
     * The list starts empty, so slices are grey until setColors is called. The library's data set
     * instead starts with one default colour.
     */
    public List<Integer> colors = new ArrayList<>();
    public boolean drawValues = true;
    public ValueFormatter valueFormatter;
    /** In dp. */
    public float valueTextSize = 13.0f;
    public int valueTextColor = 0xFF000000;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Colours repeat when there are fewer of them than entries; grey when there are none.
     */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF9E9E9E : colors.get(index % colors.size());
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
