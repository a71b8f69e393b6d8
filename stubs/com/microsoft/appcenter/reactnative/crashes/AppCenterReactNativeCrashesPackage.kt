// Stand-in for App Center's React Native crashes package (npm appcenter-crashes, not served here): a package with no modules, no crash reports sent.
package com.microsoft.appcenter.reactnative.crashes

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AppCenterReactNativeCrashesPackage(application: Application, whenToSendCrashes: String) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
