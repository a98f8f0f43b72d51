/*
 * Static helpers for an Android app: a network check, launchers for video player activities, an
 * AES decrypt cipher, the shared storage object and free internal space. The two local-playback
 * launchers start a LocalSingleHttpServer, hand it the cipher from getCipher, and pass the
 * server's URL for the file to the player in place of the original location. The static storage
 * field is the only shared state and is replaced on every getStorageInstance call.
 */
package com.syletor.ui.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.WindowManager;

import com.syletor.ui.app.CustomViews.ExoSpeedDemo.CookieData;
import com.syletor.ui.app.CustomViews.ExoSpeedDemo.ShowPreviewPlayerActivity;
import com.syletor.ui.app.DownloadPackage.eMedicozStorage;
import com.syletor.ui.app.VideoPlayer;
import com.syletor.ui.app.model.Video;
import com.syletor.ui.drmplayer.PlayerActivity;
import com.syletor.ui.model.CommunityItem;
import com.syletor.R;

import fr.maxcom.http.LocalSingleHttpServer;

import java.io.File;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Helper {
    private static boolean canTakeScreenShot = false;
    public static eMedicozStorage storage;

    /**
     * Returns true only when an active network exists and is both available and connected; any
     * exception, such as from a null ConnectivityManager, gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public static void GoToLiveVideoActivityDemo(Context context, String videoUrl, Video video, String type, CookieData cookie_data, String token) {
        Intent intent = null;
        Log.e(Helper.class.getSimpleName(), "URL LINK :" + videoUrl);
        // A null type throws NullPointerException here, before any intent is built.
        if (type.equals("stream") || type.equals("vimeo_video_stream")) {
            intent = new Intent(context, ShowPreviewPlayerActivity.class);
        }
        // only stream types have a player to open
        if (intent == null) {
            return;
        }
        intent.putExtra("video_link", videoUrl);
        intent.putExtra("live", "stream");
        intent.putExtra("video", video);
        intent.putExtra("token", token);
        intent.putExtra("cookie_data", cookie_data);
        context.startActivity(intent);
    }



    /**
     * Each call starts a new local server for video_url; if getting the cipher or starting the
     * server throws, the error is logged and no activity starts, because startActivity sits inside
     * the try.
     */
    public static void GoToLocalDownloadVideoActivity(Activity activity, String video_url, String hashKey) {
        Intent intent = new Intent(activity, VideoPlayer.class);
        final String[] args = new String[]{video_url};
        try {
            LocalSingleHttpServer lshs = new LocalSingleHttpServer();  // creates a new server
            Cipher c = Helper.getCipher(hashKey);                // gets a ciph
            if (c != null) lshs.setCipher(c);                                 // say to use this ciph
            lshs.start();                                              // starts the server
            // getURL maps the given location to a URL on the local server, and VideoPlayer
            // receives only this URL under "join_url".
            String join_url = lshs.getURL(args[0]);                    // give the first parameter
            intent.putExtra("join_url", join_url);
            activity.startActivity(intent);
            Log.e("TAG", "GoToVideoActivity: " + join_url);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "GoToVideoActivity: " + e.getLocalizedMessage());
        }
    }
    /**
     * Same local-server steps as GoToLocalDownloadVideoActivity, but the target is PlayerActivity
     * and the CommunityItem travels with the launch.
     */
    public static void GoToLiveVideoActivityDemo(Context context, String url, String hashKey, String video_url, CommunityItem model) {
        new Intent(context, VideoPlayer.class);
        Intent intent= new Intent(context, PlayerActivity.class);
        final String[] args = new String[]{url};
        try {
            LocalSingleHttpServer lshs = new LocalSingleHttpServer();  // creates a new server
            Cipher c = Helper.getCipher(hashKey);                // gets a ciph
            if (c != null) lshs.setCipher(c);                                 // say to use this ciph
            lshs.start();                                              // starts the server
            String join_url = lshs.getURL(args[0]);                    // give the first parameter
            intent.putExtra("join_url", join_url);
            intent.putExtra("object", model);
            Log.e("TAG", "GoToVideoActivity: " + join_url);
            // The player receives the local server URL plus the original video_url. It is built by
            // getVideoPlayerIntent, so the extras put on intent are not what is launched.
            context.startActivity(PlayerActivity.getVideoPlayerIntent(context, join_url, video_url, 0,model));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "GoToVideoActivity: " + e.getLocalizedMessage());
        }
    }

    /**
     * Return an AES cipher for a given passphrase
     */
    public static Cipher getCipher(String sPassphrase) throws GeneralSecurityException {
        // Key and IV are both derived from the same passphrase and turned into bytes with the
        // platform default charset; init rejects keys not 16, 24 or 32 bytes long and IVs not 16
        // bytes long.
        String sVector = AES.generateVector(sPassphrase);
        byte[] bKey = AES.generatekey(sPassphrase).getBytes();
        byte[] bVector= sVector.getBytes();

        // With NoPadding, no padding is stripped on decryption, and a doFinal call fails unless
        // the input length is a multiple of 16 bytes.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bKey, "AES"), new IvParameterSpec(bVector));
        return cipher;
    }


    /**
     * FLAG_SECURE is set only when canTakeScreenShot is true; otherwise the window is left
     * unchanged.
     */
    public static void enableScreenShot(Activity activity) {
        if (canTakeScreenShot)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Builds a new storage object from the app name and versionCode and keeps it in the static
     * field; if the package lookup fails, the previous field value is returned, which is null if
     * no earlier call succeeded.
     */
    public static eMedicozStorage getStorageInstance(Context context) {
        try {
            storage = new eMedicozStorage(context, context.getString(R.string.app_name), context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return storage;
    }

    /**
     * Free bytes on the data partition are available blocks times block size; for example, 1,000
     * blocks of 4,096 bytes give 4,096,000.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        return stat.getAvailableBlocksLong() * blockSize;
    }
}
