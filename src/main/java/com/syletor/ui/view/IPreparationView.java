/*
 * Adds one handler to IView that receives a PreparationData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PreparationData;

public interface IPreparationView extends  IView{
    void onPreparationSuccess(PreparationData packageData);
}
