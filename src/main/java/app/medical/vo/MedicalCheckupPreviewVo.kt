/*
 * Holds one health checkup result as immutable values, typed against the MedicalCheckupPreview
 * entity through TypeBoundBaseE. Every property has a default, so the class can be built with no
 * arguments. A number left at 0 or text left empty looks the same as a real zero or blank reading.
 */
package app.medical.vo

import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE

data class MedicalCheckupPreviewVo(
	val checkupDate: Timestamp? = null,
	val checkupPlace: String = "",
	// 신체검사
	val height: Double = 0.0,
	val weight: Double = 0.0,
	val waist: Double = 0.0,
	val bmi: Double = 0.0,
	val leftSight: Double = 0.0,
	val rightSight: Double = 0.0,
	val leftHearing: String = "",
	val rightHearing: String = "",

	// 혈압
	val highBloodPressure: Int = 0,
	val lowBloodPressure: Int = 0,

	// 기초 혈액 검사 측정
	val urinaryProtein: String = "",
	val hemoglobin: Double = 0.0,
	val fastingBloodGlucose: Int = 0,
	val totalCholesterol: Int = 0,
	val hdlCholesterol: Int = 0,
	val ldlCholesterol: Int = 0,
	val triglyceride: Int = 0,
	val serumCreatinine: Double = 0.0,

	// 신장 기능 평가 검사
	val gfr: Int = 0,

	// 간 기능 검사
	val ast: Int = 0,
	val alt: Int = 0,
	val yGtp: Int = 0,

	val tbChestDisease: String = "",

	val osteoporosis: String = "",

	// 판정
	val judgement: String = "",

	) : TypeBoundBaseE<MedicalCheckupPreview>() {
	companion object
}
