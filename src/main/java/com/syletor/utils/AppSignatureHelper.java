package com.syletor.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's hash for the SMS retriever: the OTP SMS ends with it, so that the retriever hands the
 * message to this app. It is the first 11 Base64 characters of the SHA-256 of the package name
 * and the signing certificate, one per certificate.
 */
public class AppSignatureHelper extends ContextWrapper {

    private static final int HASH_BYTES = 9;
    private static final int HASH_CHARS = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures)
                    hashes.add(hash(getPackageName(), signature.toCharsString()));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
        byte[] bytes = Arrays.copyOfRange(digest.digest(), 0, HASH_BYTES);
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, HASH_CHARS);
    }
}
