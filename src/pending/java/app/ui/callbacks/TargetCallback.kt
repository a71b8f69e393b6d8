/*
 * Implements five callback interfaces around a single target object, which each method casts to
 * the type it needs, so an instance serves only the callback that matches its target. The methods
 * read a metrics snapshot, mark events dropped from query rows, subscribe a messaging client to a
 * topic, forward a success value to a function, and adjust a text field icon for touch
 * exploration.
 */
package app.ui.callbacks

import android.database.Cursor

import androidx.core.view.s0_2

import app.accessibility.TouchExplorationListener

import com.google.android.material.textfield.m_2
import com.google.firebase.messaging.e0_2
import com.google.firebase.messaging.h0_2

import metrics.DropEvent

import persistence.MetricsSource
import persistence.SqlEventLog

import sync.SyncGuard

import tasks.PendingTask
import tasks.SuccessListener
import tasks.SuccessStep

class TargetCallback(@JvmField val target: Any) : SyncGuard.GuardedBlock, SqlEventLog.Operation,
    TouchExplorationListener, SuccessStep, SuccessListener {

    override fun perform(): Any? = (target as MetricsSource).readSnapshot()

    override fun apply(o: Any?): Any? {
        val a1 = (target as SqlEventLog)
        val cursor = o as Cursor
        // Each row records one drop, with column 0 as the int and column 1 as the string; an empty
        // cursor records nothing.
        while (cursor.moveToNext()) {
            val i = cursor.getInt(0)
            val string = cursor.getString(1)
            a1.recordDropped(i, DropEvent.Reason.MAX_RETRIES_REACHED, string)
        }
        return null
    }

    override fun subscribeToTopic(o: Any?): PendingTask {
        val topic = target as String
        val messaging = o as h0_2
        // The task from e is captured before f runs, and that task is returned.
        val task = messaging.e(e0_2("S", topic))
        messaging.f()
        return task
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        val function = target as Function1<Any?, *>
        // Any value, including null, is passed to the function, and its result is discarded.
        function.invoke(o)
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        val a1 = target as m_2
        val h = a1.h
        // Only a non-editable field changes the icon's accessibility importance.
        if (h != null && h.inputType == 0) {
            // Passes 2 while touch exploration is on and 1 when it is off.
            s0_2.d_2.s(a1.d, if (z) 2 else 1)
        }
    }
}
