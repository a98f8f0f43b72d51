/*
 * Drives the discussion screens. Each public method starts one asynchronous request through the
 * app's shared API service and reports the outcome to the attached view. Most methods show the
 * loading bar before enqueueing, hide it in both callbacks, and then check handleError. They then
 * require a 200 response whose body status is 1 before calling the matching success method: any
 * other status sends the body's message to onError, and a transport failure sends onError(null).
 * The like, bookmark and update-check calls run without the loading bar. Comment and reply posts
 * build multipart parts from strings and an optional image, and onExtractHelper finds a 360p
 * MPEG-4 stream URL through RxJava instead of Retrofit.
 */
package com.syletor.ui.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.model.UpdateData;
import com.syletor.ui.view.IDiscussView;
import com.syletor.utils.Constants;
import com.syletor.utils.SystemUtility;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own. Every input is passed per call, and each anonymous callback captures
 * the Context it was started with, so the same Context hides the loading bar when the response
 * arrives.
 */
public class DiscussPresenter extends BasePresenter<IDiscussView> {

    /*Get list of community data*/
    public void getCommunityData(Context context,String userId,String accessToken,int page,String courseId){

        // The bar is shown before the request is enqueued, and every path through both callbacks
        // below hides it again, including the failure path.
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        // The presenter keeps no page counter: the caller supplies page on every call and receives
        // that page's body unchanged through onListSuccess.
        JrfAddaApp.getInstance().getApiService().getCommunityList(userId,accessToken,page,courseId)
                .enqueue(new Callback<CommunityData>() {
                    @Override
                    public void onResponse(Call<CommunityData> call, Response<CommunityData> response) {
                        // The bar is hidden before handleError runs, so the early return below
                        // cannot leave it showing.
                        getView().enableLoadingBar(context,false,"");
                        // A true result from handleError ends the callback here, so neither
                        // onListSuccess nor onError is called for this response.
                        if (handleError(response,context)) {
                            return;
                        }
                        // If handleError returns false for a code other than 200, for example 201,
                        // neither branch runs and the view only sees the bar hidden.
                        if (response.isSuccessful() && response.code()==200){
                            // Status 1 in the body marks success. Any other value, for example 0,
                            // sends the body's getMeg text to onError instead.
                            if (response.body().getStatus()==1) {
                                getView().onListSuccess(response.body());
                            }else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    // Retrofit calls this instead of onResponse when no HTTP response was
                    // obtained. The try/catch keeps an exception thrown by the view from escaping
                    // the callback, and onError gets null because there is no server message to
                    // show.
                    @Override
                    public void onFailure(Call<CommunityData> call, Throwable t) {
                        try {
                            getView().enableLoadingBar(context,false,"");
                            t.printStackTrace();
                            getView().onError(null);
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getCommunityData, with srcKey also sent to the search endpoint. Results come
     * back through the same onListSuccess, so that callback alone does not tell a search page from
     * a plain list page.
     */
    public void getCommunitySeachData(Context context,String userId,String accessToken,int page,String courseId,String srcKey) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getCommunitySearchList(userId, accessToken, page, courseId,srcKey)
                .enqueue(new Callback<CommunityData>() {
                    @Override
                    public void onResponse(Call<CommunityData> call, Response<CommunityData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            if (response.body().getStatus() == 1) {
                                getView().onListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommunityData> call, Throwable t) {
                        try {
                            getView().enableLoadingBar(context, false, "");
                            t.printStackTrace();
                            getView().onError(null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * No loading bar is used here. position is never sent to the server; the callback captures it
     * so onBookmarkSuccess receives the same index the caller passed in, and value is passed
     * through unchanged.
     */
    public void bookmarkCommunityData(Context context,String userId,String accessToken,String courseId,String postId,String value,int position){

        JrfAddaApp.getInstance().getApiService().bookmarkCommunityFeed(userId,accessToken,courseId,postId,value).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        // On success the view gets the server's message together with the captured
                        // index. StatusMsgResponse is read through getMsg, not getMeg as with
                        // CommunityData.
                        getView().onBookmarkSuccess(response.body().getMsg(),position);
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // There is no bar to hide on this path, so a failure only prints the trace and
                // reports onError(null).
                try {
                        t.printStackTrace();
                        getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * remarks and reason are sent as given. On success the view only receives the server's
     * message, not the report details.
     */
    public void reportCommunityData(Context context,String userId,String accessToken,String courseId,String postId,String remarks,String reason){

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().reportCommunityFeed(userId,accessToken,courseId,postId,remarks,reason).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onReportSuccess(response.body().getMsg());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes no Context, so no loading bar is shown and handleError below is given null. status is
     * passed straight to the server, and position is captured for onLikeSuccess.
     */
    public void likeCommunityData(String userId,String accessToken,String courseId,String postId,int status,int position){

        JrfAddaApp.getInstance().getApiService().likeCommunityFeed(userId,accessToken,courseId,postId,status).enqueue(new Callback<LikeData>() {
            @Override
            public void onResponse(Call<LikeData> call, Response<LikeData> response) {
                // Unlike most methods here, handleError receives a null Context.
                if (handleError(response,null)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onLikeSuccess(response.body(),position);
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeData> call, Throwable t) {
                try {
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The bar shows the submitting text instead of please_wait. The chosen answer is both sent and
     * passed back to onAttemptSuccess with position, so the view gets the answer it submitted
     * without reading it from the response.
     */
    public void answerCommunityPoll(Context context,String userId,String accessToken,String pollId,String answer,int position){

        getView().enableLoadingBar(context,true,context.getString(R.string.submitting));
        JrfAddaApp.getInstance().getApiService().answerCommunityPoll(userId,accessToken,pollId,answer).enqueue(new Callback<AttemptResponse>() {
            @Override
            public void onResponse(Call<AttemptResponse> call, Response<AttemptResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onAttemptSuccess(response.body(),position,answer);
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<AttemptResponse> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    // onError is called before the trace is printed, the reverse of the other
                    // failure handlers; the view sees the same result either way.
                    getView().onError(null);
                    t.printStackTrace();
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a single post by postId. No courseId or page is sent, and the whole body goes to
     * onDetailSuccess.
     */
    public void getCommunityDetail(Context context,String userId,String accessToken,String postId){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getCommunityDetail(userId,accessToken,postId).enqueue(new Callback<CommunityDetailData>() {
            @Override
            public void onResponse(Call<CommunityDetailData> call, Response<CommunityDetailData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onDetailSuccess(response.body());
                    }else {
                        // CommunityDetailData, like CommunityData, exposes its message through
                        // getMeg.
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommunityDetailData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches one page of comments for postId; studentId and page are passed through unchanged,
     * and the whole CommentData body goes to onCommentSuccess.
     */
    public void getCommentsList(Context context,String userId,String accessToken,String courseId,String postId,int page,String studentId){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getCommentsList(userId,accessToken,courseId,postId,page,studentId).enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onCommentSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same likeCommunityFeed endpoint and arguments as likeCommunityData. The only
     * difference is that success is reported through onCommentLikeSuccess.
     */
    public void likeComment(String userId,String accessToken,String courseId,String postId,int status,int position){

        JrfAddaApp.getInstance().getApiService().likeCommunityFeed(userId,accessToken,courseId,postId,status).enqueue(new Callback<LikeData>() {
            @Override
            public void onResponse(Call<LikeData> call, Response<LikeData> response) {
                if (handleError(response,null)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        getView().onCommentLikeSuccess(response.body(),position);
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeData> call, Throwable t) {
                try {
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the comment text, ids, parentId, commentType and an optional image in one multipart
     * request. The bar is shown first, so the image lookup below already runs behind it.
     */
    public void addComment(Context context, String userId,String accessToken,String courseId,String postId,String comment,Uri imgUri,String parentId,String commentType){

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        // Each string argument is wrapped in its own RequestBody so the multipart endpoint can
        // take it as a separate text part.
        RequestBody userBody = RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"),accessToken);
        RequestBody courseBody = RequestBody.create(MediaType.parse("multipart/form-data"),courseId);
        RequestBody postBody = RequestBody.create(MediaType.parse("multipart/form-data"),postId);
        RequestBody commntBody = RequestBody.create(MediaType.parse("multipart/form-data"),comment);
        RequestBody parentBody = RequestBody.create(MediaType.parse("multipart/form-data"),parentId);
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"),commentType);

        // The image is optional. When the URI cannot be resolved to a path, onError is reported
        // and nothing is sent.
        File profile = null;
        if (imgUri!=null){
            try {
                profile = new File(SystemUtility.getRealPathFromURI(context,imgUri));
            }catch (Exception ex) {
                ex.printStackTrace();
                // No callback will ever run on this path, so the bar is hidden here before
                // returning.
                getView().enableLoadingBar(context,false,"");
                getView().onError(null);
                return;
            }
        }

        MultipartBody.Part profilePart = null;

        if (profile!=null) {
            profilePart = MultipartBody.Part.createFormData("comment_file", SystemUtility.getFileName(context,imgUri), RequestBody.create(MediaType.parse("image/*"), profile));
        }


        // profilePart is still null here when there is no image.
        JrfAddaApp.getInstance().getApiService().uploadCommentImage(userBody,tokenBody,courseBody,postBody,commntBody,profilePart,parentBody,typeBody).enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        // The posted result arrives as CommentData, the same type the comments
                        // list uses.
                        getView().onCommentPostSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Same multipart pattern as addComment: four text parts plus an optional image under
     * reply_comment_file. The commntBody and replyBody strings become the commntBodys and
     * replyBodys parts.
     */
    public void addReply(Context context, String userId,String accessToken,String commntBody,String replyBody,Uri imgUri){

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.please_wait));
        RequestBody userBody = RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"),accessToken);
        RequestBody commntBodys = RequestBody.create(MediaType.parse("multipart/form-data"),commntBody);
        RequestBody replyBodys = RequestBody.create(MediaType.parse("multipart/form-data"),replyBody);


        File profile = null;
        if (imgUri!=null){
            try {
                profile = new File(SystemUtility.getRealPathFromURI(context,imgUri));
            }catch (Exception ex) {
                ex.printStackTrace();
                // As in addComment, the bar is hidden and the error reported here because no
                // request is enqueued after this return.
                getView().enableLoadingBar(context,false,"");
                getView().onError(null);
                return;
            }
        }

        MultipartBody.Part profilePart = null;

        if (profile!=null) {
            // When imgUri is null, profilePart stays null and is passed to uploadReplyImage as is.
            profilePart = MultipartBody.Part.createFormData("reply_comment_file", SystemUtility.getFileName(context,imgUri), RequestBody.create(MediaType.parse("image/*"), profile));
        }


        JrfAddaApp.getInstance().getApiService().uploadReplyImage(userBody,tokenBody,commntBodys,replyBodys,profilePart).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context)) {
                    return;
                }
                if (response.isSuccessful() && response.code()== 200){
                    if (response.body().getStatus()==1) {
                        // A reply only returns the server's message; unlike addComment, no comment
                        // data is passed to the view.
                        getView().onReplyPostSuccess(response.body().getMsg());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Runs silently: there is no loading bar, no handleError call and no onError on any path, so a
     * failed check leaves the view unchanged. It sends Constants.ACCESS_TOKEN instead of a user
     * token, plus the value of AppPreferenceManager.getDeviceId.
     */
    public void checkForUpdate(Context context,String id,String version_code,String version_name,String device_type) {
        JrfAddaApp.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN,id, version_name,version_code,device_type, AppPreferenceManager.getDeviceId(context)).enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        // The body is null-checked only here. The try/catch also absorbs any
                        // exception from the getters or from checkNewUpdate.
                        if (response.body() != null && response.body().getStatus()==1) {
                            // The eight fields are passed to the view together, and only when
                            // status is 1.
                            getView().checkNewUpdate(response.body().getHomeFlag(),
                                    response.body().getLiveFlag(),
                                    response.body().getLivePopup(),
                                    response.body().getCurrentDate(),
                                    response.body().getConfigData(),
                                    response.body().getTextInfo(),
                                    response.body().getNeedToCheckGroup(),
                            response.body().getUserLogout());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            // A failed check is only printed; the view is never told.
            @Override
            public void onFailure(Call<UpdateData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


    }

    /**
     * The annotation silences the lint check on the Disposable returned by subscribe; no reference
     * to the subscription is kept.
     */
    @SuppressLint("CheckResult")
    public void onExtractHelper(Context context,String stUrl) {
        getView().enableLoadingBar(context, true, context.getString(R.string.please_wait));
        // getStreamInfo runs on the io scheduler and its result is observed on the main thread, so
        // every view call below happens on the UI thread.
        ExtractorHelper.getStreamInfo(0, stUrl, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamInfo -> {
                    try {
                        // Each path below ends with the bar hidden and a single onExtractSuccess
                        // call, unless the view itself throws. An empty path with null info means
                        // no usable stream was found.
                        if (streamInfo != null) {
                            String filePaths = "";
                            if (streamInfo.getVideoStreams() != null && streamInfo.getVideoStreams().size() > 0) {
                                // Logs the number of streams, then each URL as the loop visits it.
                                Log.e("Video Details", "Stream Url - " + streamInfo.getVideoStreams().size());
                                boolean matched = false;
                                for (int j = 0; j < streamInfo.getVideoStreams().size(); j++) {
                                    Log.e("Video Details", "Stream Url - " + streamInfo.getVideoStreams().get(j).getUrl());
                                    // Only a stream whose resolution equals 360p, ignoring case,
                                    // and whose format prints as MPEG_4 is taken. For streams
                                    // 720p/MPEG_4, 360p/WEBM and 360p/MPEG_4 in that order, the
                                    // third is chosen.
                                    if (streamInfo.getVideoStreams().get(j).getResolution().equalsIgnoreCase("360p") && streamInfo.getVideoStreams().get(j).getFormat().toString().equalsIgnoreCase("MPEG_4")) {
                                        filePaths = streamInfo.getVideoStreams().get(j).getUrl();
                                        // The bar is hidden here when a match is found. The break
                                        // makes sure onExtractSuccess fires once even if several
                                        // streams match.
                                        getView().enableLoadingBar(context, false, "");
                                        getView().onExtractSuccess(filePaths,streamInfo);
                                        matched = true;
                                        break;
                                    }
                                }
                                // No stream met both conditions, so the view gets an empty path
                                // and null, the same as when there are no streams.
                                if (!matched) {
                                    getView().enableLoadingBar(context, false, "");
                                    getView().onExtractSuccess("",null);
                                }
                            } else {
                                getView().enableLoadingBar(context, false, "");
                                getView().onExtractSuccess("",null);
                            }

                        } else {
                            getView().enableLoadingBar(context, false, "");
                            getView().onExtractSuccess("",null);
                        }
                    } catch (Exception ex) {
                        // Any exception while inspecting the streams is reported the same way as
                        // finding no match.
                        ex.printStackTrace();
                        getView().enableLoadingBar(context, false, "");
                        getView().onExtractSuccess("",null);
                    }
                }, throwable -> {
                    // An error from getStreamInfo ends up here and is also treated as no match;
                    // the throwable itself is not printed.
                    getView().enableLoadingBar(context, false, "");
                    getView().onExtractSuccess("",null);
                });
    }
}
