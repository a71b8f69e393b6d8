package io.teltadex.myd

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import com.google.android.material.navigation.NavigationBarView
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider

/**
 * The app as a phone starts it, for the start command and for tests: Robolectric has made the
 * manifest's Application; [launch] makes the manifest's content providers (the initializers run
 * there) and starts the manifest's launcher activity, [run] lets the main looper work (with what
 * background threads post to it) for a while, [dump] tells what the screen shows.
 */
object AppStart {
    /** Drops what a new process starts without and an earlier test's app left: its Koin graph, WorkManager, initializers. */
    fun freshProcess() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** Stores the credential sign-up leaves for user [number] (did:myd:[number], its keys, an app key). */
    fun register(number: Int) {
        val app = RuntimeEnvironment.getApplication()
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            CredentialStore(app, DelegatingPreferenceStore(EncryptedPreferences(app))).saveCredential(UserCredential(did = "did:myd:$number",
                mid = "mid-$number", besuAddress = "0x$number", privateKey = Base58.encodeBase58(key),
                publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)), applicationInfo = ApplicationInfo(appKey = "app-key")))
        }
    }

    /** Runs the main looper, its clock moving on, until [actual] gives [expected] or [seconds] pass, then asserts it. */
    fun <T> eventually(expected: T, seconds: Long = 30, actual: () -> T?) {
        val until = System.currentTimeMillis() + seconds * 1000
        var last = actual()
        while (last != expected && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); last = actual() }
        assertEquals(expected, last)
    }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        installProviders()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Makes the manifest's content providers, in their init order, as the system does for a new process. */
    fun installProviders() {
        // The device's key store, which the app's encrypted preferences need.
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // The name the system gives the app's own process (Robolectric leaves it null); WorkManager runs work only there.
        app.applicationInfo.processName = app.packageName
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        val providers = app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val installed = app.contentResolver.acquireContentProviderClient(info.authority.split(';').first())
            if (installed != null) {
                installed.close()
                continue
            }
            val providerClass = Class.forName(info.name).asSubclass(ContentProvider::class.java)
            Robolectric.buildContentProvider(providerClass).create(info)
        }
    }

    /** Runs the main looper for [millis] of app time, about as much real time. */
    fun run(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 100).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        looper.idle()
    }

    /** The visible views, one a line (class, id, text), then the fragments shown. */
    fun dump(activity: Activity): String = buildString {
        appendLine("${activity.javaClass.name}, application ${activity.application.javaClass.name}")
        dumpView(activity.window.decorView.findViewById(android.R.id.content), 0)
        if (activity is FragmentActivity) {
            appendLine("fragments:")
            dumpFragments(activity.supportFragmentManager.fragments, 1)
        }
    }

    /** Draws the activity's window into a PNG. */
    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun StringBuilder.dumpView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view is NavigationBarView) {
            val menu = view.menu
            append(" [").append((0 until menu.size()).joinToString(" | ") { i ->
                menu.getItem(i).let { if (it.itemId == view.selectedItemId) "*${it.title}" else "${it.title}" }
            }).append(']')
        }
        appendLine()
        if (view is ViewGroup && view !is NavigationBarView) {
            for (i in 0 until view.childCount) dumpView(view.getChildAt(i), depth + 1)
        }
    }

    private fun StringBuilder.dumpFragments(fragments: List<Fragment>, depth: Int) {
        for (fragment in fragments) {
            append("  ".repeat(depth)).append(fragment.javaClass.name)
            if (!fragment.isVisible) append(" (hidden)")
            appendLine()
            dumpFragments(fragment.childFragmentManager.fragments, depth + 1)
        }
    }
}
