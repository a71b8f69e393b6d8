/*
 * Holds checkup reference values as strings, one per measured item, for kotlinx.serialization;
 * every field defaults to an empty string, and the class extends GaldaTix typed with
 * MedicalCheckupReference.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupReference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.GaldaTix

/**
 * The serial name replaces the Kotlin class name in encoded output, and because every property has
 * a default, a missing key decodes to an empty string instead of failing.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResReference")
data class ResReference(
    val resALT: String = "",
    val resAST: String = "",
    val resBMI: String = "",
    val resBloodPressure: String = "",
    val resFastingBloodSuger: String = "",
    val resGFR: String = "",
    val resHDLCholesterol: String = "",
    val resHearing: String = "",
    val resHeight: String = "",
    val resHemoglobin: String = "",
    val resLDLCholesterol: String = "",
    val resOsteoporosis: String = "",
    val resSerumCreatinine: String = "",
    val resSight: String = "",
    val resTBChestDisease: String = "",
    val resTotalCholesterol: String = "",
    val resTriglyceride: String = "",
    val resType: String = "",
    val resUrinaryProtein: String = "",
    val resWaist: String = "",
    val resWeight: String = "",
    val resyGPT: String = ""
) : GaldaTix<MedicalCheckupReference>()
