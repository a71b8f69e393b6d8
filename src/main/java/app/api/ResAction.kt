/*
 * Carries one key/value item decoded by kotlinx.serialization and bound to InfantDentalAction
 * through TypeBoundBase.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * Both fields have empty defaults, so absent keys still decode.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResAction")
data class ResAction(
    val resItemKey1: String = "",
    val resItemValue1: String = "",
) : TypeBoundBase<InfantDentalAction>()
