/*
 * Adds one handler to IView that receives an OtsData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.OtsData;

public interface IPreparationOTSView extends IView{
    void onPreparationOTSSuccess(OtsData packageData);
}
