/*
 * Loads the list of groups and saves the user's chosen group and exam to the server for an
 * ISelectGroupView. getGroups sends only Constants.ACCESS_TOKEN and delivers the group list
 * together with the body's removeCat value. updateUserGroup_Exam reads the user id, group id and
 * selected exam from AppPreferenceManager, so those preferences must be stored before it is
 * called. Both show the loading bar when showloader is true and hide it in every callback.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.GroupData;
import com.syletor.ui.model.UserGroupExamUpdate;
import com.syletor.ui.view.ISelectGroupView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectGroupPresenter extends BasePresenter<ISelectGroupView> {
    public void getGroups(Context context, boolean showloader) {
        getView().enableLoadingBar(context, showloader, context.getResources().getString(R.string.msg_loading));
        Call<GroupData> groupListCall = JrfAddaApp.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN);
        groupListCall.enqueue(new Callback<GroupData>() {

            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // getRemoveCat is passed alongside the list, so the view gets both from
                        // the same response; a status other than 1 sends the message to onError
                        // instead.
                        getView().onGroupListSuccess(response.body().getGrouplist(),
                                response.body().getRemoveCat());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void updateUserGroup_Exam(Context context, boolean showloader) {
        getView().enableLoadingBar(context, showloader, context.getResources().getString(R.string.msg_loading));
        // The values come from preferences at call time rather than from parameters, so whatever
        // was last saved is what gets sent.
        Call<UserGroupExamUpdate> updateGroupCall = JrfAddaApp.getInstance().getApiService().updateUserGroup_Exam(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context), AppPreferenceManager.getUserGroupId(context), AppPreferenceManager.getSelectedExam(context));
        updateGroupCall.enqueue(new Callback<UserGroupExamUpdate>() {

            @Override
            public void onResponse(Call<UserGroupExamUpdate> call, Response<UserGroupExamUpdate> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // The whole UserGroupExamUpdate body is handed over without a status check;
                    // the view decides what a 200 response means.
                    getView().onUserGroupExamUpdate(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserGroupExamUpdate> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // This failure path prints no stack trace and goes straight to onError with null
                // after hiding the bar.
                getView().onError(null);
            }
        });
    }


}
