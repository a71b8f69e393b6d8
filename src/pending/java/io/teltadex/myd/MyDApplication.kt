package io.teltadex.myd

import android.app.Application
import android.content.Context
import bb.b_2
import com.reactnativecommunity.webview.c_2
import com.swmansion.reanimated.ReanimatedPackage
import di.appModules
import f4.e0_2
import io.realm.l1_2
import l6.f_2
import app.ui.g_2
import app.util.d0_2
import app.zenvolio.ScrapingReactPackage
import xl.a_2
import xl.e_2
import ya.g0_2
import ya.i_2
import ya.t_2

class MyDApplication : Application(), t_2 {
    private val reactNativeHost = object : b_2(this) {
        override fun c(): String {
            return "index"
        }

        override fun d(): ArrayList<g0_2> {
            val packageList = i_2(this)

            val host = packageList.b

            // Uses the host's application when packageList.b is set, otherwise packageList.a.
            // Resources and context below come from whichever was chosen.
            val application = if (host == null) packageList.a else host.a
            val codePushDeploymentKey =
                application.resources.getString(R.string.CodePushDeploymentKey)
            val context = application.applicationContext

            // Packages are returned in this order, with ScrapingReactPackage appended after the
            // fixed entries.
            val base = ArrayList(arrayOf<g0_2>(
                    vb.i_2(null),
                    t70.b_2(),
                    pl.a_2(application, application.resources.getString(R.string.appCenterAnalytics_whenToEnableAnalytics)),
                    ql.b_2(application, application.resources.getString(R.string.appCenterCrashes_whenToSendCrashes)),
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

        // Throws while a_2.n is still null. The message ties that to a_2 being in the list
        // returned by d().
        override fun a(): String? {
            val codePush = a_2.n
                    ?: throw e_2("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?")
            return codePush.e("index.android.bundle")
        }

        override fun g() {
        }
    }

    override fun a(): b_2 {
        return reactNativeHost
    }

    override fun onCreate() {
        super.onCreate()
        // Locks on the l1_2 class object while calling l1_2.B, so this runs under the same monitor
        // as any other code synchronizing on that class.
        synchronized(l1_2::class.java) {
            l1_2.B(this)
        }

        // Koin setup: logger, Android context, WorkManager factory, then the app modules.
        val appDeclaration: (a70.b_2) -> Unit = { koinApplication ->
            val level = h70.b_2.INFO
            val koin = koinApplication.a
            koin.c = t60.a_2(level)
            val applicationContext = this@MyDApplication.applicationContext
            if (koin.c.b(level)) {
                val logger = koin.c
                if (logger.b(level)) {
                    logger.a(level, "[init] declare Android Context")
                }
            }
            koin.b(
                listOf(
                    d0_2.E(
                        if (applicationContext is Application) s60.b_2(applicationContext)
                        else s60.d_2(applicationContext)
                    )
                ),
                true
            )

            val workerFactory = e4.e_2()
            workerFactory.b.add(z60.a_2())
            val builder = androidx.work.a_2.a_3()
            builder.b = workerFactory
            val configuration = androidx.work.a_2(builder)
            e0_2.d(koin.a.d.a(null, Context::class, null) as Context, configuration)

            val modules = appModules
            val logEnabled = koin.c.b(level)
            val allowOverride = koinApplication.b
            if (logEnabled) {
                // Timing happens only when logging is enabled. Dividing by 1E06 turns nanoseconds
                // into milliseconds, e.g. 2_500_000 ns gives 2.5 ms.
                val start = System.nanoTime()
                koin.b(modules, allowOverride)
                val end = System.nanoTime()
                val duration = (end - start) / 1E06
                val count = koin.b.b.size
                koin.c.a(level, "loaded $count definitions in $duration ms")
            } else {
                koin.b(modules, allowOverride)
            }
        }

        // A second start throws. c70.a_2.b is set before appDeclaration runs, so code inside the
        // declaration already sees the started instance.
        synchronized(c70.a_2.a) {
            val koinApplication = a70.b_2(null)
            if (c70.a_2.b != null) {
                throw e70.d_2("A Koin Application has already been started")
            }
            c70.a_2.b = koinApplication.a
            appDeclaration(koinApplication)
            koinApplication.a()
        }
    }
}
