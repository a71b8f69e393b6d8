/*
 * Holds one checkup's measured results as a Realm-stored object: body size, sight, hearing, blood
 * pressure, blood and urine values, chest and bone findings, a judgement text and a creation
 * timestamp. Every property has a default, so Kotlin also gives the class the no-argument
 * constructor Realm needs.
 */
package app.checkup.model

import io.realm.RealmObject

import java.util.Date

/**
 * Numbers default to 0 or 0.0 and texts to an empty string, so an unset result reads as zero or
 * empty, never null. Both dates default to the moment the object is built.
 */
open class MedicalCheckupPreview2(
        var checkupDate: Date = Date(),
        var checkupPlace: String = "",
        var height: Double = 0.0,
        var weight: Double = 0.0,
        var waist: Double = 0.0,
        var bmi: Double = 0.0,
        var leftSight: Double = 0.0,
        var rightSight: Double = 0.0,
        var leftHearing: String = "",
        var rightHearing: String = "",
        var highBloodPressure: Int = 0,
        var lowBloodPressure: Int = 0,
        var urinaryProtein: String = "",
        var hemoglobin: Double = 0.0,
        var fastingBloodGlucose: Int = 0,
        var totalCholesterol: Int = 0,
        var hdlCholesterol: Int = 0,
        var ldlCholesterol: Int = 0,
        var triglyceride: Int = 0,
        var serumCreatinine: Double = 0.0,
        var gfr: Int = 0,
        var ast: Int = 0,
        var alt: Int = 0,
        var ygpt: Int = 0,
        var tbChestDisease: String = "",
        var osteoporosis: String = "",
        var judgement: String = "",
        var timestamp: Date = Date() // 作成日
) : RealmObject() {

    /**
     * Lists every property except timestamp, under the label MedicalCheckupPreview. Text values
     * appear in single quotes, while numbers and dates do not.
     */
    final override fun toString(): String {
        return "MedicalCheckupPreview(checkupDate=$checkupDate, checkupPlace='$checkupPlace', height=$height, weight=$weight, waist=$waist, bmi=$bmi, leftSight=$leftSight, rightSight=$rightSight, leftHearing='$leftHearing', rightHearing='$rightHearing', highBloodPressure=$highBloodPressure, lowBloodPressure=$lowBloodPressure, urinaryProtein='$urinaryProtein', hemoglobin=$hemoglobin, fastingBloodGlucose=$fastingBloodGlucose, totalCholesterol=$totalCholesterol, hdlCholesterol=$hdlCholesterol, ldlCholesterol=$ldlCholesterol, triglyceride=$triglyceride, serumCreatinine=$serumCreatinine, gfr=$gfr, ast=$ast, alt=$alt, ygpt=$ygpt, tbChestDisease='$tbChestDisease', osteoporosis='$osteoporosis', judgement='$judgement')"
    }
}
