/*
 * Reads and saves the user's profile through the app's API service and reports to an
 * IProfileUpdateView. getProfile fetches the data by itself. The form update and the picture
 * upload each build a call and pass it to save, which shows a please-wait bar and routes the reply
 * by status. Replies that handleError claims end without a view callback. Network failures hide
 * the bar and call onError with no message.
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.ResponseData;
import com.syletor.ui.view.IProfileUpdateView;
import com.syletor.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads and saves the user's profile and uploads the profile picture.
 */
public class MyProfilePresenter extends BasePresenter<IProfileUpdateView> {

    public void getProfile(final Context context, String token, String userId) {
        // Uses the msg_loading text, unlike save, which shows please_wait.
        getView().enableLoadingBar(context, true, context.getString(R.string.msg_loading));
        JrfAddaApp.getInstance().getApiService().getProfile(token, userId).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // Only the data part of the reply reaches the view; on success the status
                        // and message are dropped.
                        getView().onProfileGetSuccess(response.body().getData());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // The try ensures that an exception from the view calls is printed rather than
                // escaping the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every value is sent as given, in the order of the service's fields.
     */
    public void profileUpdate(final Context context, String token, String userId, String name, String phone, String email,
                              String gender, String city, String state, String houseNo, String streetName,
                              String landmark, String pinCode, String dob) {
        // The values are passed by position, so a field added to the service call must be inserted
        // at the same position here.
        save(context, JrfAddaApp.getInstance().getApiService().updateProfile(token, userId, name, phone, email, gender, city,
                state, houseNo, streetName, landmark, pinCode, dob));
    }

    /**
     * The picture goes as the file part "user_image"; if the picture cannot be read, nothing is sent and an error is shown.
     */
    public void uploadImage(final Context context, String token, String userId, Uri imgUri) {
        // The token and user id go as multipart text parts beside the image part, not as the plain
        // strings that other calls use.
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody userBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        MultipartBody.Part imagePart = null;
        try {
            // A null path from getRealPathFromURI makes new File throw, and the catch below treats
            // that like any other failure to read the picture.
            File image = new File(SystemUtility.getRealPathFromURI(context, imgUri));
            imagePart = MultipartBody.Part.createFormData("user_image", SystemUtility.getFileName(context, imgUri), RequestBody.create(MediaType.parse("image/*"), image));
        } catch (Exception ex) {
            ex.printStackTrace();
            // The loading bar has not been shown yet at this point, so only onError is needed
            // before returning.
            getView().onError(null);
            return;
        }
        save(context, JrfAddaApp.getInstance().getApiService().uploadImage(tokenBody, userBody, imagePart));
    }

    /**
     * Status 1 passes the server's message to onProfilePostSuccess, which reloads the profile.
     */
    private void save(final Context context, Call<StatusMsgResponse> call) {
        getView().enableLoadingBar(context, true, context.getString(R.string.please_wait));
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                // Hidden before any check so that every reply path, including those handleError
                // claims, clears it.
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onProfilePostSuccess(response.body().getMsg());
                    } else {
                        // A status other than 1 shows the server's message, so a failed save still
                        // explains itself to the user.
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // The try ensures that an exception from the view calls is printed rather than
                // escaping the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
