/*
 * Loads a teacher's article feed for the ITeacherView, sending the teacher id, a constant access
 * token, the subject and the user id. Any path that does not end in onArticleSuccess calls
 * onLoadFailed. That includes a handleError result of true, a non-200 reply, and an exception
 * while reading the body or inside the view's success callback. Transport failures are split into
 * a no-internet message and a generic null error.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.view.ITeacherView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.UnknownHostException;

public class TeacherDetailPresenter extends BasePresenter<ITeacherView> {
    public TeacherDetailPresenter(){

    }

    public void getTeacherQuizData(final Context context, int teacher_id , String teacherSubject, String userid) {
        getView().enableLoadingBar(context, true,
               context.getResources().getString(R.string.loading));
        // The token comes from Constants.ACCESS_TOKEN, not from a parameter.
        JrfAddaApp.getInstance().getApiService().getTeacherFeeds(teacher_id, Constants.ACCESS_TOKEN, teacherSubject, userid).enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The article list, current date and subject are all read from the body
                        // inside the try, so a failure in any getter falls to onLoadFailed.
                        try {
                            getView().onArticleSuccess(response.body().getArticalList(),
                                    response.body().getDlbCurrentDate(), response.body().getTeacherSubject());
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().onLoadFailed();
                        }

                    } else {
                        getView().onLoadFailed();
                    }
                }else{
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Matches on the exception type or on the message text. Anything else falls
                // through to the generic error.
                if(t instanceof UnknownHostException
                        || (t.getMessage()!=null && t.getMessage().contains("UnknownHostException"))) {
                    // For example, a lookup failure thrown as UnknownHostException, or one whose
                    // message names that class, shows the no-internet string. A timeout whose
                    // message lacks that text goes to onError(null).
                    getView().onError(context.getResources().getString(R.string.no_internet_available));
                }else {
                    getView().onError(null);
                }
            }
        });
    }
}
