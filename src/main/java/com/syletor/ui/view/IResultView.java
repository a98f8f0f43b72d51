/*
 * Adds four handlers to IView. The free report, rank refresh and paid report handlers each carry
 * an isRefresh flag beside their data, while the topper handler takes only a PaidTopperData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.RefreshFreeRank;
import com.syletor.ui.model.ResultData;

public interface IResultView extends IView {
    void onFreeReportSuccess(ResultData resultData, boolean isRefresh);

    void onFreeReportRankRefreshSuccess(RefreshFreeRank refreshFreeRank, boolean isRefresh);
    void onPaidReportSuccess(ResultData resultData, boolean isRefresh);

    void onPaidTopperSuccess(PaidTopperData resultData);
}
