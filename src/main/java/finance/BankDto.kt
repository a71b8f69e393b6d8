/*
 * Serializable record grouping one company's bank accounts with optional metadata and an optional
 * timestamp.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName, not the Kotlin class path, names this type in serialized output.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.finance.BankDto")
data class BankDto(

	val companyCode: String,

	val companyName: String,

	val accounts: List<BankAccountDto>,

	val meta: BankMetaDto?,

	@Serializable(with = InstantSerializer::class)
	val timestamp: Instant?

) : MyDataRecord()
