/*
 * Implements a_2 by writing one info log line per call to a, built from the event's a and b
 * members.
 */
package proposal.store

import com.google.android.gms.internal.measurement.AppLogger
import gq.a_2
import realm.set.m_2

internal class MigrationLogger : a_2 {
    override fun a(event: m_2.d) {
        AppLogger.info(
            """CoreBaseRealm::autoMaticMigration, oldRealm Version : ${event.a.h()}, newRealm Version : ${event.b.h()}"""
        )
    }
}
