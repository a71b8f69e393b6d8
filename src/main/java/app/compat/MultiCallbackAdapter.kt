/*
 * Gathers unrelated callbacks in one class, and several of them use the constructor value minSdk
 * to choose a behaviour. A JSON reader fills a build-id mapping, and a component factory returns
 * an executor, a registrar or a version publisher. Window insets get their top edge cleared, and
 * an animator update scales a view. The only shared state touched is the static
 * LibraryVersionRegistrar.instance in create.
 */
package app.compat

import androidx.core.graphics.Insets as EdgeInsets
import aj.ReportJsonTransform
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.JsonReader
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.internal.h_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import io.realm.e0_2
import io.realm.i2_2
import io.realm.w1_2
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified as ComponentKey
import com.google.firebase.concurrent.UiExecutor
import xd.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import zi.BuildIdMapping
import zj.LibraryVersion
import zj.LibraryVersionRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent as VersionComponent
import zj.VersionPublisher

class MultiCallbackAdapter(val minSdk: Int) : EventStore.Operation<Any, Any>, h_2.a_2,
    VersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler<Any>, ReportJsonTransform.ObjectParser<Any>,
    OnApplyWindowInsetsListener, i2_2.c_2, ComponentFactory<Any> {
    /**
     * Copies the animator's current value to both scale axes so the child scales uniformly; the
     * cast throws unless the value is a Float.
     */
    override fun a(valueAnimator: ValueAnimator, child: View) {
        val animatedValue = valueAnimator.animatedValue as Float
        child.scaleX = animatedValue
        child.scaleY = animatedValue
    }

    /**
     * With minSdk 1 the input must be a Throwable and becomes the cause of the thrown exception;
     * any other value treats input as a Cursor and returns whether it advanced to another row.
     */
    override fun apply(input: Any): Any {
        return when (minSdk) {
            1 -> throw SynchronizationException("Timed out while trying to acquire the lock.", input as Throwable)
            else -> (input as Cursor).moveToNext()
        }
    }

    /**
     * Only the three known keys set builder fields; every other key's value is skipped so
     * unexpected fields do not stop parsing.
     */
    override fun parse(reader: JsonReader): Any {
        val builder = BuildIdMapping.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "libraryName" -> {
                    val value = reader.nextString() ?: throw NullPointerException("Null libraryName")
                    builder.libraryName = value
                }
                "arch" -> {
                    val value = reader.nextString() ?: throw NullPointerException("Null arch")
                    builder.arch = value
                }
                "buildId" -> {
                    val value = reader.nextString() ?: throw NullPointerException("Null buildId")
                    builder.buildId = value
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    /**
     * minSdk 0 gives the shared UI executor, 1 delegates to the dynamic links registrar, and any
     * other value builds a VersionPublisher over every LibraryVersion component.
     */
    override fun create(container: ComponentContainer): Any {
        return when (minSdk) {
            0 -> UiExecutor.INSTANCE
            1 -> FirebaseDynamicLinkRegistrar.a(container)
            else -> {
                val versions = container.setOf(ComponentKey.unqualified(LibraryVersion::class.java))
                // Lazily created shared registrar (double-checked locking)
                var registrar = LibraryVersionRegistrar.instance
                if (registrar == null) {
                    synchronized(LibraryVersionRegistrar::class.java) {
                        // The second read inside the lock stops two threads that both saw null
                        // from each creating a registrar.
                        registrar = LibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = LibraryVersionRegistrar()
                            LibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                VersionPublisher(versions, registrar)
            }
        }
    }

    /**
     * With minSdk 9 the object is logged and handed the "category" key with a new w1_2, then the
     * method returns; otherwise the value u gives for "isvalid" is passed to h with true.
     */
    override fun d(obj: e0_2) {
        if (minSdk == 9) {
            AppLogger.debug("BaseRealmMigration::transform::obj::$obj")
            obj.A5("category", w1_2<Int>())
            return
        }
        val proxyState = obj.a_5
        proxyState.d.b()
        val column = proxyState.c.u("isvalid")
        proxyState.c.h(column, true)
    }

    /**
     * For a minimum SDK of 21 this returns "21"; a null applicationInfo yields an empty string.
     */
    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    override fun handle(provider: Provider<Any>) {
    }

    /**
     * Default handling runs first, then only the top inset is cleared, so status bar insets of (0,
     * 63, 0, 0) come back as all zero.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val defaultInsets = ViewCompat.onApplyWindowInsets(view, insets)
        return if (Build.VERSION.SDK_INT >= 30) {
            // 1 is the status bar insets type
            val statusBars = defaultInsets.getInsets(1)
            val builder = WindowInsetsCompat.Builder(defaultInsets)
            val adjusted = EdgeInsets.of(statusBars.left, 0, statusBars.right, statusBars.bottom)
            builder.setInsets(1, adjusted)
            builder.build()
        } else {
            // Below API 30 the legacy system window insets are rebuilt instead, again with top 0.
            defaultInsets.replaceSystemWindowInsets(defaultInsets.systemWindowInsetLeft, 0, defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom)
        }
    }
}
