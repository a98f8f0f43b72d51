/*
 * Adds two handlers to IView with the same parameters: an OtsItem list, a video URL and a product
 * id. An implementer can tell the two results apart only by which method is called.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.OtsItem;

import java.util.List;

public interface IPlusOtsView extends IView {

    void onPlusOtsSuccess(List<OtsItem> otsItemList, String videoUrl, String productid);

    void onPlusVideoSuccess(List<OtsItem> otsItemList, String videoUrl, String productid);

}
