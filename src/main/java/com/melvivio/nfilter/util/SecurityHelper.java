package com.melvivio.nfilter.util;

import android.content.Context;
import android.view.WindowManager;

import com.melvivio.nfilter.SecureWindowManager;

public class SecurityHelper {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decode(String encoded) {
        return encoded;
    }

    /** Hands out the window manager wrapped so every window added through it is FLAG_SECURE. */
    public static Object wrapSystemService(boolean secureServices, String name, Object service) {
        if (service instanceof WindowManager && (secureServices || Context.WINDOW_SERVICE.equals(name))) {
            return new SecureWindowManager((WindowManager) service);
        }
        return service;
    }
}
