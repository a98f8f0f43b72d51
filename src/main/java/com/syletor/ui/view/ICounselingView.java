/*
 * Adds two handlers to IView: one takes a CounselingModel and the other takes a GeneralModel.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.CounselingModel;
import com.syletor.ui.model.GeneralModel;

public interface ICounselingView extends IView {
    void onSuccess(CounselingModel packageData);

    void onAddCounselingSuccess(GeneralModel generalModel);
}
