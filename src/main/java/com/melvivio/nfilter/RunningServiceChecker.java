/*
 * Reports whether either of two services, compared by class name, is among the running services
 * that the activity manager lists. The names are held in encoded form and decoded at each use. The
 * constructor stores the context that isServiceRunning needs, so that call depends on a non-null
 * context being passed in.
 */
package com.melvivio.nfilter;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class RunningServiceChecker {
    public Context context = null;
    public final String[] suspiciousNames = {
        KeypadConfig.decodeString(""),
        NSaferCryptoHelper.decodeString(""),
        KeypadConfig.decodeString(""),
        NSaferCryptoHelper.decodeString(""),
        KeypadConfig.decodeString("")
    };
    /**
     * Holds one flag per entry of suspiciousNames, all false at creation.
     */
    public final boolean[] foundFlags = new boolean[this.suspiciousNames.length];

    public RunningServiceChecker(Context context2) {
        new StartServiceRunnable(this);
        this.context = context2;
    }

    public final boolean isServiceRunning() {
        ActivityManager mActivityManager = (ActivityManager) this.context.getSystemService(NSaferCryptoHelper.decodeString(""));
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager.getRunningServices(1000);
        for (int i = 0; i < mServiceList.size(); i++) {
            String runningServiceName = mServiceList.get(i).service.getClassName();
            // The loop returns on the first match, and an empty list or no match falls through to
            // false.
            if (runningServiceName.equals(KeypadConfig.decodeString("")) || runningServiceName.equals(NSaferCryptoHelper.decodeString(""))) {
                return true;
            }
        }
        return false;
    }
}
