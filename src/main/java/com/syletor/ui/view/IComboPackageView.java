/*
 * Adds one handler to IView that receives a ComboPackageModel.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ComboPackageModel;

public interface IComboPackageView extends IView {
    void onComboPackage(ComboPackageModel comboPackage);
}
