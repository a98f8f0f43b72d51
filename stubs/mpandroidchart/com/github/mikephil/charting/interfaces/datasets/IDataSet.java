// Stand-in for MPAndroidChart 3.0's IDataSet: what every data set of a chart offers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getEntries();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    int getColor(int index);
}
