/*
 * Sends doubt requests to the API service and reports the results to an IDoubtView. One method
 * pages through a list of doubts. Three build multipart requests: one posts a new doubt, one posts
 * a doubt with exam and topic details, and one updates an existing doubt. Each method shows the
 * view's loading bar before enqueuing, and every path that reaches the view hides it first. A body
 * counts as success only when its status is 1, and an optional image Uri is turned into a file
 * path through SystemUtility and attached as an image part.
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.DoubtModel;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.view.IDoubtView;
import com.syletor.utils.Constants;
import com.syletor.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtPresenter extends BasePresenter<IDoubtView> {

    /**
     * Fetches one page of doubts, passing hintId, pageNo, testType and doubtType to MyDoubtList in
     * that order. Apart from handleError, the HTTP code is not checked here. When handleError
     * returns false, the body's status chooses between onSuccess with the whole DoubtModel and
     * onError with its message.
     */
    public void getMyDoubtData(Context context, String hintId, String pageNo, String testType, String doubtType) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().MyDoubtList(hintId, pageNo, testType, doubtType).enqueue(new Callback<DoubtModel>() {
            @Override
            public void onResponse(Call<DoubtModel> call, Response<DoubtModel> response) {
                // The bar is hidden before handleError runs, so it closes whatever handleError
                // decides.
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Status 1 is the only success value. For example, a body with status 0 sends
                    // getMeg() to onError.
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            // Retrofit calls onFailure for network errors and unexpected exceptions, not for HTTP
            // error codes, which arrive in onResponse.
            @Override
            public void onFailure(Call<DoubtModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view gets null rather than a server message, because no body exists on this
                // path.
                getView().onError(null);
            }
        });
    }

    /**
     * Posts a new doubt as a multipart request. Every String argument, and Constants.ACCESS_TOKEN,
     * is wrapped as a text part by RequestBody.create, which needs a non-null string. The image is
     * optional: with a null uri no file part is built and null is passed in its place.
     */
    public void sendDoubt(Context context, String userId, String doubtText, String subjectId, String groupId, Uri uri) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        // The type "multipart/form-data" has no charset, so OkHttp encodes each string as UTF-8
        // and adds charset=utf-8 to the part's type.
        RequestBody access = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody doubtTextBody = RequestBody.create(MediaType.parse("multipart/form-data"), doubtText);
        RequestBody subjectIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), subjectId);
        RequestBody groupIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), groupId);
        // file and body stay null unless a uri is given and its path resolves.
        File file = null;
        MultipartBody.Part body = null;
        // Resolving the path can throw. The loading bar is then hidden, onError is reported and
        // nothing is sent.
        if (uri != null) {
            try {
                // A null path also ends in the catch, since new File(null) throws
                // NullPointerException.
                file = new File(SystemUtility.getRealPathFromURI(context, uri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                return;
            }
        }
        // After the try, file is non-null exactly when uri was non-null, because a constructor
        // never returns null. So any given uri yields a part named doubts_file.
        if (file != null) {
            body = MultipartBody.Part.createFormData("doubts_file", SystemUtility.getFileName(context, uri), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // body is null here when no uri was given.
        JrfAddaApp.getInstance().getApiService().postDoubt(access, userIdBody, doubtTextBody, subjectIdBody, groupIdBody, body).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // On top of handleError, only an HTTP 200 leads to the body being read. Any
                    // other code, such as 201, hides the bar and makes no further view call.
                    if (response.isSuccessful() && response.code() == 200) {
                        // As in getMyDoubtData, status 1 is success and any other status sends
                        // getMeg() to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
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
     * Posts a doubt with exam, category, topic and user details as eleven text parts plus one
     * image part. Unlike sendDoubt, the image part named dlb_dts_image is always sent. With no uri
     * it carries an empty file name and an empty body. Responses are handled as in sendDoubt: only
     * HTTP 200 with status 1 reaches onDoubtPostSuccess.
     */
    public void postDoubts(Context context, String userId, String groupId, String examId, String categoryId, String topicId, String userName, String userImage, String examName, String doubtText, String scanText
            , Uri uri) {
        // context.getString gives the same string as the getResources().getString call used in the
        // other methods.
        getView().enableLoadingBar(context, true, context.getString(R.string.please_wait));
        // Each of these strings must be non-null, as in sendDoubt.
        RequestBody access_token_rb = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody user_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody group_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), groupId);
        RequestBody exam_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), examId);
        RequestBody category_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), categoryId);
        RequestBody topic_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), topicId);
        RequestBody user_name_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userName);
        RequestBody user_image_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userImage);
        RequestBody exam_name_rb = RequestBody.create(MediaType.parse("multipart/form-data"), examName);
        RequestBody doubt_text_rb = RequestBody.create(MediaType.parse("multipart/form-data"), doubtText);
        RequestBody scan_text_rb = RequestBody.create(MediaType.parse("multipart/form-data"), scanText);
        File file = null;
        MultipartBody.Part body = null;
        if (uri != null) {
            try {
                // As in sendDoubt, a path that fails to resolve, or resolves to null, goes to the
                // catch, which hides the bar, reports onError(null) and returns before anything is
                // enqueued.
                file = new File(SystemUtility.getRealPathFromURI(context, uri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                getView().onError(null);
                return;
            }
        }
        if (file != null) {
            body = MultipartBody.Part.createFormData("dlb_dts_image", SystemUtility.getFileName(context, uri), RequestBody.create(MediaType.parse("image/*"), file));
        } else {
            // This placeholder keeps dlb_dts_image in every request. An empty string gives a
            // zero-length body, and the part still carries filename="" in its Content-Disposition.
            body = MultipartBody.Part.createFormData("dlb_dts_image", "", RequestBody.create(MediaType.parse("image/*"), ""));
        }

        // Twelve parts in all: the eleven text parts in the order this method declares them, then
        // the image part.
        JrfAddaApp.getInstance().getApiService().postDoubts(access_token_rb, user_id_rb, group_id_rb, exam_id_rb, category_id_rb
                , topic_id_rb, user_name_rb, user_image_rb, exam_name_rb, doubt_text_rb, scan_text_rb, body).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                if (!handleError(response, context)) {
                    // Any code other than 200 ends here with the bar hidden and no view callback.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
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
     * Edits an existing doubt. It sends the same parts as postDoubts, plus the doubt id after the
     * user id and imageDeleteUrl after scanText.
     */
    public void updateDoubts(Context context, String userId, String doubtId, String groupId, String examId, String categoryId, String topicId, String userName,
                             String userImage, String examName, String doubtText, String scanText, Uri uri, String imageDeleteUrl) {
        // All string arguments, including imageDeleteUrl, become text parts and must be non-null.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        RequestBody access_token_rb = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody user_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody doubt_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), doubtId);
        RequestBody group_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), groupId);
        RequestBody exam_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), examId);
        RequestBody category_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), categoryId);
        RequestBody topic_id_rb = RequestBody.create(MediaType.parse("multipart/form-data"), topicId);
        RequestBody user_name_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userName);
        RequestBody user_image_rb = RequestBody.create(MediaType.parse("multipart/form-data"), userImage);
        RequestBody exam_name_rb = RequestBody.create(MediaType.parse("multipart/form-data"), examName);
        RequestBody doubt_text_rb = RequestBody.create(MediaType.parse("multipart/form-data"), doubtText);
        RequestBody scan_text_rb = RequestBody.create(MediaType.parse("multipart/form-data"), scanText);
        // An empty imageDeleteUrl still yields a part, with a zero-length body.
        RequestBody image_delete_rb = RequestBody.create(MediaType.parse("multipart/form-data"), imageDeleteUrl);


        File file = null;
        MultipartBody.Part body = null;
        if (uri != null) {
            try {
                // This has the same failure path as postDoubts. A path that cannot be resolved, or
                // resolves to null, hides the bar, reports onError(null) and returns before the
                // request is enqueued.
                file = new File(SystemUtility.getRealPathFromURI(context, uri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                getView().onError(null);
                return;
            }
        }
        if (file != null) {
            body = MultipartBody.Part.createFormData("dlb_dts_image", SystemUtility.getFileName(context, uri), RequestBody.create(MediaType.parse("image/*"), file));
        } else {
            // With no image the empty dlb_dts_image part is still sent, so an update request
            // always has fourteen parts: thirteen text parts and this one.
            body = MultipartBody.Part.createFormData("dlb_dts_image", "", RequestBody.create(MediaType.parse("image/*"), ""));
        }

        JrfAddaApp.getInstance().getApiService().updateDoubts(access_token_rb, user_id_rb, doubt_id_rb, group_id_rb, exam_id_rb, category_id_rb,
                topic_id_rb, user_name_rb, user_image_rb, exam_name_rb, doubt_text_rb, scan_text_rb, image_delete_rb, body).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                if (!handleError(response, context)) {
                    // Only HTTP 200 with status 1 reaches onDoubtPostSuccess. That is the same
                    // callback that sendDoubt and postDoubts use, so the callback alone does not
                    // tell the view whether this was an update or a new post.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getString(R.string.please_wait));
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
