/*
 * Adds one handler to IView that takes a PackageData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PackageData;

public interface IMyPackageView extends IView {
    void onMyPackageSuccess(PackageData packageData);
}
