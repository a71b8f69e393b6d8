/*
 * Runs a staged check and records the outcome as a boolean extra on the activity's launching
 * Intent instead of returning it. Each checkTampering call creates a fresh RunningServiceChecker,
 * whose context, suspiciousNames and foundFlags drive the later stages. It first looks for either
 * of two package names among the installed packages. Only if one is present does it test each
 * suspicious file path, and only if no file exists does it scan running services and, for a
 * critical process, possibly start a service. The static decode helper applies an alternating
 * per-character XOR.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.melvivio.nfilter.util.SecurityHelper;

import java.io.File;
import java.util.List;

/**
 * 설치된 패키지, 파일, 실행 중인 서비스를 검사하고
 * 그 결과를 Activity 의 Intent extra 로 남긴다.
 */
public class AppIntegrityChecker {

    public Activity activity = null;
    public RunningServiceChecker detector = null;

    public AppIntegrityChecker(Activity ac) {
        activity = ac;
    }

    public final void checkTampering(boolean isCriticalProcess) {
        detector = new RunningServiceChecker(activity);

        boolean packageFound = false;
        boolean fileExists = false;
        boolean serviceRunning = false;

        // getInstalledPackages(0) asks for no extra flags, and a null list is handled like a list
        // with no match.
        List<PackageInfo> packages = detector.context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                String packageName = info.packageName;
                if (packageName.equals(NSaferCryptoHelper.decodeString(""))
                        || packageName.equals(KeypadConfig.decodeString(""))) {
                    packageFound = true;
                    break;
                }
            }
        }
        // foundFlags runs parallel to suspiciousNames, so on each call every index is written with
        // either true or false.
        if (packageFound) {
            for (int i = 0; i < detector.suspiciousNames.length; i++) {
                if (new File(detector.suspiciousNames[i]).exists()) {
                    detector.foundFlags[i] = true;
                    fileExists = true;
                } else {
                    detector.foundFlags[i] = false;
                }
            }
            if (!fileExists) {
                // At most 50 running services are returned, so a matching service beyond that
                // limit is not seen.
                List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) activity
                        .getSystemService(DigestNames.decode(""))).getRunningServices(50);
                for (int i = 0; i < services.size(); i++) {
                    if (services.get(i).service.getClassName().equals(SecurityHelper.decode(""))) {
                        serviceRunning = true;
                        break;
                    }
                }
                if (serviceRunning) {
                    activity.getIntent().putExtra(SecurityHelper.decode(""), true);
                    return;
                }
                // This is reached only when no file exists and no matching service runs. For a
                // critical process the service is started with a short toast only when the checker
                // reports it is not running, and the extra is set to true either way.
                if (isCriticalProcess) {
                    if (!detector.isServiceRunning()) {
                        Intent intent = new Intent(KeypadConfig.decodeString(""));
                        intent.putExtra(NSaferCryptoHelper.decodeString(""), 2);
                        Context context = detector.context;
                        context.startService(intent);
                        Toast.makeText(context, KeypadConfig.decodeString(""), 0).show();
                    }
                    activity.getIntent().putExtra(DigestNames.decode(""), true);
                    return;
                }
            }
            // This is reached when a suspicious file exists, or when neither a matching service
            // nor a critical process applies.
            activity.getIntent().putExtra(SecurityHelper.decode(""), false);
        } else {
            // No listed package is installed, so the file and service stages are skipped.
            activity.getIntent().putExtra(DigestNames.decode(""), false);
        }
    }

    /**
     * Walks backwards from the last character, XORing it with 0x14 and the character before it
     * with 0x35, so the two masks alternate counting from the end. For a three-character input,
     * index 2 uses 0x14, index 1 uses 0x35 and index 0 uses 0x14 again. An empty input returns an
     * empty string.
     */
    public static String decode(String encodedString) {
        char[] charArray = encodedString.toCharArray();
        for (int i = charArray.length - 1; i >= 0; i--) {
            // The post-decrement here plus the loop's own decrement moves two positions per pass.
            // For an odd-length input, the break stops the loop once index 0 has been handled.
            charArray[i] = (char) (encodedString.charAt(i--) ^ 0x14);
            if(i < 0) {
                break;
            }
            charArray[i] = (char) (encodedString.charAt(i) ^ 0x35);
        }
        return new String(charArray);
    }
}
