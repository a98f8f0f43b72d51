/*
 * Adds one handler to IView that takes a SpeedTestItem list and a sort-order string.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.SpeedTestItem;

import java.util.List;

public interface ILiveTestView extends IView {
    void onSpeedTestListSuccess(List<SpeedTestItem> speedTestItems, String sortOrder);
}
