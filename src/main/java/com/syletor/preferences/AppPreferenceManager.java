/*
 * Keeps app settings and the signed-in user's data in one private SharedPreferences file. Every
 * static typed get/put pair opens that file through the application context. Instances exist only
 * to read a String key by name. Ordinary writes use apply, while clearAll uses commit so a logout
 * is on disk before it returns. Many keys are built by appending a page number, group id, test id
 * or package id, so one getter covers many entries. The live-test getters read the stored user
 * group id, so a group has to be set before their results mean anything.
 */
package com.syletor.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.syletor.db.Utills;

/**
 * The app's settings and the signed-in user's data, kept in one SharedPreferences file. Every
 * method takes a Context and reads or writes one key; getters give a default when the key is not
 * set yet.
 */
public class AppPreferenceManager {

    /**
     * Renaming the file would point every getter at a new empty file, so all of them would return
     * their defaults.
     */
    private static final String PREF_NAME = "app_preferences";

    /**
     * This shares the key with Utills.User_ID, so getInstance(context).getString(Utills.User_ID)
     * and getUserId read the same entry.
     */
    private static final String USER_ID = Utills.User_ID;
    private static final String LAST_USER_ID = "last_user_id";

    private final SharedPreferences preferences;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private AppPreferenceManager(Context context) {
        preferences = prefs(context);
    }

    /**
     * An instance for reading a key by name, e.g. getInstance(context).getString(Utills.User_ID).
     */
    public static AppPreferenceManager getInstance(Context context) {
        // Each call builds a fresh instance that holds only the SharedPreferences handle.
        return new AppPreferenceManager(context);
    }

    public String getString(String key) {
        // A missing key gives "". A key that holds a non-String value makes SharedPreferences
        // throw ClassCastException.
        return preferences.getString(key, "");
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so no activity context is kept. The framework hands
        // back the same SharedPreferences object for the same name, so opening the file on every
        // call is cheap.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Java picks the overload from the default value's type: "" selects String, false boolean, 0
     * int and 0L long. A key must be read with the type it was written with, or SharedPreferences
     * throws ClassCastException.
     */
    private static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    private static void put(Context context, String key, String value) {
        // apply changes the in-memory copy at once and writes to disk in the background, so a get
        // right after a put already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static boolean get(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    private static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static long get(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    private static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Clears everything on logout. The id of the user who was signed in survives as the last user
     * id, so the next login can tell whether another user signs in (BaseActivity.navigateToHome).
     */
    public static void clearAll(Context context) {
        // If user id "42" is set, it becomes the last user id. If nobody is signed in, the earlier
        // last user id is kept rather than blanked, for example when clearAll runs twice in a row.
        String lastUserId = get(context, USER_ID, "");
        if (lastUserId.isEmpty())
            lastUserId = get(context, LAST_USER_ID, "");
        // The clear is applied before the put within the same edit, so the last user id survives
        // the clear. commit writes synchronously, so the wiped state is on disk before the caller
        // goes on.
        prefs(context).edit().clear().putString(LAST_USER_ID, lastUserId).commit();
    }

    public static String getLastUserId(Context context) {
        return get(context, LAST_USER_ID, "");
    }

    /**
     * The device's ANDROID_ID, sent with the update check.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, which is mapped to "".
        return id == null ? "" : id;
    }

    // ---- user ----

    public static void setUserLoggedIn(Context context, boolean loggedIn) {
        put(context, "user_logged_in", loggedIn);
    }

    public static boolean getIsUserLoggedIn(Context context) {
        // With no key stored, as on a fresh install or after clearAll, the user counts as logged
        // out.
        return get(context, "user_logged_in", false);
    }

    public static void setUserId(Context context, String userId) {
        put(context, USER_ID, userId);
    }

    public static String getUserId(Context context) {
        return get(context, USER_ID, "");
    }

    /**
     * "1" for an admin.
     */
    public static void setUserAdmin(Context context, String isAdmin) {
        put(context, "user_admin", isAdmin);
    }

    public static String getIsUserAdmin(Context context) {
        // Everyone counts as a non-admin ("0") until a value is stored.
        return get(context, "user_admin", "0");
    }

    public static void setUserType(Context context, String userType) {
        put(context, "user_type", userType);
    }

    public static void setLoginType(Context context, String loginType) {
        put(context, "login_type", loginType);
    }

    public static String getLoginType(Context context) {
        return get(context, "login_type", "");
    }

    public static void setUserName(Context context, String name) {
        put(context, "user_name", name);
    }

    public static String getUserName(Context context) {
        return get(context, "user_name", "");
    }

    public static void setUserEmail(Context context, String email) {
        put(context, "user_email", email);
    }

    public static String getUserEmail(Context context) {
        return get(context, "user_email", "");
    }

    public static void setUserPhone(Context context, String phone) {
        put(context, "user_phone", phone);
    }

    public static String getUserPhone(Context context) {
        return get(context, "user_phone", "");
    }

    public static void setUserThumb(Context context, String thumb) {
        put(context, "user_thumb", thumb);
    }

    public static String getUserThumb(Context context) {
        return get(context, "user_thumb", "");
    }

    public static void setUserGender(Context context, String gender) {
        put(context, "user_gender", gender);
    }

    public static String getUserGender(Context context) {
        return get(context, "user_gender", "");
    }

    public static void setUserBirthday(Context context, String birthday) {
        put(context, "user_birthday", birthday);
    }

    public static void setUserCity(Context context, String city) {
        put(context, "user_city", city);
    }

    public static String getUserCity(Context context) {
        return get(context, "user_city", "");
    }

    public static void setUserState(Context context, String state) {
        put(context, "user_state", state);
    }

    public static String getUserState(Context context) {
        return get(context, "user_state", "");
    }

    public static void setUserCountry(Context context, String country) {
        put(context, "user_country", country);
    }

    public static void setFireBaseUserId(Context context, String uid) {
        put(context, "firebase_user_id", uid);
    }

    public static void setPushRegId(Context context, String regId) {
        put(context, "push_reg_id", regId);
    }

    public static String getPushRegId(Context context) {
        return get(context, "push_reg_id", "");
    }

    // ---- delivery address (cart) ----

    public static void setUserHno(Context context, String houseNo) {
        put(context, "user_house_no", houseNo);
    }

    public static String getPrefUserHno(Context context) {
        return get(context, "user_house_no", "");
    }

    public static void setPrefUserStreet(Context context, String street) {
        put(context, "user_street", street);
    }

    public static String getPrefUserStreet(Context context) {
        return get(context, "user_street", "");
    }

    public static void setPrefUserLandmark(Context context, String landmark) {
        put(context, "user_landmark", landmark);
    }

    public static String getPrefUserLandmark(Context context) {
        return get(context, "user_landmark", "");
    }

    public static void setUserPinCode(Context context, String pinCode) {
        put(context, "user_pincode", pinCode);
    }

    public static String getPrefUserPincode(Context context) {
        return get(context, "user_pincode", "");
    }

    // ---- group and exam ----

    public static void setUserGroupId(Context context, String groupId) {
        put(context, "user_group_id", groupId);
    }

    public static String getUserGroupId(Context context) {
        return get(context, "user_group_id", "");
    }

    public static void setUserGroupName(Context context, String groupName) {
        put(context, "user_group_name", groupName);
    }

    public static String getUserGroupName(Context context) {
        return get(context, "user_group_name", "");
    }

    public static void setUserGroupImage(Context context, String image) {
        put(context, "user_group_image", image);
    }

    public static void setUserGroupSlug(Context context, String slug) {
        put(context, "user_group_slug", slug);
    }

    public static void setUserGroupPosition(Context context, int position) {
        put(context, "user_group_position", position);
    }

    public static int getUserGroupPosition(Context context) {
        // Position 0 is returned when no group position was ever saved.
        return get(context, "user_group_position", 0);
    }

    public static void setSelectedExam(Context context, String examId) {
        put(context, "selected_exam", examId);
    }

    public static String getSelectedExam(Context context) {
        return get(context, "selected_exam", "");
    }

    public static void setSelectedExamName(Context context, String examName) {
        put(context, "selected_exam_name", examName);
    }

    public static String getSelectedExamName(Context context) {
        return get(context, "selected_exam_name", "");
    }

    public static void setSelectedGroupForTestSeries(Context context, String groupId) {
        put(context, "selected_group_test_series", groupId);
    }

    public static String getSelectedGroupForTestSeries(Context context) {
        return get(context, "selected_group_test_series", "");
    }

    /**
     * The group list as the server sent it (JSON).
     */
    public static void setRawGroupData(Context context, String json) {
        put(context, "raw_group_data", json);
    }

    public static String getRawGroupData(Context context) {
        return get(context, "raw_group_data", "");
    }

    public static void setRawGroupLastVersion(Context context, int version) {
        put(context, "raw_group_version", version);
    }

    public static int getRawGroupLastVersion(Context context) {
        // 0 means no group list version has been stored yet.
        return get(context, "raw_group_version", 0);
    }

    // ---- feed and plus paging and refresh ----

    public static void setNeedToRefresh(Context context, boolean refresh) {
        put(context, "need_to_refresh", refresh);
    }

    public static boolean getNeedToRefresh(Context context) {
        return get(context, "need_to_refresh", false);
    }

    public static void setNeedToRefreshPlus(Context context, boolean refresh) {
        put(context, "need_to_refresh_plus", refresh);
    }

    public static boolean getNeedToRefreshPlus(Context context) {
        return get(context, "need_to_refresh_plus", false);
    }

    public static void setHomePageNumber(Context context, int page) {
        put(context, "home_page_number", page);
    }

    public static int getHomePageNumber(Context context) {
        return get(context, "home_page_number", 0);
    }

    public static void setPlusPageNumber(Context context, int page) {
        put(context, "plus_page_number", page);
    }

    public static int getPlusPageNumber(Context context) {
        return get(context, "plus_page_number", 0);
    }

    public static void setHomeLastUpdateTime(Context context, long time) {
        put(context, "home_last_update", time);
    }

    public static long getHomeLastUpdateTime(Context context) {
        // The L suffix matters: a plain 0 would pick the int overload, and getInt on a key stored
        // as a long throws ClassCastException. 0L means never updated.
        return get(context, "home_last_update", 0L);
    }

    public static void setPlusLastUpdateTime(Context context, long time) {
        put(context, "plus_last_update", time);
    }

    public static long getPlusLastUpdateTime(Context context) {
        return get(context, "plus_last_update", 0L);
    }

    /**
     * Per feed page: "1" (the default) while the page must still be checked with the server, "0"
     * once it came.
     */
    public static void setNeedToCheckUserData(Context context, int page, String value) {
        // Page 3, for example, is stored under "need_to_check_3".
        put(context, "need_to_check_" + page, value);
    }

    public static String getNeedToCheckData(Context context, int page) {
        // A page that was never marked reads as "1", so it is checked with the server.
        return get(context, "need_to_check_" + page, "1");
    }

    public static void clearNeedToCheckData(Context context) {
        // All removals go through one editor and are written with a single apply. The map from
        // getAll is only read, never changed.
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith("need_to_check_"))
                editor.remove(key);
        }
        editor.apply();
    }

    public static void setIsBookmarkModified(Context context, boolean modified) {
        put(context, "bookmark_modified", modified);
    }

    public static boolean getIsBookmarkModified(Context context) {
        return get(context, "bookmark_modified", false);
    }

    public static void setHomeMessage(Context context, String message) {
        put(context, "home_message", message);
    }

    public static String getHomeMessage(Context context) {
        return get(context, "home_message", "");
    }

    public static void setCommunityData(Context context, String json) {
        put(context, "community_data", json);
    }

    public static String getCommunityData(Context context) {
        return get(context, "community_data", "");
    }

    public static void setUserPackages(Context context, String json) {
        put(context, "user_packages", json);
    }

    public static String getUserPackages(Context context) {
        return get(context, "user_packages", "");
    }

    public static void setubscriptionLink(Context context, String link) {
        put(context, "subscription_link", link);
    }

    // ---- server config ----

    public static void setShowSoftUpdate(Context context, boolean show) {
        put(context, "show_soft_update", show);
    }

    public static boolean getSoftUpdate(Context context) {
        // The soft update prompt is on by default until it is turned off.
        return get(context, "show_soft_update", true);
    }

    public static void setKeyID(Context context, String keyId) {
        put(context, "key_id", keyId);
    }

    public static String getKeyID(Context context) {
        return get(context, "key_id", "");
    }

    public static void setKeySecret(Context context, String keySecret) {
        put(context, "key_secret", keySecret);
    }

    public static String getKeySecret(Context context) {
        return get(context, "key_secret", "");
    }

    // ---- live tests ----

    /**
     * The running live test of a group; the getters read the one of the user's group.
     */
    public static void setCurrentGroupLiveTestId(Context context, String groupId, String testId) {
        put(context, "live_test_id_" + groupId, testId);
    }

    public static String getCurrentLiveTestId(Context context) {
        // The key is rebuilt from the current user group id, so after a group change this reads
        // that group's entry. With no group stored, the key is "live_test_id_".
        return get(context, "live_test_id_" + getUserGroupId(context), "");
    }

    public static void setCurrentGroupLiveTestName(Context context, String groupId, String name) {
        put(context, "live_test_name_" + groupId, name);
    }

    public static String getCurrentLiveTestName(Context context) {
        return get(context, "live_test_name_" + getUserGroupId(context), "");
    }

    /**
     * The live test's end date, from which its result is declared.
     */
    public static void setCurrentGroupLiveTestEndDate(Context context, String groupId, String endDate) {
        put(context, "live_test_end_" + groupId, endDate);
    }

    public static String getCurrentResultDate(Context context) {
        return get(context, "live_test_end_" + getUserGroupId(context), "");
    }

    public static void setIsCurrentGroupLiveTestAttempted(Context context, String groupId, boolean attempted) {
        // This flag is stored per group under its own prefix, apart from the per-test flag below,
        // so setting one does not change the other.
        put(context, "live_test_group_attempted_" + groupId, attempted);
    }

    public static void setIsLiveTestAttempted(Context context, String testId, boolean attempted) {
        put(context, "live_test_attempted_" + testId, attempted);
    }

    public static boolean getIsLiveTestAttempted(Context context, String testId) {
        return get(context, "live_test_attempted_" + testId, false);
    }

    /**
     * A submitted live test's solution (JSON), by "userId-testId".
     */
    public static void setLiveSolution(Context context, String key, String json) {
        // The caller's combined key is appended to the prefix, so each user and test pair has its
        // own entry.
        put(context, "live_solution_" + key, json);
    }

    public static String getLiveSolution(Context context, String key) {
        return get(context, "live_solution_" + key, "");
    }

    // ---- tests ----

    /**
     * 0 while no language was chosen, 1 English, 2 Hindi.
     */
    public static void setTestLanguage(Context context, int language) {
        put(context, "test_language", language);
    }

    public static int getTestLanguage(Context context) {
        // 0 means no language has been chosen yet.
        return get(context, "test_language", 0);
    }

    // ---- videos and downloads ----

    public static void setClickedTopic(Context context, String topic) {
        put(context, "clicked_topic", topic);
    }

    public static String getClickedTopic(Context context) {
        return get(context, "clicked_topic", "");
    }

    /**
     * A topic video's download state, by the key the video list builds.
     */
    public static String getTopicVideoInfo(Context context, String key) {
        // The caller's key is used with no prefix, so it must not match any other key in this
        // file.
        return get(context, key, "");
    }

    /**
     * "LOCAL" (the default) or "SDCARD".
     */
    public static void setStoragePath(Context context, String storage) {
        put(context, "storage_path", storage);
    }

    public static String getStoragePath(Context context) {
        // Storage falls back to "LOCAL" when none was chosen.
        return get(context, "storage_path", "LOCAL");
    }

    public static void setUserPipMode(Context context, boolean pipMode) {
        put(context, "user_pip_mode", pipMode);
    }

    public static boolean getUserPipMode(Context context) {
        return get(context, "user_pip_mode", false);
    }

    public static boolean getUSerOfferSahred(Context context, String packageId) {
        // One flag per package id, false until stored.
        return get(context, "offer_shared_" + packageId, false);
    }

    // ---- appearance and notifications ----

    /**
     * "day" (the default) or "night".
     */
    public static void setAppTheme(Context context, String theme) {
        put(context, "app_theme", theme);
    }

    public static String getAppTheme(Context context) {
        // The theme is "day" unless something else was stored.
        return get(context, "app_theme", "day");
    }

    public static void setUserNotification(Context context, boolean enabled) {
        put(context, "user_notification", enabled);
    }

    public static boolean getUserNotification(Context context) {
        // Notifications are on by default.
        return get(context, "user_notification", true);
    }

    // ---- coach marks: true once shown ----

    public static void setCoachMarkHome(Context context, boolean shown) {
        put(context, "coach_home", shown);
    }

    public static boolean getCoachMarkHome(Context context) {
        // Each coach mark defaults to false, so it shows on a fresh install and again after
        // clearAll, which also removes these flags.
        return get(context, "coach_home", false);
    }

    public static void setCoachMarkLive(Context context, boolean shown) {
        put(context, "coach_live", shown);
    }

    public static boolean getCoachMarkLive(Context context) {
        return get(context, "coach_live", false);
    }

    public static void setCoachMarkPlus(Context context, boolean shown) {
        put(context, "coach_plus", shown);
    }

    public static boolean getCoachMarkPlus(Context context) {
        return get(context, "coach_plus", false);
    }

    public static void setCoachmarkDoubt(Context context, boolean shown) {
        put(context, "coach_doubt", shown);
    }

    public static boolean getCoachmarkDoubt(Context context) {
        return get(context, "coach_doubt", false);
    }

    public static void setCoachMarkSelectGroup(Context context, boolean shown) {
        put(context, "coach_select_group", shown);
    }

    public static boolean getCoachMarkSelectGroup(Context context) {
        return get(context, "coach_select_group", false);
    }

    public static void setCoachMarkTestCountDown(Context context, boolean shown) {
        put(context, "coach_test_countdown", shown);
    }

    public static boolean getCoachMarkTestCountDown(Context context) {
        return get(context, "coach_test_countdown", false);
    }

    public static void setCoachMarkTestTimer(Context context, boolean shown) {
        put(context, "coach_test_timer", shown);
    }

    public static boolean getCoachMarkTestTimer(Context context) {
        return get(context, "coach_test_timer", false);
    }

    public static void setCoachmarkTestLanguage(Context context, boolean shown) {
        put(context, "coach_test_language", shown);
    }

    public static boolean getCoachMarkTestLanguage(Context context) {
        return get(context, "coach_test_language", false);
    }

    public static boolean getChatGuide(Context context) {
        // The chat guide reads as not shown until the key is stored.
        return get(context, "chat_guide", false);
    }
}
