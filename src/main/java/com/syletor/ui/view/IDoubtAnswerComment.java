/*
 * Adds three handlers to IView. One takes a DoubtRawComment, and two take a SendChatData; of these
 * two, the vote handler also receives a position and a type string.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.DoubtRawComment;
import com.syletor.ui.model.SendChatData;

public interface IDoubtAnswerComment extends IView {
    void onCommnetSuccess(DoubtRawComment testData);

    void upVoteDownVote(SendChatData data, int position, String type);

    void onCommnetPostSuccess(SendChatData data);

}
