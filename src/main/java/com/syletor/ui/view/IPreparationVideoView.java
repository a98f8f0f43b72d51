/*
 * Adds one handler to IView that receives a VideoPreparationData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.VideoPreparationData;

public interface IPreparationVideoView extends  IView{
    void onPreparationVideoSuccess(VideoPreparationData packageData);
}
