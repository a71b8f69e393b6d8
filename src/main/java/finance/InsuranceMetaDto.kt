/*
 * Holds one insurance company's connection flag and contract counts as a serializable
 * MyDataRecord.
 */
package finance

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord

/**
 * The timestamp may be null and is encoded through InstantSerializer.
 */
@Serializable
data class InsuranceMetaDto(val companyCode: String,
                            val isConnected: Boolean,
                            val totalContract: Int,
                            val totalCarContract: Int,
                            @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
