/*
 * Adds to IView a handler that takes a CurrentLiveItem list, and a failure handler with no
 * arguments.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.CurrentLiveItem;

import java.util.List;

public interface IOtherLiveTestView extends IView {

    void onListSuccess(List<CurrentLiveItem> speedTestItems);

    void onListFailure();

}
