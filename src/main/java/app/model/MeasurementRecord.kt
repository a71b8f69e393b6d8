/*
 * Realm-persisted measurement row; open class and defaulted open vars let Realm subclass it and
 * create instances without arguments.
 */
package app.model

import io.realm.RealmObject
import java.util.Date

open class MeasurementRecord (
    open var recordId: Long = 0,
    open var date: Date = Date(),
    open var sampleCount: Int = 0,
    open var grade: Int = 0,
    open var ratio: Double = 0.0,
    open var weight: Double = 0.0,
    open var timestamp: Date = Date()
) : RealmObject()
