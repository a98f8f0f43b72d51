/*
 * Adds one handler to IView that receives a PendrivePackageModel.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PendrivePackageModel;

public interface IPendrivePackageView extends IView {
    void onPendriveSucess(PendrivePackageModel pendrivePackageModel);
}
