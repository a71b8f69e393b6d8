/*
 * Dialog button handler for AppIntegrityChecker that ends the app's own activity and process, then
 * asks ActivityManager to restart the package. The button pressed is ignored.
 */
package com.melvivio.nfilter;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Process;

import com.melvivio.nfilter.util.SecurityHelper;

public class RestartAppClickListener implements DialogInterface.OnClickListener {
    public final AppIntegrityChecker owner;

    public RestartAppClickListener(AppIntegrityChecker aic) {
        owner = aic;
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
    	AppIntegrityChecker aic = owner;
        String key;
        // Build.VERSION.SDK is a string, so it is parsed. Below level 8 only the service name is
        // set before the restart call.
        if (Integer.parseInt(Build.VERSION.SDK) < 8) {
            key = SecurityHelper.decode("");
        } else {
            aic.activity.moveTaskToBack(true);
            aic.activity.finish();
            // Killing its own process ends this app, so the lines after it run only if the process
            // is still alive.
            Process.killProcess(Process.myPid());
            key = DigestNames.decode("");
        }

        // key is used as the system service name for the lookup.
        ActivityManager am = (ActivityManager) aic.activity.getSystemService(key);
        am.restartPackage(aic.activity.getPackageName());
    }
}
