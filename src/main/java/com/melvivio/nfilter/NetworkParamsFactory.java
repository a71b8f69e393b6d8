/*
 * Returns a four-entry map when the Wi-Fi network is connected or connecting, and null otherwise,
 * so callers must check for null.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;

public class NetworkParamsFactory {
    public static HashMap getNetworkParams(Context context) {
        HashMap params;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(AppIntegrityChecker.decode(""));

        // network type 1 is Wi-Fi
        if (cm.getNetworkInfo(1).isConnectedOrConnecting()) {
            // Keys come from CryptoHelper.decryptString and values from
            // AppIntegrityChecker.decode; if two keys decode to equal strings, the later put
            // replaces the earlier one.
            params = new HashMap<>();
            params.put(CryptoHelper.decryptString(""), AppIntegrityChecker.decode(""));
            params.put(CryptoHelper.decryptString(""), AppIntegrityChecker.decode(""));
            params.put(CryptoHelper.decryptString(""), AppIntegrityChecker.decode(""));
            params.put(CryptoHelper.decryptString(""), AppIntegrityChecker.decode(""));
        } else {
            params = null;
        }
        return params;
    }
}
