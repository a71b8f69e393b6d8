/*
 * Serializable response record pairing one inspection item with its result, typed against
 * InfantHealthEducation.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantHealthEducation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseB

/**
 * Missing fields decode as empty strings; the serial name, not the Kotlin package, identifies
 * polymorphic encodings.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResHealthEduList")
data class ResHealthEduList(
    val resInspectionItem: String = "",
    val resInspectionResult: String = ""
) : TypeBoundBaseB<InfantHealthEducation>()
