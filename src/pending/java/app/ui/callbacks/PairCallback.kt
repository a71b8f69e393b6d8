/*
 * Implements four callback interfaces, each casting owner and callback to the pair of types it
 * needs. Together they record delivered events, test whether a stored context has any events,
 * toggle a scroll hint and confirm button on a detail screen, and run a user Realm migration over
 * a live and a frozen realm. An owner or callback of the wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.database.sqlite.SQLiteDatabase

import androidx.core.widget.NestedScrollView

import app.compat.MultiCallbackAdapter
import app.databinding.FragmentTransactionDetailBinding
import app.realm2.FrozenRealm
import app.realm2.LiveRealm

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI

import migration.MigrationBase
import migration.UserMigration

import persistence.SqlEventLog

import proposal3.DataMarketProposalDetail

import realmsetup.RealmSetup

import sync.SyncGuard

import transport.EventContext

class PairCallback(@JvmField val owner: Any, @JvmField val callback: Any) : SyncGuard.GuardedBlock, SqlEventLog.Operation, MigrationCallback, NestedScrollView.c_2 {

    override fun perform(): Any? {
        val store = owner as UploadCoordinator
        val items = callback as Iterable<*>
        store.eventLog.recordDelivered(items)
        return null
    }

    override fun apply(o: Any?): Any? {
        val table = owner as SqlEventLog
        val b1 = callback as EventContext
        val database = o as SQLiteDatabase
        // A context with no stored id yields false without any query.
        val l = SqlEventLog.findContextId(database, b1)
        return if (l == null) {
            false
        } else {
            // LIMIT 1 stops at the first matching row. The adapter's result is cast to Boolean?
            // and returned.
            SqlEventLog.withCursor(
                table.openDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(l.toString())),
                MultiCallbackAdapter(2)
            ) as Boolean?
        }
    }

    override fun b(view: NestedScrollView?, i: Int) {
        val binding = owner as FragmentTransactionDetailBinding
        val b1 = callback as DataMarketProposalDetail
        // 8 and 0 are View.GONE and View.VISIBLE, so the hint hides only when i is 0.
        binding.scrollHint.visibility = if (i == 0) 8 else 0
        // The button is enabled once the view cannot scroll further down. It is never disabled
        // here, so it stays enabled.
        if (b1.privacyPolicyIdentifier == 1 && !binding.scrollView.canScrollVertically(1)) {
            binding.confirmButton.setEnabled(true)
        }
    }

    override fun migrate(
        pointer: NativePointer,
        pointer1: NativePointer,
        pointer2: NativePointer,
    ): Boolean {
        val outer = owner as RealmSetup
        val userMigration = callback as MigrationBase
        val l = (pointer as LongPointerWrapper<*>).ptr
        // A read transaction is begun on both realms before they are wrapped.
        realmcJNI.realm_begin_read(l)
        realmcJNI.realm_begin_read((pointer1 as LongPointerWrapper<*>).ptr)
        val liveRealm = LiveRealm(outer, pointer)
        val frozenRealm = FrozenRealm(outer, pointer1)
        // Any Throwable from the user migration is printed and turned into false instead of being
        // rethrown.
        return try {
            (userMigration as UserMigration).migrate(RealmSetup.RealmMigrationEvent(liveRealm, frozenRealm))
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

}
