package com.syletor.ui.app.Utils.Network.retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The video services beside the main API, on the same server: the DRM video URL, a class video's
 * link (AES-encrypted text, see ui.app.Utils.AES) and its download links.
 */
public interface WebInterface {

    /**
     * The video's URL as plain text, by the topic video's slug.
     */
    @FormUrlEncoded
    @POST("drm/url")
    Call<String> DrmUrl(@Field("slug") String slug);

    /**
     * The encrypted link of a class video, by its token.
     */
    @FormUrlEncoded
    @POST("video/link")
    Call<ResponseBody> API_REQUEST_VIDEO_LINK_DRMDEMO(@Field("id") String token);

    /**
     * The download links of a class video; the body is {"id": token} as JSON.
     */
    @POST("video/download-links")
    Call<ResponseBody> API_GET_DOWNLOAD_LINKS_new(@Body RequestBody body);
}
