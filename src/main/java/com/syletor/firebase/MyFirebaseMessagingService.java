/*
 * Turns Firebase data pushes into tapped-to-open notifications and passes refreshed device tokens
 * to the application object. onMessageReceived copies the data map and first asks CleverTap
 * whether the push is one of its own; if so, CleverTapNotification picks the target screen.
 * Otherwise the payload goes to sendLinkNotification when it has a non-empty "calltolink" value,
 * or to sendTextNotification. Each of the three builds an Intent and hands it to one of two
 * display helpers, which pick plain or big-image layout by whether an image URL is empty.
 */
package com.syletor.firebase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syletor.JrfAddaApp;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DailyTestActivity;
import com.syletor.ui.activities.DiscussDetailActivity;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.utils.notification.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered by the platform as the messaging service, so its callbacks run when the system
 * delivers tokens and data messages, not from app code.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Reassigned on every display call, so it only ever holds the helper built for the most recent
     * notification.
     */
    private NotificationUtils notificationUtils;


    @Override
    public void onNewToken(String token) {
        // The token is logged in full at debug level.
        Log.d("Refreshed token: ", " here " + token);
        // The new token goes to the application singleton first; the stored push registration id
        // is then set to an empty string, and a failure in that second step is only printed.
        JrfAddaApp.getInstance().fetchDeviceToken(token);
        try {
            AppPreferenceManager.setPushRegId(JrfAddaApp.getInstance(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Both try blocks below read the same data map. A push that CleverTap claims is handled
        // here and returns before the direct block, so one message reaches only one
        // notification path.
        super.onMessageReceived(message);
        // Throwable is caught here, so an error in CleverTap detection or in CleverTapNotification
        // skips the return and lets the same message run through the direct block below.
        try {
            //extract push via clevertap
            if (message.getData().size() > 0) {

                // The Bundle copy exists only because CleverTap's detector takes a Bundle; the
                // HashMap copy is what the routing method reads.
                Bundle bundle = new Bundle();
                HashMap<String, String> body = new HashMap<>();
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                    body.put(entry.getKey(),entry.getValue());
                }

                CleverTapAPI.NotificationInfo info = CleverTapAPI.getNotificationInfo(bundle);

                if (info.fromCleverTap) {
                    String bundleMessage = bundle.getString("nm");
                    String bundleTitle = bundle.getString("nt");
                    // CleverTap payloads use "nt" and "nm" for title and text; a missing key
                    // becomes an empty string rather than null.
                    String nt = message.getData().containsKey("nt") ? message.getData().get("nt") : "";
                    String userimg = message.getData().containsKey("userimg") ? message.getData().get("userimg") : "";
                    String nm = message.getData().containsKey("nm") ? message.getData().get("nm") : "";
                    // The image falls back from "image" to "wzrk_bp" to an empty string, and an
                    // empty result selects the text-only layout later.
                    String image = message.getData().containsKey("image") ? message.getData().get("image") :
                            message.getData().containsKey("wzrk_bp") ? message.getData().get("wzrk_bp") : "";

                    CleverTapNotification(nt, userimg, nm, image, body);
                    return;

                }

            }
        } catch (Throwable t) {

            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }

        //------------------direct from firebase

        try {
            if(message.getData().size() > 0){

                Map<String, String> notiData = message.getData();

                HashMap<String,String> notiBody = new HashMap<>();
                for (Map.Entry<String, String> entry : notiData.entrySet()) {
                    notiBody.put(entry.getKey(),entry.getValue());
                }

                // A "calltolink" key holding an empty string counts as absent, so such a payload
                // is routed as a text notification.
                if (message.getData().containsKey("calltolink") && !TextUtils.isEmpty(message.getData().get("calltolink"))) {

                    String title = message.getData().containsKey("title") ? message.getData().get("title") : "";
                    String userimg = message.getData().containsKey("userimg") ? message.getData().get("userimg") : "";
                    String msg = message.getData().containsKey("message") ? message.getData().get("message") : "";
                    String image = message.getData().containsKey("image") ? message.getData().get("image") : "";
                    String url = message.getData().containsKey("calltolink") ? message.getData().get("calltolink") : "";

                    sendLinkNotification(title, userimg, msg, image, url);
                } else {
                    // Direct text payloads take their title from "name" and body from
                    // "not_message", unlike the link branch, which reads "title" and "message".
                    String title = message.getData().containsKey("name") ? message.getData().get("name") : "";
                    String userimg = message.getData().containsKey("userimg") ? message.getData().get("userimg") : "";
                    String msg = message.getData().containsKey("not_message") ? message.getData().get("not_message") : "";
                    String image = message.getData().containsKey("image") ? message.getData().get("image") : "";

                    sendTextNotification(title, userimg, msg, image, notiBody);
                }
             }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Maps post_type to a target screen. Missing, null or empty post_type opens
     * HomeDetailActivity; whitespace-only, for example "  ", passes the isEmpty check and reaches
     * the final else, opening HomeActivity with the whole map as the "Bundle" extra.
     */
    private void sendTextNotification(String title, String userimg, String msg, String image, HashMap<String, String> body) {
        Intent intent = null;

        // Setting Notification Intent
        //1 = discuss
        //2 = test
        //4 = video
        //7 = live batch
        //8 = live test
        //9 = profile
        //10 to 14 = doubt answer

        if (body.containsKey("post_type") && body.get("post_type") != null && body.get("post_type").trim().length() > 0) {

            // Matching uses equals without trimming, so a value such as " 1" fits no branch and
            // ends in the HomeActivity fallback below.
            if (body.get("post_type").equals("1")) {
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("post_id", body.get("PostId"));
            } else if (body.get("post_type").equals("2")) {
                intent = new Intent(getApplicationContext(), DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", body.get("PostId"));
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", body.get("not_message"));
                intent.putExtra("SubCatID", body.get("test_cat_id"));

            } else if (body.get("post_type").equals("3")) {

            } else if (body.get("post_type").equals("4")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.get("video_url")));
            } else if (body.get("post_type").equals("8")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveTest");
            } else if (body.get("post_type").equals("7")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveBatch");
            } else if (body.get("post_type").equals("9")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            } else if (body.get("post_type").equals("10") || body.get("post_type").equals("11") || body.get("post_type").equals("12") || body.get("post_type").equals("13")|| body.get("post_type").equals("14")) {
                intent = new Intent(getApplicationContext(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", "0");
                // Doubt screens read the id from "posted_id", while discuss and test screens read
                // "PostId".
                intent.putExtra("doubt_id", body.get("posted_id"));
                intent.putExtra("notification_type", body.get("post_type"));
            } else if (body.get("post_type").equals("15")) {
                //counseling session
                intent = new Intent(this, OtherActivity.class);
                intent.putExtra("Screen", "counseling_screen");
            }
        } else if (TextUtils.isEmpty(body.get("post_type"))) {
            intent = new Intent(getApplicationContext(), HomeDetailActivity.class);
            intent.putExtra("list", body.get("vqcDetails"));
            intent.putExtra("from", "notification");

        } else {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", body);
        }

        // Reached when post_type is "3" or any value without a branch, for example "5" or "16".
        if (intent == null) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", body);
        }
        // setFlags replaces all flags, and both display helpers call setFlags again, so these two
        // flags are replaced before the notification is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (TextUtils.isEmpty(image)) {
            showNotificationMessage(getApplicationContext(), title, msg, System.currentTimeMillis(), intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, msg, System.currentTimeMillis(), intent, image);
        }


    }

    /**
     * Every link push opens WebViewActivity on calltolink; the user image argument is not read.
     */
    private void sendLinkNotification(String title, String userImage, String message, String imageUrl, String linkToUrl) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("URL", linkToUrl);
        intent.putExtra("TITLE", title);

        if (TextUtils.isEmpty(imageUrl)) {
            showNotificationMessage(getApplicationContext(), title, message, System.currentTimeMillis(), intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, System.currentTimeMillis(), intent, imageUrl);
        }
    }


    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, long timeStamp, Intent intent) {
        // A fresh helper is built per notification from the application context.
        notificationUtils = new NotificationUtils(context);

        // Launching an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
        // CLEAR_TASK also clears the task the target activity starts in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, long timeStamp, Intent intent, String imageUrl) {
        // Same flag handling as the text-only helper; only the extra image URL passed to the
        // helper differs.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }


    /**
     * Routes CleverTap pushes like sendTextNotification but differs in its defaults. It has no
     * "15" branch. Any other non-empty post_type opens the Profile tab, and a missing or blank one
     * opens HomeActivity with the map, never HomeDetailActivity. No CLEAR_TOP or SINGLE_TOP flags
     * are set before display.
     */
    private void CleverTapNotification(String title, String userimg, String message, String imageUrl, HashMap<String, String> body) {
        Intent intent = null;

        // Setting Notification Intent
        //1 = discuss
        //2 = test
        //4 = video
        //7 = live batch
        //8 = live test
        //9 = profile
        //10 to 14 = doubt answer

        if (body.containsKey("post_type") && body.get("post_type") != null && body.get("post_type").trim().length() > 0) {

            if (body.get("post_type").equals("1")) {
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("post_id", body.get("PostId"));
            } else if (body.get("post_type").equals("2")) {
                intent = new Intent(getApplicationContext(), DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", body.get("PostId"));
                intent.putExtra("TestType", "");
                // TestName is read from "not_message" even on this path, whose visible text comes
                // from "nm", so it is null unless the payload also carries that key.
                intent.putExtra("TestName", body.get("not_message"));
                intent.putExtra("SubCatID", body.get("test_cat_id"));

            } else if (body.get("post_type").equals("3")) {

            } else if (body.get("post_type").equals("4")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.get("video_url")));
            } else if (body.get("post_type").equals("7")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveBatch");
            } else if (body.get("post_type").equals("8")) {

                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveTest");
            } else if (body.get("post_type").equals("9")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            } else if (body.get("post_type").equals("10") || body.get("post_type").equals("11") || body.get("post_type").equals("12") || body.get("post_type").equals("13")|| body.get("post_type").equals("14")) {
                intent = new Intent(getApplicationContext(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", "0");
                intent.putExtra("doubt_id", body.get("posted_id"));
                intent.putExtra("notification_type", body.get("post_type"));
            } else {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            }
        } else {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", body);
        }

        // Reached only for post_type "3", which here falls back to the Profile tab rather than
        // passing the map.
        if (intent == null) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("gotoTab", "Profile");
        }
        if (TextUtils.isEmpty(imageUrl)) {
            showNotificationMessage(getApplicationContext(), title, message, System.currentTimeMillis(), intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, System.currentTimeMillis(), intent, imageUrl);
        }


    }


}
