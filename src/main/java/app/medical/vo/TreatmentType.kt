/*
 * Gives each treatment category a Korean display label; UNKNOWN's label is empty.
 */
package app.medical.vo

enum class TreatmentType(val label: String) {
	UNKNOWN("") ,
	GENERAL_OUTPATIENT("일반외래"),
	ADMISSION("일반입원"),
	DENTAL_OUTPATIENT("치과외래") ,
	ORIENTAL_MEDICINE_OUTPATIENT("한방기관외래"),
	PRESCRIPTION_DRUG("처방조제"),
	;
	companion object
}
