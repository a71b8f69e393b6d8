/*
 * Holds one medical record's detail as decoded from JSON. Each "res"-prefixed key maps onto a
 * property, and the prescription entries nest as a list. Amounts, counts and dates stay raw
 * strings and are not parsed.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * Every property has a default, so JSON missing any of these keys still decodes, giving an empty
 * string or empty list for that field.
 */
@Serializable
data class MedicalRecordDetail(

    @SerialName("resDeductibleAmt") val deductibleAmount: String = "",
    @SerialName("resHospitalName") val hospitalName: String = "", // 병원명
    @SerialName("resPrescribeCnt") val prescribeCount: String = "", // 처방횟수
    @SerialName("resMedicationCnt") val medicationCount: String = "", // 투약횟수
    @SerialName("resPrescribeDays") val prescribeDays: String = "", // 처방일수
    @SerialName("resPublicCharge") val publicCharge: String = "",
    @SerialName("resTreatStartDate") val treatStartDate: String = "", // 진료시작일
    @SerialName("resTreatType") val treatType: String = "",
    @SerialName("resType") val type: String = "",
    @SerialName("resUserNm") val userName: String = "", // 환자명
    @SerialName("resVisitDays") val visitDays: String = "", // 내원일수
    @SerialName("resMediDetailList") val prescriptions: List<Prescription> = emptyList(), // 상세 정보

) : TypeBoundBase<MedicalRecord>()
