/*
 * Holds one bank account's identity, status flags and search date, plus lists of basic entries,
 * detail entries and transactions, as a serializable MyDataRecord.
 */
package finance

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord

/**
 * Both nullable Instant fields are written through InstantSerializer rather than a default, and
 * each nested list element type must itself be serializable for this class to compile.
 */
@Serializable
data class BankAccountDto(val id: String, // Account id
                          val accountNumber: String,
                          val accountName: String,
                          val accountType: String,
                          val accountStatus: String,
                          val isMinus: Boolean,
                          val isForeignDeposit: Boolean,
                          val isTransMemoAgreed: Boolean,
                          @Serializable(with = InstantSerializer::class) val searchDate: Instant?,
                          val basics: List<BankAccountBasicDto>,
                          val details: List<BankAccountDetailDto>,
                          val transactions: List<BankTransactionDto>,
                          @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
