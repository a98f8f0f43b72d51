/*
 * Creates request ids by joining the device's Android ID, the current nanoTime and a random UUID
 * and hashing the result with MD5, giving a 32-character lowercase hex string that differs on each
 * call.
 */
package com.syletor.utils.extra;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class RequestGenerator {

    public static String getNewRequestId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String nanos = System.nanoTime() + "";
        String uuid = UUID.randomUUID().toString();
        return getMd5Hash(androidId + nanos + uuid);
    }

    /**
     * Each digest byte is masked with 0xFF to get 0 to 255, printed in hex and left-padded to two
     * digits: byte 0x0A prints as "a" and becomes "0a". Returns null only if MD5 is unavailable;
     * getBytes uses the platform default charset.
     */
    public static String getMd5Hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] messageDigest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = String.format("0%s", h);
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
