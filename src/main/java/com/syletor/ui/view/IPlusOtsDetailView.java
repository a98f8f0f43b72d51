/*
 * Adds to IView a handler that takes a PlusOtsItem list with a video URL string, and a failure
 * handler that takes only a message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PlusOtsItem;

import java.util.List;

public interface IPlusOtsDetailView extends  IView{

    void onSuccess(List<PlusOtsItem> otsItemList, String videoUrl);
    void onFailure(String msg);
}
