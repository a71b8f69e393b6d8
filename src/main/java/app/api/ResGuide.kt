/*
 * Carries one key/value item plus a note, decoded by kotlinx.serialization and bound to
 * InfantDentalGuide through TypeBoundBase.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalGuide
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * The property names are also the wire keys, and absent keys decode to empty defaults.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResGuide")
data class ResGuide(
    val resItemKey1: String = "",
    val resItemValue1: String = "",
    val resNote: String = "",
) : TypeBoundBase<InfantDentalGuide>()
