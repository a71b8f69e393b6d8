package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
# 건강검진정보조회

## metadata
- organization: `PP`
- suborganization: `0002`
- code: `010050`

## dataRetInfo (응답 데이터)
### lists (건강검진결과리스트)
#### resCheckupTarget (검진대상)
#### resPreviewList
#### resReferenceList (참고정보)
#### resResultList (검진결과현황리스트)
*/
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.MedicalCheckupResponse")
data class MedicalCheckupResponse(
   val result: MedicalCheckupResult = MedicalCheckupResult()
) {
   /**
    * Result defaults to an empty result, so a body without it decodes to zero lists instead of
    * failing.
    */
   companion object
}
