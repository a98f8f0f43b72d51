/*
 * Adds one handler to IView that takes a DoubtCategory, alongside the loading, error and token
 * hooks inherited from IView.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DoubtCategory;

public interface IAskDoubtView extends IView {
    void onAskCategorySuccess(DoubtCategory doubtCategory);
}
