/*
 * Wraps the decoded result, defaulting to an empty MedicalRecordResult when absent.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class MedicalRecordResponse(
    val result: MedicalRecordResult = MedicalRecordResult()
)
