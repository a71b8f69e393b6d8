/*
 * Models an investment-account payload as a three-level tree: the root holds account entries, and
 * each entry holds its products, transactions and balance records. Each level that extends a typed
 * base class names a stock entity as its type parameter: Stock, StockAccount, StockAsset or
 * StockAccountBasic. Every property has a default, so kotlinx.serialization fills absent keys with
 * an empty string, an empty list, zero or KRW.
 */
package api.finance

import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAsset
import kotlinx.serialization.Serializable
import galdatix.TypedApiData
import galdatix.TypedApiItem

/**
 * Decoding a payload with no investInfo key yields an empty account list instead of failing.
 */
@Serializable
data class FinanceApiInvestData(
    val investInfo: List<InvestInfo> = listOf()
) : TypedApiData<Stock>() {
    /**
     * Dates, times, flags and codes stay raw strings, and nothing here parses or validates them.
     */
    @Serializable
    data class InvestInfo(
        val accountName: String = "",
        val accountNum: String = "",
        val accountType: String = "",
        val acctPrdList: List<AcctPrd> = listOf(),
        val acctTranList: List<AcctTran> = listOf(),
        val baseDate: String = "",
        val basicList: List<Basic> = listOf(),
        val isConsent: String = "",
        val isTaxBenefits: String = "",
        val issueDate: String = "",
        val orgCode: String = "",
        val orgName: String = "",
        val searchDate: String = "",
        val searchTime: String = ""
    ) : TypedApiItem<StockAccount>() {
        /**
         * Amounts and quantities of a held product stay strings, and currencyCode falls back to
         * KRW when the key is absent.
         */
        @Serializable
        data class AcctPrd(
            val id: String = "",
            val baseDate: String = "",
            val creditType: String = "",
            val currencyCode: String = "KRW",
            val evalAmt: String = "",
            val exCode: String = "",
            val holdingNum: String = "",
            val isTaxBenefits: Int = 0,
            val posType: String = "",
            val prodCode: String = "",
            val prodName: String = "",
            val prodType: String = "",
            val prodTypeDetail: String = "",
            val purchaseAmt: String = ""
        ): TypedApiItem<StockAsset>()

        /**
         * Unlike its siblings, this transaction record extends no typed base class, so it names no
         * linked entity type.
         */
        @Serializable
        data class AcctTran(
            val balanceAmt: String = "",
            val baseAmt: String = "",
            val currencyCode: String = "KRW",
            val exCode: String = "",
            val prodCode: String = "",
            val prodName: String = "",
            val settleAmt: String = "",
            val transAmt: String = "",
            val transDtime: String = "",
            val transNo: String = "",
            val transNum: String = "",
            val transType: String = "",
            val transTypeDetail: String = ""
        )

        /**
         * Amounts in this balance record also stay strings, with the same KRW fallback for
         * currency.
         */
        @Serializable
        data class Basic(
            val id: String = "",
            val creditLoanAmt: String = "",
            val currencyCode: String = "KRW",
            val mortgageAmt: String = "",
            val withholdingsAmt: String = ""
        ): TypedApiItem<StockAccountBasic>()
    }
}
