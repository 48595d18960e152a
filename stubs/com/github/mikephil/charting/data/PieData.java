// Stand-in for the chart library's v3 PieData, which no registry here serves: a pie's data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;
import java.util.List;

public class PieData {
    public final List<IPieDataSet> dataSets;

    public PieData(IPieDataSet dataSet) {
        this.dataSets = Collections.singletonList(dataSet);
    }

    public List<IPieDataSet> getDataSets() {
        return dataSets;
    }
}
