package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/** 영유아 구강검진 결과 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResInfantsDental")
data class ResInfantsDental(

	val resActionList: List<ResAction> = emptyList(),
	val resApproximateCaries: String = "",
	/** 유치 우식 */
	val resDentalCaries: String = "",
	val resDentalConditions: String = "",
	val resDentalHistory: String = "",
	val resDentalPlaque: String = "",
	/** 진료의 성명 */
	val resDoctorNm: String = "",
	/** 진료의 명칭 */
	val resDocTitle: String = "",
	/** 기타 의견 */
	val resEtcOpinion: String = "",
	val resGuideList: List<ResGuide> = emptyList(),
	/** 진료의 면허번호 */
	val resLicenseNo: String = "",
	val resOccurRiskCaries: String = "",
	val resOralCareHabit1: String = "",
	val resOralCareHabit2: String = "",
	val resOralCareHabit3: String = "",
	val resOralHealthCare: String = "",
	val resOralHygieneTest: String = "",
	val resRestoredTooth: String = "",
	val resResultAnalysis: String = "",
	val resSanatoriumSymbol: String = "",
	val resSyntheticJudgment: String = "",
	val resUsePurpose: String = "",
	/** 식별번호 */
	val resUserIdentiyNo: String = "",
	/** 피검진자 성명 */
	val resUserNm: String = ""
) : TypeBoundBase<InfantDentalCheckup>()
