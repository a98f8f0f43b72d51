/*
 * Adds two handlers to IView, one taking a DoubtModel and one taking a SendChatData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DoubtModel;
import com.syletor.ui.model.SendChatData;

public interface IDoubtView extends IView {
    void onSuccess(DoubtModel testData);

    void onDoubtPostSuccess(SendChatData data);
}
