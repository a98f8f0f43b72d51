/*
 * Loads, posts and votes on the comments attached to a doubt. Each method makes one Retrofit call
 * that shows the loading bar, hides it in both callbacks, and then passes either the body or an
 * error to the view. Requests send Constants.ACCESS_TOKEN, and where user details are needed, the
 * id, name and thumbnail are read from AppPreferenceManager rather than passed in. A body status
 * of 1 counts as success; otherwise getMeg goes to onError, and a transport failure gives
 * onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DoubtRawComment;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.view.IDoubtAnswerComment;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtAnswerCommentPresenter extends BasePresenter<IDoubtAnswerComment>{


    public void doubtComment(Context context, String doubtId){

        getView().enableLoadingBar(context,true,context.getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().doubtAnsComment(Constants.ACCESS_TOKEN, doubtId).enqueue(new Callback<DoubtRawComment>() {
            @Override
            public void onResponse(Call<DoubtRawComment> call, Response<DoubtRawComment> response) {
                // The bar is hidden before handleError, so an early return cannot leave it
                // visible.
                getView().enableLoadingBar(context, false, context.getResources().getString(R.string.please_wait));
                if (handleError(response,context)) {
                    return;
                }else {
                    // There is no isSuccessful or code check between handleError and this line, so
                    // the body is read whenever handleError returns false.
                    if (response.body().getStatus()==1){
                        getView().onCommnetSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtRawComment> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getResources().getString(R.string.please_wait));
                // With no response there is no server message, so onError receives null.
                getView().onError(null);
            }
        });
    }

    public void doubtCommentPost(Context context, String doubtId,String cmntTxt,String fileLink){

        getView().enableLoadingBar(context,true,context.getString(R.string.please_wait));
        // The current user's id, name and thumbnail come from AppPreferenceManager. fileLink is
        // sent as a plain string field; no file is uploaded here.
        JrfAddaApp.getInstance().getApiService().doubtCommentPost(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context),AppPreferenceManager.getUserName(context),AppPreferenceManager.getUserThumb(context),doubtId,cmntTxt,fileLink).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getResources().getString(R.string.please_wait));
                if (handleError(response,context)) {
                    return;
                }else {
                    if (response.body().getStatus()==1){
                        getView().onCommnetPostSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getResources().getString(R.string.please_wait));
                getView().onError(null);
            }
        });
    }

    public void upVoteDownVote(Context context, String action, String cmntId,int position,String doubtUserId,String doubtId){

        getView().enableLoadingBar(context,true,context.getString(R.string.please_wait));
        // The user id sent is always the current user's from AppPreferenceManager; doubtUserId and
        // doubtId are passed through unchanged.
        JrfAddaApp.getInstance().getApiService().upVoteDownVote(Constants.ACCESS_TOKEN,action,cmntId, AppPreferenceManager.getUserId(context),doubtUserId,doubtId).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                if (handleError(response,context)) {
                    return;
                }else {
                    if (response.body().getStatus()==1){
                        // The action sent is handed back with position, so the view receives which
                        // vote and which row index this response belongs to.
                        getView().upVoteDownVote(response.body(),position,action);
                    }else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                getView().onError(null);
            }
        });
    }
}
