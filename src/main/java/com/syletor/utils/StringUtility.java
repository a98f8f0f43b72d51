package com.syletor.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.syletor.R;
import com.syletor.extra.AnimationItem;

/**
 * Checks of user input and small text helpers shared by the screens.
 */
public class StringUtility {

    /**
     * The layout animations the lists play when they are filled; the screens use the first.
     */
    public static AnimationItem[] getAnimationItems() {
        return new AnimationItem[]{
                new AnimationItem(R.anim.layout_animation_fall_down)
        };
    }

    /**
     * False for null, for blank text and for the text "null".
     */
    public static boolean validateString(String text) {
        return text != null && !TextUtils.isEmpty(text.trim()) && !text.trim().equalsIgnoreCase("null");
    }

    /**
     * True when the field holds some text other than blanks.
     */
    public static boolean validateEditText(EditText editText) {
        return editText.getText() != null && validateString(editText.getText().toString());
    }

    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * At least six characters.
     */
    public static boolean validatePassword(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * A ten-digit mobile number.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("[0-9]{10}");
    }

    /**
     * A six-digit PIN code.
     */
    public static boolean isValidPinCode(String pinCode) {
        return pinCode != null && pinCode.trim().matches("[0-9]{6}");
    }

    /**
     * Upper-cases the first letter of each word, e.g. "ravi kumar" gives "Ravi Kumar".
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Question, option and post text as HTML: trimmed, with its line breaks kept as {@code <br>}.
     * Null gives "".
     */
    public static String getFromattedText(String text) {
        if (text == null)
            return "";
        return text.trim().replace("\r\n", "\n").replace("\n", "<br>");
    }
}
