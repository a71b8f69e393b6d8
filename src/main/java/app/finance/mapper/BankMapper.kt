/*
 * Builds a Realm entity tree from a bank DTO: one Bank holding BankAccounts, each with lists of
 * basic, detail and transaction children, plus an optional BankMeta. Every child id joins the
 * owning account id with fields of the child using underscores, so mapping the same DTO again
 * produces the same id strings. Each nullable date is converted with toRealmInstant only when
 * present and is otherwise left null. BankMapper offers the same conversion as a plain function.
 */
package app.finance.mapper

import app.datetime.toRealmInstant
import finance.BankDto
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountDetail
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankMeta
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import realm2.toRealmList

fun BankDto.toBank(): Bank {
    return Bank().apply {
        companyCode = this@toBank.companyCode
        companyName = this@toBank.companyName
        accounts = this@toBank.accounts
            .map { accountDto ->
                val accountId = "${this@toBank.companyCode}_${accountDto.accountNumber}"

                // The account id is the company code and the account number joined by an
                // underscore, so company "A" and account "100" give "A_100". Every child id below
                // starts with this value, which keeps children of different accounts apart.
                BankAccount().apply {
                    id = accountId
                    accountNumber = accountDto.accountNumber
                    accountName = accountDto.accountName
                    accountType = accountDto.accountType
                    accountStatus = accountDto.accountStatus
                    isMinus = accountDto.isMinus
                    isForeignDeposit = accountDto.isForeignDeposit
                    isTransMemoAgreed = accountDto.isTransMemoAgreed
                    searchDate = accountDto.searchDate?.toRealmInstant()
                    basics = accountDto.basics.map { basicDto ->
                        BankAccountBasic().apply {
                            // A basic entry is keyed only by currency within its account, so two
                            // basic entries with the same currency in one account receive the same
                            // id.
                            id = "${accountId}_${basicDto.currency}"
                            savingType = basicDto.savingType
                            issueDate = basicDto.issueDate?.toRealmInstant()
                            expireDate = basicDto.expireDate?.toRealmInstant()
                            currency = basicDto.currency
                            timestamp = basicDto.timestamp?.toRealmInstant()
                        }
                    }.toRealmList()
                    details = accountDto.details.map { detailDto ->
                        BankAccountDetail().apply {
                            // Details use the same account-plus-currency key as basics: account
                            // "A_100" with currency "USD" gives "A_100_USD".
                            id = "${accountId}_${detailDto.currency}"
                            balance = detailDto.balance
                            withdrawAmount = detailDto.withdrawAmount
                            offeredRate = detailDto.offeredRate
                            currency = detailDto.currency
                            latestRound = detailDto.latestRound
                            timestamp = detailDto.timestamp?.toRealmInstant()
                        }
                    }.toRealmList()
                    transactions = accountDto.transactions.map { transactionDto ->
                        BankTransaction().apply {
                            // The id is built from the raw DTO time, not the converted instant,
                            // followed by the transaction number. A Kotlin string template renders
                            // a null time or number as the text "null", so such a transaction
                            // still gets an id.
                            id = "${accountId}_${transactionDto.transactionTime}_${transactionDto.transactionNumber}"
                            transactionTime = transactionDto.transactionTime?.toRealmInstant()
                            transactionNumber = transactionDto.transactionNumber
                            transactionType = transactionDto.transactionType
                            transactionClass = transactionDto.transactionClass
                            amount = transactionDto.amount
                            balance = transactionDto.balance
                            memo = transactionDto.memo
                            currency = transactionDto.currency
                            round = transactionDto.round
                            timestamp = transactionDto.timestamp?.toRealmInstant()
                        }
                    }.toRealmList()

                    timestamp = accountDto.timestamp?.toRealmInstant()
                }
            }
            .toRealmList()
        // Meta is built only when the DTO carries one; otherwise the field is set to null.
        meta = this@toBank.meta?.let { metaDto ->
            BankMeta().apply {
                companyCode = metaDto.companyCode
                isConnected = metaDto.isConnected
                totalAccount = metaDto.totalAccount
                totalTransaction = metaDto.totalTransaction
                timestamp = metaDto.timestamp?.toRealmInstant()
            }
        }
        timestamp = this@toBank.timestamp?.toRealmInstant()
    }
}

object BankMapper {
    fun toBank(dto: BankDto): Bank = dto.toBank()
}
