/*
 * Adds twelve methods to IView that take community, comment, like and attempt models, plus a
 * stream-extraction result and an update check. Four of the handlers pass an int next to their
 * data, so implementers can tie each result to an item.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.LikeData;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public interface IDiscussView extends IView {
    void onDetailSuccess(CommunityDetailData testData);

    void onListSuccess(CommunityData testData);

    void onLikeSuccess(LikeData likeData, int position);

    void onReportSuccess(String msg);

    void onAttemptSuccess(AttemptResponse attemptData, int position, String version);

    void onBookmarkSuccess(String msg, int position);

    void onCommentSuccess(CommentData commentData);

    /**
     * In onLikeSuccess the extra int is named position, but here it is named id, so the two values
     * should not be treated as the same kind.
     */
    void onCommentLikeSuccess(LikeData likeData, int id);

    void onCommentPostSuccess(CommentData commentData);

    void onReplyPostSuccess(String msg);

    void onExtractSuccess(String youtubeUrl, StreamInfo response);

    /**
     * Takes eight arguments: three int version codes, a link, the ConfigData, a title, an int and
     * a boxed Integer. The boxed Integer may be null, so unboxing it without a check throws a
     * NullPointerException.
     */
    void checkNewUpdate(int versionCode, int appForceUpdateVersionCode, int appForcePlayStoreVersionCode, String link, ConfigData configData, String updateTitle, int positiveButtonID, Integer updateID);
}
