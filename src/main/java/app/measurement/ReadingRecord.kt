/*
 * Realm-persisted record of dated numeric values, indexed by id.
 */
package app.measurement

import io.realm.RealmObject
import io.realm.annotations.Index
import java.util.Date

/**
 * Open, with every parameter defaulted, so Realm can subclass it and construct it without
 * arguments.
 */
open class ReadingRecord(
    @Index
    var id: Long = 0,

    var date: Date = Date(),
    var low: Double = 0.0,
    var high: Double = 0.0,
    var mean: Double = 0.0,
    var median: Double = 0.0,
    var spread: Double = 0.0,
    var timestamp: Date = Date()
) : RealmObject()
