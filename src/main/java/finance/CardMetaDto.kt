/*
 * Carries one card company's connection flag and account and transaction totals as a MyDataRecord,
 * with an optional Instant converted through InstantSerializer.
 */
package finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant

/**
 * The SerialName below fixes the type name in serialized data, so renaming or moving this class
 * doesn't change it.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.CardMetaDto")
data class CardMetaDto(
    val companyCode: String,
    val isConnected: Boolean,
    val totalAccount: Int,
    val totalTransaction: Int,
    @Serializable(InstantSerializer::class)
    val timestamp: Instant?
) : MyDataRecord()
