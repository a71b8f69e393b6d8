/*
 * Realm-persisted balance record; open members and defaults on every parameter let Realm subclass
 * and instantiate it.
 */
package model3

import io.realm.RealmObject
import java.util.Date

open class AccountBalance(
    open var id: String = "",
    open var availableAmount: Double = 0.0,
    open var currency: String = "",
    open var pendingAmount: Double = 0.0,
    open var totalAmount: Double = 0.0,
    open var timestamp: Date = Date()
) : RealmObject()
