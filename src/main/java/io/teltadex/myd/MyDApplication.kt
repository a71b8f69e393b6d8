/*
 * Configures the process as a React Native host and starts app services. The host supplies the JS
 * entry module name, a fresh list of native packages, the bundle path and the developer-support
 * switch. getJSBundleFile reads CodePush.currentInstance, so it depends on getPackages having
 * already built the CodePush package. onCreate calls l1_2.B(this) under a lock and then starts
 * Koin, in that order.
 */
package io.teltadex.myd

import android.app.Application
import android.content.Context
import com.facebook.react.defaults.DefaultReactNativeHost as b_2
import com.reactnativecommunity.webview.RNCWebViewPackage as c_2
import com.swmansion.reanimated.ReanimatedPackage
import di.appModules
import io.realm.l1_2
import l6.f_2
import app.ui.g_2
import app.zenvolio.ScrapingReactPackage
import com.microsoft.codepush.react.CodePush as a_2
import com.microsoft.codepush.react.CodePushNotInitializedException as e_2
import com.facebook.react.ReactPackage as g0_2
import ya.i_2
import com.facebook.react.ReactApplication as t_2
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyDApplication : Application(), t_2 {
    /**
     * Built when the Application object is constructed, with the Application as the owner that the
     * base host gets its context from.
     */
    override val reactNativeHost: b_2 = object : b_2(this) {
        override fun getJSMainModuleName(): String {
            return "index"
        }

        // Builds a new list on every call, with MainReactPackage first and ScrapingReactPackage
        // last.
        override fun getPackages(): ArrayList<g0_2> {
            val packageList = i_2(this)

            val host = packageList.b

            // Takes packageList.a when host is null and the host's application otherwise. The same
            // object supplies the resources and context used below.
            val application = if (host == null) packageList.a else this.application
            // The deployment key comes from string resources. It is passed to CodePush together
            // with the application context.
            val codePushDeploymentKey =
                application.resources.getString(R.string.CodePushDeploymentKey)
            val context = application.applicationContext

            // asList() gives a fixed-size view, so copying it into an ArrayList is what lets the
            // add below succeed.
            val base = ArrayList(arrayOf<g0_2>(
                    com.facebook.react.shell.MainReactPackage(null),
                    t70.b_2(),
                    app.appcenter.AppCenterReactPackage(application, application.resources.getString(R.string.appCenterAnalytics_whenToEnableAnalytics)),
                    com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesPackage(application, application.resources.getString(R.string.appCenterCrashes_whenToSendCrashes)),
                    f_2(),
                    a_2(codePushDeploymentKey, context, false),
                    tk.a_2(),
                    ReanimatedPackage(),
                    rm.e_2(),
                    g_2(),
                    c_2()
            ).asList())
            base.add(ScrapingReactPackage())

            return base
        }

        // Throws while a_2.currentInstance is still null. The message ties that to a_2 being in the
        // list returned by getPackages().
        override fun getJSBundleFile(): String? {
            val codePush = a_2.currentInstance
                    ?: throw e_2("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?")
            return codePush.getJSBundleFile("index.android.bundle")
        }

        // Developer support is on only in debug builds.
        override fun getUseDeveloperSupport() = BuildConfig.DEBUG
    }

    override fun onCreate() {
        super.onCreate()
        // Locking on the l1_2 class object serializes this call with any other code that
        // synchronizes on the same class.
        synchronized(l1_2::class.java) {
            l1_2.B(this)
        }

        // Koin setup: logger, Android context, WorkManager factory, then the app modules. A second
        // start throws.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MyDApplication)
            workManagerFactory()
            modules(appModules)
        }
    }
}
