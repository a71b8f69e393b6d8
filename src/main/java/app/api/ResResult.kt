/*
 * Serializable checkup result record whose fields all default to empty strings or empty lists, so
 * a JSON object that lacks any of them still decodes. The explicit serial name sets the name
 * kotlinx.serialization uses for this class instead of one derived from its package.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult
import galdatix.TypeBoundBaseB
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResResult")
data class ResResult(
    val resCheckupDate: String = "",
    val resCheckupType: String = "",
    val resCheckupYear: String = "",

    //영유아 검진
    val resInfantsCheckupList: List<ResInfantsCheckup> = emptyList(),

    //영유아 구강
    val resInfantsDentalList: List<ResInfantsDental> = emptyList(),

    val resOpinion: String = "",
    val resOrganizationName: String = "",
    val resOriGinalData: String = "",
    val resQuestionInfo: String = "",
    val resType: String = "",
) : TypeBoundBaseB<MedicalCheckupResult>()
