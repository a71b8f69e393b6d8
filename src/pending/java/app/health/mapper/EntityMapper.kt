package app.health.mapper

import app.entity.CompanyRecord
import app.model.payment.CardCompany
import date.asKotlinInstant
import finance.BankAccountBasicDto
import finance.BankAccountDetailDto
import finance.BankAccountDto
import finance.BankDto
import finance.BankMetaDto
import finance.BankTransactionDto
import finance.CardAccountDto
import finance.CardBillDetailDto
import finance.CardBillDto
import finance.CardDomesticTransactionDto
import finance.CardDto
import finance.CardForeignTransactionDto
import finance.CardMetaDto
import finance.CardPaymentDto
import finance.InsuranceCarContractDto
import finance.InsuranceContractDto
import finance.InsuranceDto
import finance.InsuranceInsuredDto
import finance.InsuranceMetaDto
import finance.InsuranceSpecialContractDto
import finance.StockAccountBasicDto
import finance.StockAccountDto
import finance.StockAssetDto
import finance.StockDto
import finance.StockMetaDto
import app.insurance.CompanyContractInfo
import model3.CompanyAccountRecord

/**
 * Converts stored company records into transfer DTOs. Each converter returns a new list holding
 * one DTO per input company, in input order, and maps every nested list one-to-one. An empty input
 * gives an empty list.
 */
object EntityMapper {

    /**
     * Bank companies become BankDto objects carrying their accounts, and each account carries its
     * basics, details and transactions. Only maturityDate goes through a null-safe conversion;
     * every other date is converted directly.
     */
    fun convertBanks(
        bankList: List<CompanyRecord>
    ): ArrayList<BankDto> {
        val banks = arrayListOf<BankDto>()

        // apply returns the list it just filled, so each call hands back a fresh mutable
        // ArrayList.
        return banks.apply {
            bankList.forEach { bank ->
                val accounts = bank.accounts.map {
                    // A missing detail term or transaction depositAmount becomes 0, so the DTO
                    // cannot tell an absent value from a real zero.
                    BankAccountDto(
                        id = it.id,
                        accountNumber = it.accountNumber,
                        accountName = it.accountName,
                        accountType = it.accountType,
                        accountStatus = it.accountStatus,
                        linked = it.linked,
                        verified = it.verified,
                        locked = it.locked,
                        searchDate = it.searchDate.asKotlinInstant(),
                        basics = it.basics.map { basic ->
                            BankAccountBasicDto(
                                id = basic.id,
                                savingType = basic.savingType,
                                issueDate = basic.issueDate.asKotlinInstant(),
                                maturityDate = basic.maturityDate?.asKotlinInstant(),
                                currency = basic.currency,
                                timestamp = basic.timestamp.asKotlinInstant(),
                            )
                        },
                        details = it.details.map { detail ->
                            BankAccountDetailDto(
                                id = detail.id,
                                balance = detail.balance,
                                availableBalance = detail.availableBalance,
                                interestRate = detail.interestRate,
                                currency = detail.currency,
                                term = detail.term ?: 0,
                                timestamp = detail.timestamp.asKotlinInstant(),
                            )
                        },
                        transactions = it.transactions.map { transaction ->
                            BankTransactionDto(
                                id = transaction.id,
                                transactionTime = transaction.transactionTime.asKotlinInstant(),
                                transactionNumber = transaction.transactionNumber,
                                transactionType = transaction.transactionType,
                                transactionClass = transaction.transactionClass,
                                withdrawalAmount = transaction.withdrawalAmount,
                                balance = transaction.balance,
                                memo = transaction.memo,
                                currency = transaction.currency,
                                depositAmount = transaction.depositAmount ?: 0,
                                timestamp = transaction.timestamp.asKotlinInstant(),
                            )
                        },
                        timestamp = it.timestamp.asKotlinInstant(),
                    )
                }

                // The unnamed 0, 0 and null fill BankMetaDto's third to fifth parameters by
                // position. Kotlin accepts them after named arguments only while those named ones
                // sit in their declared places, so reordering that constructor's parameters
                // changes or breaks this call.
                add(
                    BankDto(
                        companyCode = bank.companyCode,
                        companyName = bank.companyName,
                        accounts = accounts,
                        metaDto = BankMetaDto(
                            companyCode = bank.companyCode,
                            active = bank.active,
                            0,
                            0,
                            null,
                        ),
                        timestamp = bank.timestamp.asKotlinInstant(),
                    )
                )
            }
        }
    }

    /**
     * Card companies become CardDto objects. Transactions belong to individual cards, while
     * payments and bills belong to the company.
     */
    fun convertCards(
        cardList: List<CardCompany>
    ): ArrayList<CardDto> {
        val banks = arrayListOf<CardDto>()

        return banks.apply {
            cardList.forEach { card ->
                val accounts = card.cards.map {
                    // Domestic and foreign transactions stay in separate lists with different
                    // fields, so a card that has both keeps both.
                    CardAccountDto(
                        id = it.id,
                        cardId = it.cardId,
                        cardNumber = it.cardNumber,
                        cardName = it.cardName,
                        cardType = it.cardType,
                        favorite = it.favorite,
                        overseas = it.overseas,
                        locked = it.locked,
                        cardBrand = it.cardBrand,
                        creditLimit = it.creditLimit,
                        issueDate = it.issueDate.asKotlinInstant(),
                        searchDate = it.searchDate.asKotlinInstant(),
                        domesticTransactionDtos = it.domesticTransactions.map { tx ->
                            CardDomesticTransactionDto(
                                id = tx.id,
                                approvedNumber = tx.approvedNumber,
                                approvedTime = tx.approvedTime.asKotlinInstant(),
                                approvedStatus = tx.approvedStatus,
                                paymentType = tx.paymentType,
                                modifiedTime = tx.modifiedTime.asKotlinInstant(),
                                storeName = tx.storeName,
                                storeNumber = tx.storeNumber,
                                amount = tx.amount,
                                fee = tx.fee,
                                installments = tx.installments,
                                timestamp = tx.timestamp.asKotlinInstant(),
                            )
                        },
                        foreignTransactionDtos = it.foreignTransactions.map { tx ->
                            CardForeignTransactionDto(
                                id = tx.id,
                                approvalNumber = tx.approvalNumber,
                                approvalTime = tx.approvalTime.asKotlinInstant(),
                                approvalStatus = tx.approvalStatus,
                                paymentType = tx.paymentType,
                                modifiedTime = tx.modifiedTime.asKotlinInstant(),
                                storeName = tx.storeName,
                                amount = tx.amount,
                                tax = tx.tax,
                                countryCode = tx.countryCode,
                                currency = tx.currency,
                                cancelAmount = tx.cancelAmount,
                                timestamp = tx.timestamp.asKotlinInstant(),
                            )
                        },
                        timestamp = it.timestamp.asKotlinInstant(),
                    )
                }

                // Payments and bills are mapped from the company, not from each card; each bill
                // detail keeps its cardId to tie it back to a card. The meta gets the same
                // positional 0, 0 and null as the bank meta.
                add(
                    CardDto(
                        companyCode = card.companyCode,
                        companyName = card.companyName,
                        accounts = accounts,
                        payments = card.payments.map {
                            CardPaymentDto(
                                id = it.id,
                                payDueDate = it.payDueDate.asKotlinInstant(),
                                amount = it.amount,
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        bills = card.bills.map {
                            CardBillDto(
                                id = it.id,
                                amount = it.amount,
                                chargeDay = it.chargeDay,
                                chargeMonth = it.chargeMonth,
                                paidOutDate = it.paidOutDate.asKotlinInstant(),
                                details = it.details.map { detail ->
                                    CardBillDetailDto(
                                        id = detail.id,
                                        cardId = detail.cardId,
                                        billTime = detail.billTime.asKotlinInstant(),
                                        amount = detail.amount,
                                        installmentMonths = detail.installmentMonths,
                                        installmentNumber = detail.installmentNumber,
                                        exchangeRate = detail.exchangeRate,
                                        billType = detail.billType,
                                        storeName = detail.storeName,
                                        storeNumber = detail.storeNumber,
                                        currency = detail.currency,
                                        timestamp = detail.timestamp.asKotlinInstant(),
                                    )
                                },
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        metaDto = CardMetaDto(
                            companyCode = card.companyCode,
                            active = card.active,
                            0,
                            0,
                            null,
                        ),
                        timestamp = card.timestamp.asKotlinInstant(),
                    )
                )
            }
        }
    }

    /**
     * Insurance companies become InsuranceDto objects carrying both ordinary and car contracts.
     */
    fun convertInsurances(
        insuranceList: List<CompanyContractInfo>
    ): ArrayList<InsuranceDto> {
        return arrayListOf<InsuranceDto>().apply {
            // onEach is used only for its side effect, and the list it returns is discarded. The
            // meta's active flag is taken from enabled.
            insuranceList.onEach { insurance ->
                add(
                    InsuranceDto(
                        companyCode = insurance.companyCode,
                        companyName = insurance.companyName,
                        contracts = insurance.contracts.map {
                            // Each contract gets exactly one insured, whose id combines the
                            // contract id with the policy number. policyId and insuredType are
                            // empty, renewable and the following positional argument are 0, and
                            // claims is always empty. All of the contract's coverages sit under
                            // that single insured, which reuses the contract's timestamp.
                            InsuranceContractDto(
                                id = it.id,
                                policyNumber = it.policyNumber,
                                contractor = it.contractor,
                                contractName = it.contractName,
                                contractType = it.contractType,
                                contractStatus = it.contractStatus,
                                issueDate = it.issueDate.asKotlinInstant(),
                                expireDate = it.expireDate.asKotlinInstant(),
                                searchDate = it.searchDate.asKotlinInstant(),
                                payCycle = it.payCycle,
                                premium = it.premium,
                                surcharge = it.surcharge,
                                payEndDate = it.payEndDate.asKotlinInstant(),
                                payCount = it.payCount,
                                renewable = it.renewable,
                                hidden = it.hidden,
                                universal = it.universal,
                                currency = it.currency,
                                insureds = listOf(
                                    InsuranceInsuredDto(
                                        id = it.id + it.policyNumber,
                                        policyId = "",
                                        insuredType = "",
                                        renewable = 0,
                                        0,
                                        coverages = it.coverages.map { coverage ->
                                            InsuranceSpecialContractDto(
                                                id = coverage.id,
                                                coverageName = coverage.coverageName,
                                                coverageStatus = coverage.coverageStatus,
                                                expireDate = coverage.expireDate.asKotlinInstant(),
                                                amount = coverage.amount,
                                                currency = coverage.currency,
                                                timestamp = coverage.timestamp.asKotlinInstant(),
                                            )
                                        },
                                        timestamp = it.timestamp.asKotlinInstant(),
                                    )
                                ),
                                claims = listOf(),
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        carContracts = insurance.carContracts.map {
                            // Car contracts map field for field, with no insured, coverage or
                            // claim list.
                            InsuranceCarContractDto(
                                id = it.id,
                                policyNumber = it.policyNumber,
                                contractType = it.contractType,
                                contractStatus = it.contractStatus,
                                issueDate = it.issueDate.asKotlinInstant(),
                                expireDate = it.expireDate.asKotlinInstant(),
                                searchDate = it.searchDate.asKotlinInstant(),
                                premium = it.premium,
                                carName = it.carName,
                                carNumber = it.carNumber,
                                contractAge = it.contractAge,
                                contractDriver = it.contractDriver,
                                selfPayRate = it.selfPayRate,
                                discountRate = it.discountRate,
                                isOwnDmgCoverage = it.isOwnDmgCoverage,
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        metaDto = InsuranceMetaDto(
                            companyCode = insurance.companyCode,
                            active = insurance.enabled,
                            0,
                            0,
                            null,
                        ),
                        timestamp = insurance.timestamp.asKotlinInstant(),
                    ),
                )
            }
        }
    }

    /**
     * Stock companies become StockDto objects carrying their accounts, and each account carries
     * its basics and assets.
     */
    fun convertStocks(
        stockList: List<CompanyAccountRecord>
    ): ArrayList<StockDto> {
        return arrayListOf<StockDto>().apply {
            stockList.onEach { stock ->
                add(
                    StockDto(
                        companyCode = stock.companyCode,
                        companyName = stock.companyName,
                        accounts = stock.accounts.map {
                            // Each account keeps its own active flag, separate from the
                            // company-level active copied into the meta.
                            StockAccountDto(
                                id = it.id,
                                accountNumber = it.accountNumber,
                                accountName = it.accountName,
                                accountType = it.accountType,
                                issueDate = it.issueDate.asKotlinInstant(),
                                baseDate = it.baseDate.asKotlinInstant(),
                                searchDate = it.searchDate.asKotlinInstant(),
                                active = it.active,
                                basics = it.basics.map { basic ->
                                    StockAccountBasicDto(
                                        id = basic.id,
                                        availableAmount = basic.availableAmount,
                                        currency = basic.currency,
                                        pendingAmount = basic.pendingAmount,
                                        totalAmount = basic.totalAmount,
                                        timestamp = basic.timestamp.asKotlinInstant(),
                                    )
                                },
                                assets = it.assets.map { asset ->
                                    StockAssetDto(
                                        id = asset.id,
                                        productType = asset.productType,
                                        productTypeDetail = asset.productTypeDetail,
                                        productCode = asset.productCode,
                                        productName = asset.productName,
                                        creditType = asset.creditType,
                                        firstAmount = asset.firstAmount,
                                        secondAmount = asset.secondAmount,
                                        thirdAmount = asset.thirdAmount,
                                        currency = asset.currency,
                                        timestamp = asset.timestamp.asKotlinInstant(),
                                    )
                                },
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        metaDto = StockMetaDto(
                            companyCode = stock.companyCode,
                            active = stock.active,
                            0,
                            0,
                            null,
                        ),
                        timestamp = stock.timestamp.asKotlinInstant(),
                    )
                )
            }
        }
    }

}
