/*
 * Describes one bank transaction as a serializable MyDataRecord, with amount and balance held as
 * Double and both transaction time and record timestamp nullable and encoded through
 * InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * When records are encoded polymorphically, this serial name rather than the Kotlin package
 * identifies the type.
 */
@Serializable
@SerialName("app.example.mydata.model.dto.finance.BankTransactionDto")
data class BankTransactionDto(
    val id: String,
    @Serializable(with = InstantSerializer::class)
    val transactionTime: Instant?,
    val transactionNumber: String,
    val transactionType: String,
    val transactionClass: String,
    val amount: Double,
    val balance: Double,
    val memo: String,
    val currency: String,
    val round: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
