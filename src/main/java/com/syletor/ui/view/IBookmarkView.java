/*
 * Adds to IView one handler for an ArticleData paired with a message, and one that takes only a
 * message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ArticleData;

public interface IBookmarkView extends IView {
    void onListSuccess(ArticleData article, String msg);

    void onSyncSuccess(String msg);
}
