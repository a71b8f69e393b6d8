/*
 * Holds one card transaction record with approval, store, country, currency and amount fields, and
 * reads or writes it through kotlinx serialization with InstantSerializer handling its three
 * times.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only approvedTime, modifiedTime and timestamp may be null, and since no property has a default,
 * every field must be present when decoding.
 */
@Serializable
data class CardForeignTransactionDto(
    val id: String,
    val approvedNumber: String,
    @Serializable(with = InstantSerializer::class) val approvedTime: Instant?,
    val approvedStatus: String,
    val paymentType: String,
    @Serializable(with = InstantSerializer::class) val modifiedTime: Instant?,
    val storeName: String,
    val approvedAmount: Double,
    val modifiedAmount: Double,
    val countryCode: String,
    val currency: String,
    val krwAmount: Double,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
