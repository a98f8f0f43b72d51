/*
 * Holds app-wide static values: server URL prefixes, color arrays for charts, a number-suffix
 * table, a request code and notification IDs. Every field is static and shared, and only the color
 * arrays are final, so the other fields can be reassigned at runtime and every reader then sees
 * the new value.
 */
package com.syletor.utils;

public class Constants {

    public static String BASE_URL ="https://www.learnportal.example/";
    /**
     * Both upload prefixes end with an open video_id= query parameter, so a video ID can be
     * appended directly.
     */
    public static String PDF_UPLOAD_BASE_URL ="https://www.learnportal.example/app/save-pdf?video_id=";
    public static String PDF_UPLOAD_BASE_URL_FREE ="https://www.learnportal.example/app/save-free-pdf?video_id=";
    public static String ACCESS_TOKEN = "ACCESS_TOKEN_PLACEHOLDER";

    /**
     * Each chart array holds its colors in a fixed order and is built once during class
     * initialization by passing hex strings to SystemUtility.rgb; final only pins the array
     * reference, so its entries can still be replaced.
     */
    public static final int QUESTION_CHART_COLOR[] = {
            SystemUtility.rgb("#9BC942"),
            SystemUtility.rgb("#EA0233"),
            SystemUtility.rgb("#FD752A"),
    };

    public static final int ACCURACY_CHART_COLOR[] = {
            SystemUtility.rgb("#7B6FF5"),
            SystemUtility.rgb("#D8D6D7"),
    };

    public static final int SCORE_CHART_COLOR[] = {
            SystemUtility.rgb("#49afda"),
            SystemUtility.rgb("#D8D6D7"),
    };

    public static final int TIME_CHART_COLOR[] = {
            SystemUtility.rgb("#FF6F29"),
            SystemUtility.rgb("#D8D6D7"),
    };

    public static final int PERCENTILE_CHART_COLOR[] = {
            SystemUtility.rgb("#12A356"),
            SystemUtility.rgb("D8D6D7"),
    };

    public static final int BAR_CHART_COLOR[] = {
            SystemUtility.rgb("#7B6FF5"),
            SystemUtility.rgb("#12A356"),
            SystemUtility.rgb("#FF6F29"),
            SystemUtility.rgb("#FFFFFF"),
    };

    /**
     * Suffix table whose index 0 is empty, so the first entry adds nothing to a value.
     */
    public static String[] suffix = new String[]{"","k", "m", "b", "t"};
    public static int MAX_LENGTH = 4;

    public static int GOOGLE_SIGN_IN_CODE = 1001;


    /*@Notification value*/
    public static int NOTIFICATION_ID = 100;
    public static int NOTIFICATION_ID_BIG_IMAGE = 101;
}
