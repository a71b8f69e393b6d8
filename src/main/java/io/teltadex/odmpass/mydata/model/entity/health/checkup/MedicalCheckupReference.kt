/*
 * Stores one set of checkup values as strings in a Realm object, each defaulting to empty. It
 * exposes, through a read-only backlink query, the MedicalCheckup objects whose references list
 * contains it.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject

open class MedicalCheckupReference : RealmObject {
    var type: String = ""

    /**
     * Measurements are kept as plain strings, so nothing here checks units or number formats.
     */
    var height: String = ""

    var weight: String = ""

    var waist: String = ""

    var bmi: String = ""

    var sight: String = ""

    var hearing: String = ""

    var bloodPressure: String = ""

    var urinaryProtein: String = ""

    var hemoglobin: String = ""

    var fastingBloodGlucose: String = ""

    var totalCholesterol: String = ""

    var hdlCholesterol: String = ""

    var ldlCholesterol: String = ""

    var triglyceride: String = ""

    var serumCreatinine: String = ""

    var gfr: String = ""

    var ast: String = ""

    var alt: String = ""

    var ygpt: String = ""

    var tbChestDisease: String = ""

    var osteoporosis: String = ""

    /**
     * Takes the current time when the object is constructed in Kotlin, and may be set to null.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Checkups whose "references" list links to this object.
    val owner: RealmResults<MedicalCheckup> by backlinks(MedicalCheckup::references)
}
