// Stand-in for AppsFlyer's optional Play licence-verification module (com.appsflyer:lvl, not served): the check always fails, no licence is verified here.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("Play licence verification is not available"));
    }
}
