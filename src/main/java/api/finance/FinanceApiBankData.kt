package api.finance

import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountDetail
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundData
import galdatix.TypeBoundEntry

/**
 * The bank part of the MyData file: one entry per deposit account, with its basics, details and
 * transactions. Amounts and dates stay raw strings; absent keys decode to defaults.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiBankData")
data class FinanceApiBankData(
    val accountList: List<Account2> = emptyList(),
) : TypeBoundData<Bank>() {
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiBankData.Account")
    data class Account2(
        val orgCode: String = "",
        val orgName: String = "",
        val accountNum: String = "",
        val prodName: String = "",
        val accountType: String = "",
        val accountStatus: String = "",
        val isMinus: Int? = null,
        val isForeignDeposit: Int? = null,
        val transMemoYn: String? = null,
        val searchDate: String = "",
        val searchTime: String = "",
        val accountDepositBasicList: List<AccountDepositBasic> = emptyList(),
        val accountDepositDetailList: List<AccountDepositDetail> = emptyList(),
        val accountDepositTransList: List<AccountDepositTrans> = emptyList(),
    ) : TypeBoundEntry<BankAccount>() {
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiBankData.Account.AccountDepositBasic")
        data class AccountDepositBasic(
            val id: String = "",
            val currencyCode: String = "",
            val savingMethod: String = "",
            val issueDate: String = "",
            val expDate: String? = null,
            val commitAmt: String = "",
            val monthlyPaidInAmt: String = "",
        ) : TypeBoundEntry<BankAccountBasic>()

        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiBankData.Account.AccountDepositDetail")
        data class AccountDepositDetail(
            val id: String = "",
            val currencyCode: String = "",
            val balanceAmt: String = "",
            val withdrawableAmt: String = "",
            val offeredRate: String = "",
            val lastPaidInCnt: String? = null,
        ) : TypeBoundEntry<BankAccountDetail>()

        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiBankData.Account.AccountDepositTrans")
        data class AccountDepositTrans(
            val id: String = "",
            val transDtime: String = "",
            val transNo: String? = null,
            val transType: String = "",
            val transClass: String = "",
            val currencyCode: String = "",
            val transAmt: String = "",
            val balanceAmt: String = "",
            val paidInCnt: String? = null,
            val transMemo: String? = null,
        ) : TypeBoundEntry<BankTransaction>()
    }
}
