/*
 * Persists one Realm row per food entry in a meal slot, with its portions, amount and score.
 */
package app.meal.store

import io.realm.RealmObject
import java.util.Date

/**
 * All defaults, including recordId 0, give Realm a no-argument constructor.
 */
open class MealRecord(
    open var recordId: Long = 0,
    open var date: Date = Date(),
    open var mealSlot: Int = 0,
    open var portions: Int = 0,
    open var foodCode: String = "",
    open var timestamp: Date = Date(),
    open var name: String = "",
    open var amount: Double = 0.0,
    open var score: Int = 0
): RealmObject()
