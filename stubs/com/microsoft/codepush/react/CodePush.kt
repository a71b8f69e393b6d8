// Stand-in for CodePush's React Native package (npm react-native-code-push, not served here): no update server, the bundle is the one in the assets.
package com.microsoft.codepush.react

import android.content.Context
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CodePush(val deploymentKey: String, context: Context, val isDebugMode: Boolean) : ReactPackage {
    init {
        currentInstance = this
    }

    /** The bundle to load: with no update downloaded, the one shipped in the assets. */
    fun getJSBundleFile(assetsBundleFileName: String): String = "assets://$assetsBundleFileName"

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()

    companion object {
        @JvmStatic
        var currentInstance: CodePush? = null
            private set
    }
}
