/*
 * Reads device build facts once, when the object is first used, and gives the absolute path of
 * RealmInitializer's files directory.
 */
package app.platform

import android.os.Build
import io.realm.kotlin.internal.RealmInitializer

object RealmPaths {
    private val VERSION: String = Build.VERSION.SDK_INT.toString()
    /**
     * The first entry of SUPPORTED_ABIS is the device's preferred ABI.
     */
    private val ABI: String = Build.SUPPORTED_ABIS[0]
    private val ANDROID_VERSION = Build.VERSION.RELEASE

    private val MANUFACTURER = Build.MANUFACTURER
    private val MODEL = Build.MODEL

    fun getFilesDirPath(): String {
        return RealmInitializer.filesDir.absolutePath
    }
}
