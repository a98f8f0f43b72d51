/*
 * Adds one handler to IView that receives a TopicData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.TopicData;

public interface IPreprationVideoTopic extends  IView{
    void onSuccess(TopicData packageData);
}
