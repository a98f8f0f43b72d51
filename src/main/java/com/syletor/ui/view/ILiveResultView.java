/*
 * Adds three handlers to IView, taking MockTestData, ResultData and PaidTopperData. The ResultData
 * handler also receives an isFree flag.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.ResultData;

public interface ILiveResultView extends IView {
    void onLiveDetailSuccess(MockTestData quizData);

    void onLiveReportSuccess(ResultData resultData, boolean isFree);

    void onLiveTopperSuccess(PaidTopperData resultData);
}
