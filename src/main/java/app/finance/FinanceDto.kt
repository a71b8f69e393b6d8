/*
 * Holds one financial snapshot as a kotlinx-serializable record: bank, card, stock and insurance
 * lists plus an optional timestamp, typed against Finance through BaseDto.
 */
package app.finance

import app.mydata.convert.InstantSerializer
import finance.BankDto
import finance.CardDto
import finance.InsuranceDto
import finance.StockDto
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import galdatix.BaseDto

@Serializable
data class FinanceDto(
    val id: String = "",
    val banks: List<BankDto> = listOf(),
    val cards: List<CardDto> = listOf(),
    val stocks: List<StockDto> = listOf(),
    val insurances: List<InsuranceDto> = listOf(),
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant? = null,
) : BaseDto<Finance>() {
    companion object {
        /**
         * This getter calls serializer() on every access. Because every field has a default, keys
         * missing from the input decode to empty values.
         */
        val FinanceDtoSerializer: KSerializer<FinanceDto> get() = serializer()
    }
}
