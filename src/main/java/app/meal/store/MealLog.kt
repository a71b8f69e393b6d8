/*
 * Persists one Realm entry saying whether a food code was eaten on a date.
 */
package app.meal.store

import io.realm.RealmObject
import java.util.Date

/**
 * Defaults give Realm its required no-argument constructor.
 */
open class MealLog(
    open var foodCode: String = "",
    open var date: Date = Date(),
    open var eaten: Boolean = true,
    open var timestamp: Date = Date()
): RealmObject()
