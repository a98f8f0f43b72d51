/*
 * Sends the doubt-answer screen's server requests and reports each outcome to the attached
 * IDoubtAns view. Each method builds a call from the app-wide API service and enqueues it. In the
 * callback it hides the loading bar first. When handleError returns false, a body status of 1 goes
 * to a success method and any other status sends the server's message to onError, while transport
 * failures reach onError with null. The two posting methods wrap each text argument as a
 * multipart/form-data part and add an optional image part resolved from a content Uri. The
 * bookmark methods show no loading bar and skip handleError.
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DoubtAnsRawData;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.view.IDoubtAns;
import com.syletor.utils.Constants;
import com.syletor.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no fields of its own: each request's values live in the method arguments its callback
 * captures. getView() is called again when the callback runs, not when the request starts.
 */
public class DoubtAnswerPresenter extends BasePresenter<IDoubtAns> {

    /**
     * Loads the answers for one doubt, adding the stored user id from AppPreferenceManager as the
     * third argument, and hands the whole DoubtAnsRawData body to onsuccess.
     */
    public void getDoubtAnswer(final Context context,String subjectID,String doubtID) {
        // The bar is shown before the call is built, and both callbacks hide it before doing
        // anything else, so each request pairs one show with one hide.
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));
        Call<DoubtAnsRawData> call = JrfAddaApp.getInstance().getApiService().getDoubtAnsList(subjectID,doubtID, AppPreferenceManager.getUserId(context));
        call.enqueue(new Callback<DoubtAnsRawData>() {
            @Override
            public void onResponse(Call<DoubtAnsRawData> call, Response<DoubtAnsRawData> response) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                // The body is read only when handleError returns false. Status 1 counts as
                // success; any other value, for example 0, sends the server's getMeg text to
                // onError instead.
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onsuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<DoubtAnsRawData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                // A network or conversion failure passes null rather than a server message, so the
                // view picks its own text.
                getView().onError(null);

            }
        });
    }
    /**
     * Posts a new answer as a multipart request: each string argument becomes its own form part,
     * and the optional Uri becomes an image part.
     */
    public void postDoubtAns(final Context context,String subjectId,String doubtId,
                             String chapterNumber,String topicNumber,String userId,Uri dataList,
                             String doubtText, String serverGeneratedAnsId) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        // The access token from Constants travels as a form part like the ids, not as a header.
        RequestBody jrfAccToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody subject_id = RequestBody.create(MediaType.parse("multipart/form-data"), subjectId);
        RequestBody qus_id = RequestBody.create(MediaType.parse("multipart/form-data"), doubtId);
        RequestBody chap_id = RequestBody.create(MediaType.parse("multipart/form-data"), chapterNumber);
        RequestBody topic_id = RequestBody.create(MediaType.parse("multipart/form-data"), topicNumber);
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody doubt_Text = RequestBody.create(MediaType.parse("multipart/form-data"), doubtText);
        RequestBody serverDoubtId = RequestBody.create(MediaType.parse("multipart/form-data"), serverGeneratedAnsId);
        // The file stays null when no Uri is given. A path that cannot be resolved is reported
        // through onError and nothing is posted.
        File mainFile = null;
        try {
            if (dataList != null){
                // A null path from getRealPathFromURI makes new File throw NullPointerException,
                // so an unresolvable Uri ends in the catch below just like an exception thrown by
                // the lookup itself.
                mainFile = new File(SystemUtility.getRealPathFromURI(context, dataList));
            }
        }catch (Exception e){
            e.printStackTrace();
            // The bar has to be hidden here because no callback will ever run: the return comes
            // before any call is created.
            getView().enableLoadingBar(context,false,"");
            getView().onError(null);
            return;
        }
        MultipartBody.Part image = null;
        if(mainFile != null){
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mainFile);
            image = MultipartBody.Part.createFormData("dts_ans_image", SystemUtility.getFileName(context,dataList), requestFile);
        }

        // image is still null here when no Uri was given, and it is passed in that state.
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().postDoubtAns(jrfAccToken,subject_id,qus_id,chap_id,topic_id,user_id,image,doubt_Text,serverDoubtId);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        // A new post and an update both report success through
                        // onDoubtAnsPostsuccess, so the callback alone does not tell the view
                        // which one finished.
                        getView().onDoubtAnsPostsuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);

            }
        });
    }

    /**
     * Edits the existing answer named by ansId. It resolves the Uri the same way and uses the same
     * dts_ans_image part name as postDoubtAns, and also sends resolveStatus and mediaType as parts
     * of their own.
     */
    public void postDoubtAnsUpdate(final Context context,String subjectId,String quesId,String chap_id,String topic_id,
                                    String usr_id,String ansId,Uri imgPath,String ansText,String resolveStatus,String mediaType) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        RequestBody jrfAccToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);

        RequestBody subject_id = RequestBody.create(MediaType.parse("multipart/form-data"), subjectId);
        RequestBody qus_id = RequestBody.create(MediaType.parse("multipart/form-data"), quesId);
        RequestBody chap_id_request = RequestBody.create(MediaType.parse("multipart/form-data"), chap_id);
        RequestBody topic_id_request = RequestBody.create(MediaType.parse("multipart/form-data"), topic_id);
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), usr_id);
        RequestBody ans_id_request = RequestBody.create(MediaType.parse("multipart/form-data"), ansId);
        RequestBody ans_text = RequestBody.create(MediaType.parse("multipart/form-data"), ansText);
        RequestBody resolve_ques = RequestBody.create(MediaType.parse("multipart/form-data"), resolveStatus);
        RequestBody attached_type = RequestBody.create(MediaType.parse("multipart/form-data"), mediaType);

        // Handles a null or unresolvable imgPath the same way as postDoubtAns: null means no
        // image, and a failed lookup reports onError and posts nothing.
        File mainFile = null;
        try {
            if (imgPath != null){
                mainFile = new File(SystemUtility.getRealPathFromURI(context, imgPath));
            }
        }catch (Exception e){
            e.printStackTrace();
            getView().enableLoadingBar(context,false,"");
            getView().onError(null);
            return;
        }
        MultipartBody.Part image = null;
        if(mainFile != null){
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mainFile);
            image = MultipartBody.Part.createFormData("dts_ans_image", SystemUtility.getFileName(context,imgPath), requestFile);
        }

        // The arguments are positional, so their order has to match the API method's parameters.
        // The image part sits between the answer id and the answer text.
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().postDoubtAnsUpdate(jrfAccToken,subject_id,qus_id,chap_id_request,topic_id_request,
                user_id,ans_id_request,image,ans_text,resolve_ques,attached_type);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtAnsPostsuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);

            }
        });
    }

    /**
     * pos is sent to the server with the question and answer ids, but it is not handed back:
     * onDoubtAnsPostDelete receives only the body.
     */
    public void doubtAnswerDelete(final Context context,String ansID,String quesID,int pos) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().doubtAnsDelete(Constants.ACCESS_TOKEN,quesID,ansID,pos);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtAnsPostDelete(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);

            }
        });
    }

    /**
     * yesNO goes to the server and is also passed back with the body to onDoubtAnsPostYesNo, so
     * the view knows which choice the server accepted.
     */
    public void doubtAnsYes(final Context context,int yesNO,String doubtAnsID) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().doubtAnsYesNO(Constants.ACCESS_TOKEN,yesNO,doubtAnsID);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtAnsPostYesNo(response.body(),yesNO);
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);

            }
        });
    }

    /**
     * status is sent to the server, while posotion is not. posotion comes back to
     * onDoubtAnsMarkedBest only on success, so the view knows which row to update.
     */
    public void markAsBestAnswer(final Context context,String qusID,String doubtID,int status,int posotion) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().markedAsBestAns(Constants.ACCESS_TOKEN,qusID,doubtID,status);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtAnsMarkedBest(response.body(),posotion);
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);
            }
        });
    }

    /**
     * The stored user id is added from preferences. position and the selection string stay on the
     * device and are passed back to the view's upVoteDownVote together with the body.
     */
    public void upVoteDownVote(final Context context,String upVoteDownVoteSelection,String doubtAnsID,final int position,String originID,String gotOriginID) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        Call<SendChatData> call = JrfAddaApp.getInstance().getApiService().upVoteDownVote(Constants.ACCESS_TOKEN,upVoteDownVoteSelection,doubtAnsID,AppPreferenceManager.getUserId(context),originID,gotOriginID);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        // upVoteDownVoteSelection is read inside the callback without being
                        // declared final, so it must not be reassigned in this method.
                        getView().upVoteDownVote(response.body(),position,upVoteDownVoteSelection);
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);
            }
        });

    }

    /**
     * Fetches doubt details filtered by subject, chapter, type and the two dates. It shares
     * onsuccess with getDoubtAnswer, so both requests reach the view through the same
     * DoubtAnsRawData callback.
     */
    public void getDoubtData(final Context context,String subjectId,String chapterId,String currentDate, String type,String lastDate) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));
        Call<DoubtAnsRawData> call = JrfAddaApp.getInstance().getApiService().getAllDoubtDetails(subjectId,chapterId,currentDate,type,lastDate);
        call.enqueue(new Callback<DoubtAnsRawData>() {
            @Override
            public void onResponse(Call<DoubtAnsRawData> call, Response<DoubtAnsRawData> response) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onsuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }

            }

            @Override
            public void onFailure(Call<DoubtAnsRawData> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);

            }
        });
    }

    /**
     * Deletes a whole question. Its StatusMsgResponse reads the message with getMsg rather than
     * getMeg, and success reaches onQuestionDeleteSuccess with an empty string.
     */
    public void doubtDelete(final Context context,String qusID) {
        getView().enableLoadingBar(context,true,context.getString(R.string.loading));
        Call<StatusMsgResponse> call = JrfAddaApp.getInstance().getApiService().deleteDoubtQues(Constants.ACCESS_TOKEN,qusID);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.loading));
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onQuestionDeleteSuccess("");
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context,false,context.getResources().getString(R.string.loading));
                getView().onError(null);
            }
        });
    }


    /**
     * Fire-and-forget: there is no loading bar, the result is typed Object, and both callbacks are
     * empty, so the view is never told whether the bookmark changed.
     */
    public void bookmarkDoubt(final Context context,String userID,String postID,int status) {
        // postID comes before userID in this call, the reverse of this method's own parameter
        // order.
        Call<Object> call = JrfAddaApp.getInstance().getApiService().bookmarkDoubt(Constants.ACCESS_TOKEN,postID,userID,status);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }


    /**
     * The raw status is handed to the view, and failures are dropped silently, so a network error
     * leaves the bookmark state unchanged on screen.
     */
    public void getDoubtBookmarkStatus(Context mContext, String postID, String userId) {
        Call<StatusMsgResponse> call = JrfAddaApp.getInstance().getApiService().checkDoubtBookmark(Constants.ACCESS_TOKEN,postID,userId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                // error responses carry no body
                if (response.body() != null) {
                    // The integer status itself is the bookmark state given to the view; unlike
                    // the other callbacks, it is not compared with 1.
                    getView().onBookmarkStatusSuccess(response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {

            }
        });
    }
}
