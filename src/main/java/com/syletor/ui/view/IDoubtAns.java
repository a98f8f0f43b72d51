/*
 * Adds eight handlers to IView. Five take a SendChatData, and three of those also take an int
 * position; upVoteDownVote also takes a type string.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DoubtAnsRawData;
import com.syletor.ui.model.SendChatData;

public interface IDoubtAns extends IView {
    void onsuccess(DoubtAnsRawData testData);

    void upVoteDownVote(SendChatData data, int position, String type);

    void onDoubtAnsPostYesNo(SendChatData modelData, int position);

    void onDoubtAnsMarkedBest(SendChatData data, int position);

    void onQuestionDeleteSuccess(String msg);

    void onDoubtAnsPostDelete(SendChatData modelData);

    void onDoubtAnsPostsuccess(SendChatData modelData);

    /**
     * The bookmark status arrives as a plain int, not as a boolean.
     */
    void onBookmarkStatusSuccess(int bookmarked);
}
