/*
 * Adds one handler to IView that takes a DailyVideo, the same model that IDailyVideoView.onSuccess
 * takes.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DailyVideo;

public interface INotesView extends IView {
    void onSuccess(DailyVideo packageData);

}
