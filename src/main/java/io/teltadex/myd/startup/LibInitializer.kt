/*
 * Configures logging and third-party SDKs once at app startup, with no startup dependencies of its
 * own, so DataInitializer can run after it. A file-backed Napier logger comes first. Then the
 * Engine is set up only when stored credentials include a non-empty besuAddress, and AppsFlyer and
 * Kakao follow with keys read through their own CredentialStore. Registering Kakao's lifecycle
 * observer is the last step, and a failure there is logged rather than thrown.
 */
package io.teltadex.myd.startup

import android.content.Context
import androidx.compose.ui.platform.t1_2
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.AppLogger
import com.heenam.torberio.Engine
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.AppLifecycleObserver
import app.envconfig.EnvironmentVarProvider
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import credentials.CredentialStore
import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nk.HexConstants
import ts.AntiLog
import ts.LogBackend
import ts.LogStrategy

class LibInitializer : Initializer<Unit> {
  override fun dependencies(): List<Class<out Initializer<*>>> =
      emptyList()

  override fun create(context: Context) {
    val logPath = "${context.filesDir.path}/logger"
    val strategy = LogStrategy(logPath)
    val logBackend = LogBackend(strategy, Dispatchers.IO + SupervisorJob())
    val antiLog = AntiLog(context.packageName, strategy.filePrefix, logBackend)
    // Installed before any SDK setup, so Napier logging from later steps goes to the file strategy
    // under filesDir/logger.
    Napier.base(antiLog)
    AppLogger.info("LibInitializer, create()")

    val credentialStore = CredentialStore(DelegatingPreferenceStore(EncryptedPreferences(context)))
    val credential = credentialStore.loadCredential()
    // The Engine is skipped entirely when no credentials are stored or besuAddress is empty.
    if (credential.hasCredentials() && credential.besuAddress.isNotEmpty()) {
      val torberioLicense = EnvironmentVarProvider(credentialStore).get("torberioLicense")
      val engine = Engine.getInstatnce(context).apply {
        setAutoStop(true)
        setThreadCount(8)
        setLicenseKey(torberioLicense)
      }
      // The configured engine is stored in t1_2.a, which stays unset when the check above fails.
      engine.also { t1_2.a = it }
    }

    val appsflyerCredentialStore = CredentialStore(DelegatingPreferenceStore(EncryptedPreferences(context)))
    val appsflyerDevKey = EnvironmentVarProvider(appsflyerCredentialStore).get("appsflyerDevKey")
    AppsFlyerLib.getInstance().init(appsflyerDevKey, null, context)
    AppsFlyerLib.getInstance().start(context)

    val kakaoCredentialStore = CredentialStore(DelegatingPreferenceStore(EncryptedPreferences(context)))
    val kakaoAppKey = EnvironmentVarProvider(kakaoCredentialStore).get("kakaoAppKey")
    // For example, an app key abc gives the scheme kakaoabc.
    val customScheme = "kakao$kakaoAppKey"
    KakaoSdk.init(
        context = context,
        appKey = kakaoAppKey,
        customScheme = customScheme,
    )

    // Registers the Kakao user module's observer with the process lifecycle.
    try {
      val clazz = AppLifecycleObserver::class.java
      // getInstance is looked up and called through reflection; a missing method or a failed cast
      // is caught and logged below.
      val method = clazz.getDeclaredMethod("getInstance")
      val observer = method.invoke(clazz) as LifecycleEventObserver
      ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    } catch (e: Exception) {
      HexConstants.error("Failed to register AppLifecycleObserver $e")
    }
  }
}
