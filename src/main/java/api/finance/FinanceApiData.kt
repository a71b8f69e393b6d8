/*
 * Holds one user's finance lookup result: bank, card, insurance and invest data, together with the
 * search date and time.
 */
package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any key, and the serial name
 * replaces the class name in the serial descriptor.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiData")
    data class FinanceApiData(
        val bank: FinanceApiBankData = FinanceApiBankData(),
        val card: FinanceApiCardData = FinanceApiCardData(),
        val insurance: FinanceApiInsuranceData = FinanceApiInsuranceData(),
        val invest: FinanceApiInvestData = FinanceApiInvestData(),
        val userId: String = "",
        val searchDate: String = "",
        val searchTime: String = "",
    )
