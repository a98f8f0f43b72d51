/*
 * Adds one handler to IView that receives a DoubtRawData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DoubtRawData;

public interface IDoubtListView extends IView {
    void onDoubtSuccess(DoubtRawData doubtRawData);
}
