/*
 * Adds one handler to IView that takes two product strings, a PlusItem list and a link.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.PlusItem;

import java.util.List;

public interface IPlusView extends IView {

    void onPlusSuccess(String products, String productId, List<PlusItem> plusItems, String link);

}
