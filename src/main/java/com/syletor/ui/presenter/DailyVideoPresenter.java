/*
 * Fetches paged daily videos, filtered plus videos for a course, and the details of a course,
 * sending each result to the attached view. getDailyVideo and getPlusVideos both deliver
 * DailyVideo bodies to the same onSuccess callback, so the view cannot tell the two sources apart.
 * The first two requests send the stored user id and user group id with the access token constant.
 * The course details call sends only the token and the course id.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.CourseDetails;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.view.IDailyVideoView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyVideoPresenter extends BasePresenter<IDailyVideoView> {

    /**
     * pageNo is passed through unchanged as the first API argument.
     */
    public void getDailyVideo(final Context context, int pageNo) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));

        Call<DailyVideo> call = JrfAddaApp.getInstance().getApiService().getDailyVideos(pageNo, Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The hide call above runs inside a try, so handleError and the 200 check still
                // run if the view throws.
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyVideo> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Passes the course id, category id, sort type, offset and search text to the filter endpoint;
     * sortType is a boxed Integer, so a caller may pass null for it.
     */
    public void getPlusVideos(final Context context, int courseId, String categoryId, Integer sortType, int offset, String searchStr) {
        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.Please_wait));
        Call<DailyVideo> call = JrfAddaApp.getInstance().getApiService().getPlusVideosCategoryFilter(
                courseId, Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context), categoryId, sortType, offset, searchStr);
        call.enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {
                getView().enableLoadingBar(context, false, "");

                if (handleError(response, context))
                    return;

                // Only HTTP 200 delivers the body; other codes that get past handleError produce
                // no view call.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyVideo> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
            }
        });
    }

    /**
     * courseId is a String here, unlike the int course id in getPlusVideos, and the result goes to
     * onCourseSuccess rather than onSuccess.
     */
    public void getCourseDetails(final Context context, String courseId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<CourseDetails> call = JrfAddaApp.getInstance().getApiService().getPackageDetails(Constants.ACCESS_TOKEN, courseId);
        call.enqueue(new Callback<CourseDetails>() {
            @Override
            public void onResponse(Call<CourseDetails> call, Response<CourseDetails> response) {
                // Hiding the bar first means it is gone whichever branch follows, including an
                // early return from handleError.
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    getView().onCourseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<CourseDetails> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // Failures with no response give onError with a null message.
                getView().onError(null);
            }
        });
    }
}
