/*
 * Holds one infant physical opinion, an item and result with an optional timestamp, as a
 * MyDataRecord.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Unlike the upload form, it carries a timestamp instead of a DataIdentifier.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.InfantPhysicalOpinionDto")
data class InfantPhysicalOpinionDto(
    val item: String,
    val result: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
