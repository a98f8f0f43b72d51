/*
 * Adds three handlers to IView: one receives a BookmarkQuestionData, and the other two receive
 * only a message string.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.BookmarkQuestionData;

public interface IBookmarkQuestionView extends IView {
    void onQuestionFeedSuccess(BookmarkQuestionData questionData);
    void onBookmarkQuestionSuccess(String msg);
    void onSyncSuccess(String msg);
}
