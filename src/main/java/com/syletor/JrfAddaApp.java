package com.syletor;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syletor.api.ApiService;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.receiver.NetworkReceiver;
import com.syletor.ui.app.Utils.Network.retrofit.WebInterface;
import com.syletor.utils.AppSignatureHelper;
import com.syletor.utils.Constants;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: the backend services on Constants.BASE_URL, the sign-in, analytics and push
 * clients that the screens share, and the connectivity broadcasts for the screen that listens.
 *
 * <p>The JVM system property {@code syletor.baseUrl} (e.g. {@code http://127.0.0.1:8089/}) points
 * the app at another server: at start it replaces Constants.BASE_URL and the PDF links built on it.
 */
public class JrfAddaApp extends Application {

    public static final String BASE_URL_PROPERTY = "syletor.baseUrl";

    private static JrfAddaApp mInstance;
    private static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Replies reach the callbacks on the main thread, as Retrofit delivers them on a device; off a
     * device (java.vm.name is not Dalvik) it would call them on OkHttp's threads.
     */
    private static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    public static FirebaseAuth mAuth;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static CleverTapAPI cleverTap;
    public static GoogleSignInClient googleSignInClient;
    public static AppSignatureHelper appSignatureHelper;
    /**
     * Set once the server's offer has been shown in this run.
     */
    public static boolean Offer_show = false;

    private ApiService apiService;
    private String apiServiceBaseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        applyBaseUrlSetting();
        mAuth = FirebaseAuth.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        cleverTap = CleverTapAPI.getDefaultInstance(this);
        appSignatureHelper = new AppSignatureHelper(this);
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized JrfAddaApp getInstance() {
        return mInstance;
    }

    private static void applyBaseUrlSetting() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl != null && !baseUrl.isEmpty()) {
            Constants.BASE_URL = baseUrl;
            Constants.PDF_UPLOAD_BASE_URL = baseUrl + "app/save-pdf?video_id=";
            Constants.PDF_UPLOAD_BASE_URL_FREE = baseUrl + "app/save-free-pdf?video_id=";
        }
    }

    /**
     * The main API on Constants.BASE_URL; built again when the server config has changed that URL.
     */
    public synchronized ApiService getApiService() {
        String baseUrl = Constants.BASE_URL;
        if (apiService == null || !baseUrl.equals(apiServiceBaseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiServiceBaseUrl = baseUrl;
        }
        return apiService;
    }

    /**
     * Another service interface on the same server; replies that are declared as String come as
     * plain text.
     */
    public static <T> T getRetrofitInstance(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(httpClient)
                .callbackExecutor(mainThread)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * The video service, whose DrmUrl answers with the URL as plain text.
     */
    public WebInterface getDrmApiService() {
        return getRetrofitInstance(WebInterface.class);
    }

    public void trackScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Fetches the device's push token from Firebase Messaging (a token handed in is the one just
     * issued), keeps it for the update check and the analytics profile when it arrives, and sends it
     * to the server for a logged-in user.
     */
    public void fetchDeviceToken(String token) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(regId -> {
            AppPreferenceManager.setPushRegId(this, regId);
            if (AppPreferenceManager.getIsUserLoggedIn(this))
                getApiService().saveFCM(Constants.ACCESS_TOKEN, regId, AppPreferenceManager.getUserId(this), AppPreferenceManager.getDeviceId(this)).enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                    }
                });
        });
    }

    /**
     * The screen told about connection changes (null for none).
     */
    public void setConnectivityListener(NetworkReceiver.ConnectivityReceiverListener listener) {
        NetworkReceiver.connectivityReceiverListener = listener;
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory("exoplayer_video");
    }
}
