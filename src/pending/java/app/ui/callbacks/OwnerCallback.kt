/*
 * Implements five unrelated callback interfaces on one owner object, which each method casts to
 * the type it expects, so an instance serves only the callback that matches its owner. The methods
 * share no state beyond owner. They forward activity results, reschedule logged contexts, register
 * deferred handlers, and update a screen view or a flag.
 */
package app.ui.callbacks

import androidx.activity.result.ActivityResult

import com.facebook.react.uimanager.o_2
import com.facebook.react.uimanager.r0_2

import deferred.DeferredHandler
import deferred.DeferredSource
import deferred.PendingSource

import io.realm.kotlin.internal.interop.DataInitializationCallback
import io.teltadex.myd.ui.MainActivity

import lazyload.DeferredProxy

import screens.ScreenShadowNode

import sync.SyncGuard

class OwnerCallback(@JvmField val owner: Any) : SyncGuard.GuardedBlock, DeferredSource, r0_2, DataInitializationCallback, androidx.activity.result.a_2 {

    override fun perform(): Any? {
        val store = owner as ContextRescheduler
        val list = store.eventLog.activeContexts()
        // Each active context is scheduled again with the value 1, in list order; an empty list
        // schedules nothing.
        for (item in list) {
            store.scheduler.schedule(item, 1)
        }
        return null
    }

    override fun b(o: Any?) {
        val activity = owner as MainActivity
        val result = o as ActivityResult
        val data = result.data
        // A result with no data, or with no pending request, is dropped silently. Otherwise the
        // source and data extras, either of which may be null, go to the request.
        if (data != null) {
            val request = activity.pendingRequest
            if (request != null) {
                data.getStringExtra("target")
                request.accept(data.getStringExtra("source"), data.getStringExtra("data"))
            }
        }
    }

    override fun whenAvailable(listener: DeferredHandler) {
        val registry = owner as DeferredProxy
        // Holding the registry lock keeps the PendingSource check and the add together against
        // other code that locks the registry. The handler is passed to the delegate in both cases.
        synchronized(registry) {
            if (registry.delegate is PendingSource) {
                registry.pendingHandlers.add(listener)
            }
            registry.delegate.whenAvailable(listener)
        }
    }

    override fun execute(manager: o_2) {
        val host = owner as ScreenShadowNode
        val view = manager.resolveView(host.a)
        // Views of any other type are left untouched.
        if (view is com.swmansion.rnscreens.b_2) {
            view.h()
        }
    }

    override fun invoke(): Boolean {
        val fileCreated = owner as kotlin.jvm.internal.e0_2
        // Sets the owner's a field and always reports true.
        fileCreated.a = true
        return true
    }
}
