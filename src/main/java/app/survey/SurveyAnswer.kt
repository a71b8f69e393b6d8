/*
 * Holds one survey question with its points, four answer strings and a creation-time timestamp as
 * a Realm-persisted record.
 */
package app.survey

import io.realm.RealmObject
import java.util.Date

/**
 * Realm needs an open class with a no-argument constructor, which the default values on every
 * property provide.
 */
open class SurveyAnswer(
    var date: String = "",
    var number: Int = 0,
    var question: String = "",
    var points: Int = 0,
    var answer1: String = "",
    var answer2: String = "",
    var answer3: String = "",
    var answer4: String = "",
    var timestamp: Date = Date()
) : RealmObject()
