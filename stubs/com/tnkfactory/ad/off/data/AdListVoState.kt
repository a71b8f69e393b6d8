// Stand-in for the TNK SDK's ad-state checks on AdListVo (installed, clicked, rewarded, removed).
package com.tnkfactory.ad.off.data

import android.content.Context
import android.content.pm.PackageManager

fun AdListVo.isRemoved(): Boolean = removed

fun isInstalled(ad: AdListVo, context: Context): Boolean =
    ad.packageName.isNotEmpty() && try {
        context.packageManager.getPackageInfo(ad.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

fun hasValidClick(ad: AdListVo, context: Context): Boolean = ad.clickTime > 0

fun isInstallComplete(ad: AdListVo, context: Context): Boolean = ad.installComplete
