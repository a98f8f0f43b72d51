package com.syletor.ui.app.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES of the video links and files. Both the key and the vector come from one passphrase:
 * the key is the first 32 hex digits of its SHA-256 and the vector the first 16 of its MD5, used
 * as bytes (see Helper.getCipher). A link travels as Base64 text of AES/CBC/PKCS5Padding.
 */
public class AES {

    public static String generatekey(String passphrase) {
        return hex("SHA-256", passphrase).substring(0, 32);
    }

    public static String generateVector(String passphrase) {
        return hex("MD5", passphrase).substring(0, 16);
    }

    /**
     * The plain text of a Base64 AES text, or null when it is not one made with this key and
     * vector.
     */
    public static String decrypt(String text, String key, String vector) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(vector.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
