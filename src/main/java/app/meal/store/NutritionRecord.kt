/*
 * Stores one food's nutrient values as a Realm object, identified by code and name, with a
 * timestamp and portion count.
 */
package app.meal.store

import io.realm.RealmObject
import java.util.Date

/**
 * Nutrients default to 0.0, so an unset value reads as zero; Realm subclasses this open class, and
 * the defaults supply the no-argument constructor it requires.
 */
open class NutritionRecord(
    open var code: String = "",
    open var name: String = "",
    open var energy: Double = 0.0,
    open var protein: Double = 0.0,
    open var fat: Double = 0.0,
    open var saturatedFat: Double = 0.0,
    open var transFat: Double = 0.0,
    open var cholesterol: Double = 0.0,
    open var sodium: Double = 0.0,
    open var potassium: Double = 0.0,
    open var carbohydrate: Double = 0.0,
    open var sugar: Double = 0.0,
    open var fiber: Double = 0.0,
    open var calcium: Double = 0.0,
    open var iron: Double = 0.0,
    open var vitaminA: Double = 0.0,
    open var vitaminC: Double = 0.0,
    open var vitaminD: Double = 0.0,
    open var magnesium: Double = 0.0,
    open var zinc: Double = 0.0,
    open var phosphorus: Double = 0.0,
    open var timestamp: Date = Date(),
    open var portionCount: Int = 0
): RealmObject()
