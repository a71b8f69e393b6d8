/*
 * Converts stored financial company records for banks, card companies, insurers and brokers into
 * the finance DTO tree: one DTO per company, holding its accounts or contracts with their nested
 * lists mapped in stored order. Each of the four converters walks its input list once. It builds
 * the child DTOs with map, appends the finished company DTO to a new ArrayList and returns that
 * list, so an empty input gives an empty list. Every stored time value goes through
 * asKotlinInstant. The converters share no state, so they can be called in any order and any
 * number of times.
 */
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
 * Stateless singleton with no fields, so the result of each convert call depends only on the list
 * passed in, and every call allocates its own result list.
 */
object EntityMapper {

    /**
     * Builds one BankDto per CompanyRecord in input order. Within each one, every account becomes
     * a BankAccountDto whose basics, details and transactions lists are mapped one-to-one from
     * that account's own lists. For example, two companies with 2 and 0 accounts give a
     * two-element result whose second BankDto has an empty accounts list. Only the basic
     * expireDate is optional on this path: the safe call keeps a null as null instead of
     * converting it.
     */
    fun convertBanks(
        bankList: List<CompanyRecord>
    ): ArrayList<BankDto> {
        // A new list on every call; apply fills it below and returns that same list as the result.
        val banks = arrayListOf<BankDto>()

        // apply returns its receiver, so the filled banks list is the method's return value
        // without a separate return of the list.
        return banks.apply {
            // forEach only appends and never filters or merges, so the result size and order match
            // bankList exactly, and duplicate input records produce duplicate DTOs.
            bankList.forEach { bank ->
                val accounts = bank.accounts.map {
                    // A missing detail term or transaction balance becomes 0, so the DTO
                    // cannot tell an absent value from a real zero.
                    BankAccountDto(
                        id = it.id,
                        accountNumber = it.accountNumber,
                        accountName = it.accountName,
                        accountType = it.accountType,
                        accountStatus = it.accountStatus,
                        isMinus = it.linked,
                        isForeignDeposit = it.verified,
                        isTransMemoAgreed = it.locked,
                        searchDate = it.searchDate.asKotlinInstant(),
                        basics = it.basics.map { basic ->
                            BankAccountBasicDto(
                                id = basic.id,
                                savingType = basic.savingType,
                                issueDate = basic.issueDate.asKotlinInstant(),
                                expireDate = basic.expireDate?.asKotlinInstant(),
                                currency = basic.currency,
                                timestamp = basic.timestamp.asKotlinInstant(),
                            )
                        },
                        details = it.details.map { detail ->
                            BankAccountDetailDto(
                                id = detail.id,
                                balance = detail.balance,
                                withdrawAmount = detail.availableBalance,
                                offeredRate = detail.interestRate,
                                currency = detail.currency,
                                latestRound = detail.term ?: 0,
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
                                amount = transaction.withdrawalAmount,
                                balance = transaction.depositAmount,
                                memo = transaction.memo,
                                currency = transaction.currency,
                                round = transaction.balance ?: 0,
                                timestamp = transaction.timestamp.asKotlinInstant(),
                            )
                        },
                        timestamp = it.timestamp.asKotlinInstant(),
                    )
                }

                // The meta DTO repeats the company code and takes its connection flag from the
                // record. The last three parameters are passed by position as 0, 0 and null for
                // every company, whatever the record holds. Mixing positional arguments after
                // named ones compiles only while the named arguments sit in their declared
                // parameter positions, so reordering companyCode or isConnected would break this
                // call.
                add(
                    BankDto(
                        companyCode = bank.companyCode,
                        companyName = bank.companyName,
                        accounts = accounts,
                        meta = BankMetaDto(
                            companyCode = bank.companyCode,
                            isConnected = bank.connected,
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
     * Builds one CardDto per card company in input order. Accounts carry their domestic and
     * foreign transaction lists, while payments and bills hang off the company itself, and each
     * bill carries its own detail lines. A company with two bills of 3 and 1 detail lines
     * therefore yields one CardDto whose bills have details of sizes 3 and 1. Every date on this
     * path goes through asKotlinInstant without a safe call.
     */
    fun convertCards(
        cardList: List<CardCompany>
    ): ArrayList<CardDto> {
        // Result list of CardDto, filled by apply and returned as is.
        val banks = arrayListOf<CardDto>()

        return banks.apply {
            // Each company is appended once, after its accounts are mapped, so the output order
            // and size follow cardList.
            cardList.forEach { card ->
                val accounts = card.accounts.map {
                    // Each card account maps to exactly one CardAccountDto, and both its domestic
                    // and foreign transaction lists keep their stored order and size.
                    CardAccountDto(
                        id = it.id,
                        cardId = it.cardId,
                        cardNumber = it.cardNumber,
                        cardName = it.cardName,
                        cardType = it.cardType,
                        isTraffic = it.favorite,
                        isStoreNumberAgreed = it.overseas,
                        isCashCard = it.locked,
                        cardBrand = it.cardBrand,
                        annualFee = it.creditLimit,
                        issueDate = it.issueDate.asKotlinInstant(),
                        searchDate = it.searchDate.asKotlinInstant(),
                        domesticTransactions = it.domesticTransactions.map { tx ->
                            CardDomesticTransactionDto(
                                id = tx.id,
                                approvalNumber = tx.approvedNumber,
                                approvalTime = tx.approvedTime.asKotlinInstant(),
                                approvalStatus = tx.approvedStatus,
                                paymentType = tx.paymentType,
                                modifiedTime = tx.modifiedTime.asKotlinInstant(),
                                storeName = tx.storeName,
                                storeNumber = tx.storeNumber,
                                approvedAmount = tx.amount,
                                modifiedAmount = tx.fee,
                                installmentCount = tx.installments,
                                timestamp = tx.timestamp.asKotlinInstant(),
                            )
                        },
                        foreignTransactions = it.foreignTransactions.map { tx ->
                            CardForeignTransactionDto(
                                id = tx.id,
                                approvedNumber = tx.approvedNumber,
                                approvedTime = tx.approvedTime.asKotlinInstant(),
                                approvedStatus = tx.approvedStatus,
                                paymentType = tx.paymentType,
                                modifiedTime = tx.modifiedTime.asKotlinInstant(),
                                storeName = tx.storeName,
                                approvedAmount = tx.amount,
                                modifiedAmount = tx.tax,
                                countryCode = tx.countryCode,
                                currency = tx.currency,
                                krwAmount = tx.cancelAmount,
                                timestamp = tx.timestamp.asKotlinInstant(),
                            )
                        },
                        timestamp = it.timestamp.asKotlinInstant(),
                    )
                }

                // The company DTO is built only after its accounts list is complete, so each
                // appended CardDto is fully populated when add runs. Its meta gets the same fixed
                // 0, 0 and null tail as in convertBanks.
                add(
                    CardDto(
                        companyCode = card.companyCode,
                        companyName = card.companyName,
                        accounts = accounts,
                        payments = card.payments.map {
                            // One CardPaymentDto per stored payment, in order; only id, due date,
                            // amount and timestamp are carried over.
                            CardPaymentDto(
                                id = it.id,
                                payDueDate = it.payDueDate.asKotlinInstant(),
                                payAmount = it.amount,
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        bills = card.bills.map {
                            // Bill details are mapped inside their bill, so each detail line stays
                            // grouped under the bill that owns it rather than under a card
                            // account. The copied detail.cardId is the only card reference set on
                            // a detail here.
                            CardBillDto(
                                id = it.id,
                                chargeAmount = it.amount,
                                chargeDay = it.chargeDay,
                                chargeMonth = it.chargeMonth,
                                paidOutDate = it.paidOutDate.asKotlinInstant(),
                                details = it.details.map { detail ->
                                    CardBillDetailDto(
                                        id = detail.id,
                                        cardId = detail.cardId,
                                        billTime = detail.billTime.asKotlinInstant(),
                                        billAmount = detail.amount,
                                        totalRound = detail.installmentMonths,
                                        round = detail.installmentNumber,
                                        balance = detail.exchangeRate,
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
                        meta = CardMetaDto(
                            companyCode = card.companyCode,
                            isConnected = card.active,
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
     * Builds one InsuranceDto per insurer, each with two independent lists: general contracts and
     * car contracts, each mapped one-to-one from the insurer's own lists. The meta is filled the
     * same way as in convertBanks, with the connection flag taken from enabled. The result list is
     * created inline inside the expression instead of through a named local.
     */
    fun convertInsurances(
        insuranceList: List<CompanyContractInfo>
    ): ArrayList<InsuranceDto> {
        // apply hands back the list it fills, so this expression is the method result.
        return arrayListOf<InsuranceDto>().apply {
            // onEach runs only for its side effect; the list it returns is discarded, so it acts
            // as forEach would and the output follows insuranceList in order and size.
            insuranceList.onEach { insurance ->
                add(
                    InsuranceDto(
                        companyCode = insurance.companyCode,
                        companyName = insurance.companyName,
                        contracts = insurance.contracts.map {
                            // Each contract produces exactly one insured whose id is formed from
                            // the contract's id and policy number. Its number and name are empty
                            // strings, its two numeric fields are 0, and it reuses the contract
                            // timestamp. The contract's coverages become that insured's special
                            // contracts, while the contract-level coverages list is left empty. A
                            // contract with 4 coverages therefore shows them only under its single
                            // insured, not directly on the contract.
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
                                payAmount = it.premium,
                                krwAmount = it.surcharge,
                                payEndDate = it.payEndDate.asKotlinInstant(),
                                payCount = it.payCount,
                                isVariable = it.active,
                                isRenewable = it.renewable,
                                isUniversal = it.hidden,
                                currency = it.currency,
                                insureds = listOf(
                                    InsuranceInsuredDto(
                                        id = it.id + it.policyNumber,
                                        insuredNumber = "",
                                        insuredName = "",
                                        isIsrName = 0,
                                        0,
                                        specialContracts = it.coverages.map { coverage ->
                                            InsuranceSpecialContractDto(
                                                id = coverage.id,
                                                specialContractName = coverage.coverageName,
                                                specialContractStatus = coverage.coverageStatus,
                                                expireDate = coverage.expireDate.asKotlinInstant(),
                                                specialContractAmount = coverage.amount,
                                                currency = coverage.currency,
                                                timestamp = coverage.timestamp.asKotlinInstant(),
                                            )
                                        },
                                        timestamp = it.timestamp.asKotlinInstant(),
                                    )
                                ),
                                coverages = listOf(),
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        carContracts = insurance.carContracts.map {
                            // Car contracts map one-to-one and do not depend on the general
                            // contracts above, so an insurer with 0 car contracts still gets a DTO
                            // with an empty carContracts list.
                            InsuranceCarContractDto(
                                id = it.id,
                                policyNumber = it.policyNumber,
                                contractType = it.contractType,
                                contractStatus = it.contractStatus,
                                issueDate = it.issueDate.asKotlinInstant(),
                                expireDate = it.expireDate.asKotlinInstant(),
                                searchDate = it.searchDate.asKotlinInstant(),
                                payAmount = it.premium,
                                carName = it.carName,
                                carNumber = it.carNumber,
                                contractAge = it.contractAge,
                                contractDriver = it.contractDriver,
                                selfPayRate = it.selfPayRate,
                                selfPayAmount = it.discountRate,
                                isOwnDmgCoverage = it.active,
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        meta = InsuranceMetaDto(
                            companyCode = insurance.companyCode,
                            isConnected = insurance.enabled,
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
     * Builds one StockDto per brokerage record in input order. Each account carries its basics and
     * held assets, each mapped one-to-one from the account's own lists. The meta takes its
     * connection flag from active and gets the same fixed 0, 0 and null tail as the other
     * converters.
     */
    fun convertStocks(
        stockList: List<CompanyAccountRecord>
    ): ArrayList<StockDto> {
        // As in convertInsurances, the list is created and returned through apply.
        return arrayListOf<StockDto>().apply {
            // onEach is used only to append, so the result matches stockList element for element.
            stockList.onEach { stock ->
                add(
                    StockDto(
                        companyCode = stock.companyCode,
                        companyName = stock.companyName,
                        accounts = stock.accounts.map {
                            // Asset quantity, purchase amount and valuation amount come from
                            // firstAmount, secondAmount and thirdAmount, in that order, so
                            // changing those source fields changes which DTO figure each one
                            // feeds. An account with 0 assets still yields a StockAccountDto with
                            // an empty assets list.
                            StockAccountDto(
                                id = it.id,
                                accountNumber = it.accountNumber,
                                accountName = it.accountName,
                                accountType = it.accountType,
                                issueDate = it.issueDate.asKotlinInstant(),
                                baseDate = it.baseDate.asKotlinInstant(),
                                searchDate = it.searchDate.asKotlinInstant(),
                                isTaxBenefits = it.active,
                                basics = it.basics.map { basic ->
                                    StockAccountBasicDto(
                                        id = basic.id,
                                        deposit = basic.availableAmount,
                                        currency = basic.currency,
                                        creditLoanAmount = basic.pendingAmount,
                                        mortgageAmount = basic.totalAmount,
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
                                        quantity = asset.firstAmount,
                                        purchaseAmount = asset.secondAmount,
                                        valuationAmount = asset.thirdAmount,
                                        currency = asset.currency,
                                        timestamp = asset.timestamp.asKotlinInstant(),
                                    )
                                },
                                timestamp = it.timestamp.asKotlinInstant(),
                            )
                        },
                        meta = StockMetaDto(
                            companyCode = stock.companyCode,
                            isConnected = stock.active,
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
