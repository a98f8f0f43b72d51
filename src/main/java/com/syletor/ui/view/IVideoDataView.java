/*
 * Adds two handlers to IView, named onSuccess and onfailure, that both take a VideoData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.VideoData;

public interface IVideoDataView extends IView{
    void onSuccess(VideoData testData);

    void onfailure(VideoData testData);
}
