/*
 * Adds two handlers to IView, one taking a DailyPDFModel and one taking a DailyPdfDetailModel.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DailyPDFModel;
import com.syletor.ui.model.DailyPdfDetailModel;

public interface IDailyPdfView extends IView {
    void onSuccess(DailyPDFModel packageData);

    void onPdfDetailSuccess(DailyPdfDetailModel dailyPdfDetailModel);
}
