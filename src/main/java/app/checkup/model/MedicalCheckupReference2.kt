/*
 * Stores one reference row for checkup items as a Realm object: one text value per item, a type
 * string and a creation timestamp. Every item is a String, height and weight included, so a row
 * can hold any text form of a reference value rather than one number. Sight and hearing are single
 * fields here, not split into left and right as in the measured results.
 */
package app.checkup.model

import io.realm.RealmObject

import java.util.Date

/**
 * type is the only field that tells rows apart, and nothing here marks it as a key or unique, so
 * two rows with the same type are not prevented by this class. All parameters have defaults: empty
 * strings for items and the build time for timestamp.
 */
open class MedicalCheckupReference2(var type: String = "", // 区分
                                    var height: String = "", // 身長
                                    var weight: String = "", // 体重
                                    var waist: String = "", // 腹囲
                                    var bmi: String = "", // BMI
                                    var sight: String = "", // 視力
                                    var hearing: String = "", // 聴力
                                    var bloodPressure: String = "", // 血圧
                                    var urinaryProtein: String = "", // 尿蛋白
                                    var hemoglobin: String = "", // ヘモグロビン
                                    var fastingBloodGlucose: String = "", // 空腹時血糖
                                    var totalCholesterol: String = "", // 総コレステロール
                                    var hdlCholesterol: String = "", // HDLコレステロール
                                    var ldlCholesterol: String = "", // LDLコレステロール
                                    var triglyceride: String = "", // 中性脂肪
                                    var serumCreatinine: String = "", // 血清クレアチニン
                                    var gfr: String = "", // eGFR
                                    var ast: String = "", // AST
                                    var alt: String = "", // ALT
                                    var ygpt: String = "", // ガンマGTP
                                    var tbChestDisease: String = "", // ツベルクローシス胸部所見
                                    var osteoporosis: String = "", // 骨粗鬆症
                                    var timestamp: Date = Date() // 作成日
                                    ) : RealmObject() {

    // Prints type and every item, each in single quotes, under the label MedicalCheckupReference,
    // and leaves out timestamp.
    final override fun toString(): String {
        return "MedicalCheckupReference(type='$type', height='$height', weight='$weight', waist='$waist', bmi='$bmi', sight='$sight', hearing='$hearing', bloodPressure='$bloodPressure', urinaryProtein='$urinaryProtein', hemoglobin='$hemoglobin', fastingBloodGlucose='$fastingBloodGlucose', totalCholesterol='$totalCholesterol', hdlCholesterol='$hdlCholesterol', ldlCholesterol='$ldlCholesterol', triglyceride='$triglyceride', serumCreatinine='$serumCreatinine', gfr='$gfr', ast='$ast', alt='$alt', ygpt='$ygpt', tbChestDisease='$tbChestDisease', osteoporosis='$osteoporosis')"
    }
}
