/*
 * Adds one handler to IView that receives a CapsuleData together with a message string.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.CapsuleData;

public interface ICapsuleView extends IView{
    void onCapsuleOfflineSuccess(CapsuleData capsuleData, String message);
}
