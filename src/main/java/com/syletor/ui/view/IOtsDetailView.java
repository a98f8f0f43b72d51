/*
 * Adds one handler to IView that takes an OtsDetailData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.OtsDetailData;

public interface IOtsDetailView extends  IView{
    void onSuccess(OtsDetailData packageData);
}
