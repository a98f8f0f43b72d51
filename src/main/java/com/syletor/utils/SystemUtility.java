package com.syletor.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.URLActivity;
import com.syletor.ui.model.GroupList;
import com.syletor.utils.permission.PermissionCaller;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: server dates, number formats, storage paths, files picked from
 * other apps, colours, keyboard, links and a few small dialogs. Server dates are
 * "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
public class SystemUtility {

    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String SUPPORT_WHATSAPP = "915555501234";
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");

    // ---- dates ----

    /**
     * A server date in epoch ms, or 0 when it can't be read.
     */
    public static long getTimeInMillis(String dateTime) {
        Date date = parse(dateTime, SERVER_DATE);
        return date == null ? 0 : date.getTime();
    }

    /**
     * A date without time ("yyyy-MM-dd", as offer dates come) in epoch ms, or 0.
     */
    public static long getDateInMillis(String date) {
        Date parsed = parse(date, "yyyy-MM-dd");
        return parsed == null ? 0 : parsed.getTime();
    }

    public static String getDate(long timeInMillis) {
        return DateUtility.getDate(timeInMillis);
    }

    public static String getTimeFromDate(String dateTime) {
        return DateUtility.getTimeFromDate(dateTime);
    }

    /**
     * "2024-03-05 14:30:00" gives "05 Mar 2024"; an unreadable date gives "".
     */
    public static String getFormattedDate(String dateTime) {
        return format(dateTime, "dd MMM yyyy");
    }

    /**
     * "2024-03-05 14:30:00" gives "05 Mar 2024, 02:30 PM".
     */
    public static String getFormattedDateForPackage(String dateTime) {
        return format(dateTime, "dd MMM yyyy, hh:mm a");
    }

    /**
     * "2024-03-05 14:30:00" gives "05 Mar, 02:30 PM".
     */
    public static String getFormattedDateForSpeedTest(String dateTime) {
        return format(dateTime, "dd MMM, hh:mm a");
    }

    /**
     * Whole days from the first server date to the second, as text ("0" when either can't be
     * read); negative once the second has passed.
     */
    public static String printDifference(String startDate, String endDate) {
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(difference(startDate, endDate)));
    }

    /**
     * Whole hours from the first server date to the second, as text.
     */
    public static String printDifferenceinHours(String startDate, String endDate) {
        return String.valueOf(TimeUnit.MILLISECONDS.toHours(difference(startDate, endDate)));
    }

    private static long difference(String startDate, String endDate) {
        long start = getTimeInMillis(startDate);
        long end = getTimeInMillis(endDate);
        return start == 0 || end == 0 ? 0 : end - start;
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String dateTime, String pattern) {
        Date date = parse(dateTime, SERVER_DATE);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    // ---- numbers ----

    /**
     * Seconds as minutes and seconds, e.g. 905 gives "15:05".
     */
    public static String MinToSec(long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A number with two decimals, e.g. "12.5" gives "12.50"; text that is no number comes back
     * as it is.
     */
    public static String DecimalStringwith2Digit(String number) {
        try {
            return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(number.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }

    public static float round(float value, int decimals) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * A price with Indian digit grouping, e.g. "123456" gives "1,23,456".
     */
    public static String getCurrencyFormattedPrice(String price) {
        try {
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.parseDouble(price.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /**
     * A count and its unit for the test instructions, e.g. "100 Questions".
     */
    public static String SetCalculation(Context context, String value, String unit) {
        return (TextUtils.isEmpty(value) ? "0" : value) + " " + unit;
    }

    // ---- colours and drawables ----

    /**
     * A colour from its hex digits, with or without the leading "#".
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }

    /**
     * A copy of the drawable tinted with the colour.
     */
    public static Drawable DrawableChange(Context context, int drawableId, int color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * The bar's progress gets the first colour, the view behind it the second.
     */
    public static void setProgressColor(ProgressBar progressBar, View background, int progressColor, int backgroundColor) {
        progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
        background.setBackgroundColor(backgroundColor);
    }

    public static void setProgressColor(ProgressBar progressBar, View background, String progressColor, String backgroundColor) {
        setProgressColor(progressBar, background, Color.parseColor(progressColor), Color.parseColor(backgroundColor));
    }

    /**
     * Lets the view blink until it leaves the screen.
     */
    public static void manageBlinkEffect(Context context, TextView view) {
        Animation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }

    /**
     * The colour sets the lists cycle through, from the assets: each file holds an array whose
     * first element lists hex colours without "#".
     */
    public static JSONArray loadJSONFromAsset(Context context) {
        return loadJsonArray(context, "colors.json");
    }

    public static JSONArray loadJSONFromOTSAsset(Context context) {
        return loadJsonArray(context, "ots_colors.json");
    }

    private static JSONArray loadJsonArray(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            return new JSONArray(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    // ---- storage and files ----

    /**
     * The root of the last storage volume that has app files (the SD card when there is one),
     * ending in "/"; downloads go to its "Android/data/com.syletor/files/".
     */
    public static String getPath(Context context) {
        String path = "";
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null)
                path = volumeRoot(dir);
        }
        return path;
    }

    static String volumeRoot(File appFilesDir) {
        String path = appFilesDir.getAbsolutePath();
        int index = path.indexOf("Android/data");
        return index < 0 ? path + "/" : path.substring(0, index);
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder for camera pictures and crops, in the cache that the app's FileProvider shares.
     */
    public static String getTempMediaDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "media");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The display name of a picked file, or the last segment of its path.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst())
                    name = cursor.getString(0);
            }
        }
        return TextUtils.isEmpty(name) ? uri.getLastPathSegment() : name;
    }

    /**
     * A path that can be read as a File: the path of a file: Uri, otherwise a copy of the
     * content in the temp media folder, or null when the content can't be copied.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        File copy = new File(getTempMediaDirectory(context), new File(getFileName(context, uri)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            out.write(readAll(in));
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }

    /**
     * The group JSON parsed as a plain list, the fallback where its typed parse failed: Gson
     * builds map elements then, so each is converted to GroupList and those that do not match are
     * skipped.
     */
    public static List<GroupList> groupListFromPlainJson(Gson gson, String json) {
        List<GroupList> groups = new ArrayList<>();
        List<?> rawList = gson.fromJson(json, ArrayList.class);
        if (rawList != null) {
            for (Object element : rawList) {
                try {
                    groups.add(gson.fromJson(gson.toJsonTree(element), GroupList.class));
                } catch (Exception ignored) {
                }
            }
        }
        return groups;
    }

    /**
     * An input filter's answer for the inserted text: null keeps it unchanged when it holds none
     * of the blocked characters, otherwise the text without them. For example, a typed "#" is
     * dropped and a pasted "a#" is kept as "a".
     */
    public static CharSequence withoutBlockedCharacters(CharSequence source, int start, int end, String blocked) {
        if (source == null) {
            return null;
        }
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (blocked.indexOf(source.charAt(i)) < 0) {
                kept.append(source.charAt(i));
            }
        }
        return kept.length() < end - start ? kept.toString() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * The downloads list reads the videos from storage: asks for the storage permissions.
     */
    public static void checkSettingPermissions(Activity activity) {
        PermissionCaller.getInstance(activity).isAccessReadWrite(1);
    }

    // ---- YouTube ----

    public static boolean isYoutubeUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /**
     * The 11-character id of a watch, embed, short or youtu.be link; a bare id comes back as it
     * is, anything else as "".
     */
    public static String extractYoutubeVideoId(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        Matcher matcher = YOUTUBE_ID.matcher(url);
        if (matcher.find())
            return matcher.group(1);
        return url.trim().matches("[A-Za-z0-9_-]{11}") ? url.trim() : "";
    }

    // ---- screens, links and dialogs ----

    public static void hideVirtualKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the page in the app's web screen, URLActivity.
     */
    public static void openURL(Context context, String url) {
        context.startActivity(new Intent(context, URLActivity.class).putExtra("URL", url).putExtra("TITLE", ""));
    }

    /**
     * Hands the link to the browser (a PDF is then downloaded there).
     */
    public static void openWeb(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            toastMessage(context, url);
        }
    }

    /**
     * Opens a WhatsApp chat with the support number shown on the cart screen.
     */
    public static void openWhatsApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + SUPPORT_WHATSAPP)));
        } catch (ActivityNotFoundException e) {
            toastMessage(activity, "WhatsApp is not installed");
        }
    }

    /**
     * Offline videos play only with the automatic date and time on: asks the user to turn it on.
     */
    public static void Automaticedate(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Please turn on the automatic date and time to play your videos.")
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The doubt guidelines, from the assets page of the current theme.
     */
    public static void showGuideDialog(Activity activity) {
        WebView webView = new WebView(activity);
        webView.loadUrl(AppPreferenceManager.getAppTheme(activity).equalsIgnoreCase("night")
                ? "file:///android_asset/Doubts-Guidelines-En-night.html" : "file:///android_asset/Doubts-Guidelines-En.html");
        new AlertDialog.Builder(activity)
                .setTitle(R.string.d_guide)
                .setView(webView)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
