package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.melvivio.nfilter.NSaferCryptoHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * The keypad's shared helpers: the session cipher its keypads encrypt with (and the app decrypts with), the text
 * encodings of their output, and the screen measures their layouts use.
 */
public class NFilterUtils {
    public static NFilterUtils instance;
    /** The session cipher of the keypad that is open; set when the keypad's session starts. */
    public static NSaferCryptoHelper crypto;
    public int maxLength = 64;

    public static synchronized NFilterUtils getInstance() {
        if (instance == null) {
            instance = new NFilterUtils();
        }
        return instance;
    }

    /** Decrypts what the keypad encrypted with the session key. */
    public byte[] decrypt(byte[] encrypted) {
        return crypto.nativeLib.N_Decrypt(5, crypto.encodedKey, encrypted);
    }

    /** Encrypts with the session key. */
    public static byte[] encrypt(byte[] plain) {
        return crypto.nativeLib.N_Encrypt(5, crypto.encodedKey, plain);
    }

    public static String encodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }

    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(byte[] data) {
        return toHex(digest(data));
    }

    /** The numbers 0..count-1 in random order. */
    public static int[] randomIndexes(int count) {
        int[] indexes = new int[count];
        for (int i = 0; i < count; i++) {
            indexes[i] = i;
        }
        SecureRandom random = new SecureRandom();
        for (int i = count - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = indexes[i];
            indexes[i] = indexes[j];
            indexes[j] = swap;
        }
        return indexes;
    }

    public void applyMaxLength(int length) {
        this.maxLength = length;
    }

    /** The row of mask characters for maxLength keys, whose second character masks a typed key. */
    public String toMaskedString(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < maxLength; i++) {
            builder.append('\u2022');
        }
        return builder.toString();
    }

    public String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /** The Android generation the layouts tell apart: 1 before 3.0, 2 to 3.2, 3 to 4.0, 4 to 4.3, 5 to 4.4, 6 from 5.0. */
    public static int getSdkGroup(int sdk) {
        if (sdk < 11) {
            return 1;
        } else if (sdk < 14) {
            return 2;
        } else if (sdk < 16) {
            return 3;
        } else if (sdk < 19) {
            return 4;
        } else if (sdk < 21) {
            return 5;
        }
        return 6;
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /** The height of one key row: a tenth of the screen's longer side. */
    public static int getUnitHeight(Context context) {
        int[] size = getScreenSize(context);
        return Math.max(size[0], size[1]) / 10;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isWideScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSmallDisplay(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /** Keys take half the width on tablets held sideways. */
    public static boolean useHalfWidth(Context context) {
        return isWideScreen(context) && !isPortrait(context);
    }
}
