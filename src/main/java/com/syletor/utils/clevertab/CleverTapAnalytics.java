/*
 * Sends analytics to the CleverTap SDK: sendEvent pushes one named event with its properties, and
 * cleverTapUserProfile copies the signed-in user's stored details from AppPreferenceManager into
 * one profile update. The two reach the SDK differently: sendEvent gets the default instance for
 * the given context, while the profile goes through the static cleverTap field of JrfAddaApp,
 * which must be set beforehand or the update is dropped. Failures inside either try block are
 * printed and swallowed.
 */
package com.syletor.utils.clevertab;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.syletor.JrfAddaApp;
import com.syletor.preferences.AppPreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class CleverTapAnalytics {


    /**
     * Copies eventValues into a map typed Object so the SDK accepts it; this copy runs before the
     * try block, so a null eventValues throws straight to the caller.
     */
    public static void sendEvent(Context context, String eventName,
                                 HashMap<String, ?> eventValues) {

        Map<String, Object> cleverTapEvent = new HashMap<String, Object>();
        cleverTapEvent.putAll(eventValues);
        try {
            CleverTapAPI clevertap = CleverTapAPI.getDefaultInstance(context);
            clevertap.pushEvent(eventName, cleverTapEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cleverTapUserProfile(Context context) {
        try {
            // Identity and UserID both carry the user id, and FCM Key and Device Key both carry
            // the push registration id. AppVersion is the installed package's integer versionCode.
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", AppPreferenceManager.getUserName(context));
            profileUpdate.put("Identity", AppPreferenceManager.getUserId(context));
            profileUpdate.put("UserID", AppPreferenceManager.getUserId(context));
            profileUpdate.put("Email", AppPreferenceManager.getUserEmail(context));
            profileUpdate.put("Phone", AppPreferenceManager.getUserPhone(context));
            profileUpdate.put("Photo", AppPreferenceManager.getUserThumb(context));
            profileUpdate.put("Gender", AppPreferenceManager.getUserGender(context));
            profileUpdate.put("FCM Key", AppPreferenceManager.getPushRegId(context));
            profileUpdate.put("Device Key", AppPreferenceManager.getPushRegId(context));
            profileUpdate.put("AppVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            profileUpdate.put("Group Name", AppPreferenceManager.getUserGroupName(context));
            profileUpdate.put("Group ID", AppPreferenceManager.getUserGroupId(context));
            profileUpdate.put("MSG-email", true); // Enable email notifications
            profileUpdate.put("MSG-push", true); // Enable push notifications
            profileUpdate.put("MSG-sms", true); // Enable sms notifications
            JrfAddaApp.cleverTap.pushProfile(profileUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
