/*
 * Turns one FinanceApiData snapshot into Realm entities for banks, cards, stocks and insurance,
 * and reads back per-company sync metadata as report value objects. update builds each domain's
 * whole entity list in memory, then hands it to that domain's DAO through deleteAndUpdate, in the
 * fixed order bank, card, stock, insurance. delete runs one write per DAO realm, each with a
 * writer object. getSyncMeta queries the connected metas of all four DAOs, builds one report entry
 * per meta, and takes the newest timestamp among them as the overall last sync. Entity ids are
 * string templates that join company, account or card, and item keys with underscores, so the same
 * input always yields the same ids.
 */
package finance.repository

import api.finance.FinanceApiBankData.Account2
import api.finance.FinanceApiCardData.Card as Card2
import api.finance.FinanceApiData
import api.finance.FinanceApiInvestData.InvestInfo
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.CardSnapshotWriter
import app.bank.dao.InsuranceDao
import app.bank.dao.InsuranceSnapshotWriter
import app.bank.dao.StockDao
import app.bank.dao.StockSnapshotWriter
import app.bank.dao.WriteAllBanks
import app.common.util.normalizeInstant
import app.datetime.normalize
import app.datetime.toInstant
import app.datetime.toRealmInstantOrNull
import app.vo.BankReportVo
import app.vo.CardReportVo
import app.vo.FinanceReportVo
import app.vo.InsuranceReportVo
import app.vo.StockReportVo
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountDetail
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankMeta
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardMeta
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAsset
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockMeta
import io.realm.kotlin.ext.toRealmList
import java.util.Comparator

/**
 * Holds one DAO per finance domain and no other state, so every method works only through these
 * DAOs and the arguments it is given.
 */
class FinanceRepository(
    val bankDao: BankDao,
    val cardDao: CardDao,
    val stockDao: StockDao,
    val insuranceDao: InsuranceDao,
) {
    /**
     * Orders bank metas by timestamp with compareValues, which ranks a null timestamp below any
     * set one. So maxWithOrNull picks the latest synced meta, and picks a null-stamped one only
     * when no meta has a timestamp.
     */
    class BankMetaComparator : Comparator<BankMeta> {
        override fun compare(o: BankMeta, o1: BankMeta): Int {
            return compareValues(o.timestamp, o1.timestamp)
        }
    }

    /**
     * Same null-first timestamp ordering as BankMetaComparator, applied to card metas.
     */
    class CardMetaComparator : Comparator<CardMeta> {
        override fun compare(o: CardMeta, o1: CardMeta): Int {
            return compareValues(o.timestamp, o1.timestamp)
        }
    }

    /**
     * Same null-first timestamp ordering, applied to stock metas.
     */
    class StockMetaComparator : Comparator<StockMeta> {
        override fun compare(o: StockMeta, o1: StockMeta): Int {
            return compareValues(o.timestamp, o1.timestamp)
        }
    }

    /**
     * Same null-first timestamp ordering, applied to insurance metas.
     */
    class InsuranceMetaComparator : Comparator<InsuranceMeta> {
        override fun compare(o: InsuranceMeta, o1: InsuranceMeta): Int {
            return compareValues(o.timestamp, o1.timestamp)
        }
    }

    /**
     * Compares the four per-domain latest timestamps. Because compareValues puts null first, a
     * domain with no metas or no timestamp never beats one that has a time.
     */
    class RealmInstantComparator : Comparator<RealmInstant?> {
        override fun compare(o: RealmInstant?, o1: RealmInstant?): Int {
            return compareValues(o, o1)
        }
    }

    /**
     * Runs one write on each DAO's realm, passing the writer object for that domain, in the order
     * bank, card, stock, insurance. These are separate calls, so if one throws, the later ones do
     * not run, and this method does not undo the earlier ones.
     */
    suspend fun delete() {
        bankDao.getRealm().write(WriteAllBanks)
        cardDao.getRealm().write(CardSnapshotWriter)
        stockDao.getRealm().write(StockSnapshotWriter)
        insuranceDao.getRealm().write(InsuranceSnapshotWriter)
    }

    /** Per-company sync metadata, as the report tab reads it. */
    val report: FinanceReportVo
        get() = getSyncMeta()

    /**
     * Builds the report from four queries made once per call. Each domain's result is used twice:
     * once for its latest timestamp and once for its report entries. Nothing is cached, so every
     * read of report repeats all four queries.
     */
    fun getSyncMeta(): FinanceReportVo {
        val bankReports = bankDao.queryConnectedMeta().find()
        // The card DAO's result is used as returned, while the other three DAOs call find() on
        // their query first. All four results are then iterated by maxWithOrNull and by map.
        val cardReports = cardDao.observeConnectedCardMetas()
        val stockReports = stockDao.observeConnectedMeta().find()
        val insuranceReports = insuranceDao.observeConnectedMeta().find()

        // Takes each domain's newest timestamp (null for an empty domain), then the newest of
        // those four. The list always has four entries, so maxWith never sees an empty list, and
        // lastSync is null only when all four are null. Example: bank at 10:00, no card metas,
        // stock at 12:00 and insurance at 11:00 give lastSync from the 12:00 stock meta.
        val lastSync = listOf(
            bankReports.maxWithOrNull(BankMetaComparator())?.timestamp,
            cardReports.maxWithOrNull(CardMetaComparator())?.timestamp,
            stockReports.maxWithOrNull(StockMetaComparator())?.timestamp,
            insuranceReports.maxWithOrNull(InsuranceMetaComparator())?.timestamp,
        ).maxWith(RealmInstantComparator())
            ?.toInstant()
            ?.let { it.normalizeInstant() }

        // Entries keep the order in which each DAO returned its metas; no sorting by time happens
        // here.
        return FinanceReportVo(
            bankReports.map { bankMeta ->
                BankReportVo(
                    bankMeta.companyCode,
                    bankMeta.totalAccount,
                    bankMeta.totalTransaction
                ).apply {
                    // value is set after construction. A meta with no timestamp still yields a
                    // report entry, with a null value, rather than being skipped.
                    this.value = bankMeta.timestamp?.toInstant()?.normalizeInstant()
                }
            },
            cardReports.map { cardMeta ->
                CardReportVo(
                    cardMeta.companyCode,
                    cardMeta.totalAccount,
                    cardMeta.totalTransaction
                ).apply {
                    // Card entries get their time the same way, through toInstant and then
                    // normalizeInstant.
                    this.value = cardMeta.timestamp?.toInstant()?.normalizeInstant()
                }
            },
            stockReports.map {
                // Stock entries carry totalAsset in the slot where bank and card entries carry a
                // transaction total.
                StockReportVo(
                    it.companyCode,
                    it.totalAccount,
                    it.totalAsset,
                ).apply {
                    this.value = it.timestamp?.toInstant()?.normalizeInstant()
                }
            },
            insuranceReports.map {
                // Insurance entries report the contract total and the car contract total instead
                // of account counts.
                InsuranceReportVo(
                    it.companyCode,
                    it.totalContract,
                    it.totalCarContract,
                ).apply {
                    this.value = it.timestamp?.toInstant()?.normalizeInstant()
                }
            },
        ).apply {
            // The report's own value is lastSync, converted and normalized the same way as each
            // entry's value.
            this.value = lastSync
        }
    }

    /**
     * Rebuilds every domain from data and passes each list to its DAO in the order bank, card,
     * stock, insurance; insurance conversion is left entirely to toInsurances. If building or a
     * DAO call throws, the later domains are not updated by this call, while the earlier ones keep
     * what was already passed on.
     */
    suspend fun update(data: FinanceApiData) {
        // Bank
        bankDao.deleteAndUpdate(
            data.bank
                .accountList
                .groupBy {
                    // Grouping by orgCode gives one Bank per company. groupBy never yields an
                    // empty group, so first() below always finds an element.
                    it.orgCode
                }
                .map { the ->
                    Bank().apply {
                        this.companyCode = the.key
                        // The company name comes from the first account in the group, in API
                        // order.
                        this.companyName = the.value.first().orgName

                        // Each API account in the company's group becomes one BankAccount, in the
                        // same order.
                        this.accounts = the.value.map { account ->
                            BankAccount().also {
                                // The account id joins orgCode and account number; for example,
                                // orgCode A1 and accountNum 100 give A1_100. The basic, detail and
                                // transaction ids below extend this same prefix.
                                it.id = "${the.key}_${account.accountNum}"
                                it.accountNumber = account.accountNum
                                it.accountName = account.prodName
                                it.accountType = account.accountType
                                it.accountStatus = account.accountStatus
                                // A null isMinus becomes false; any other value is true unless its
                                // toInt() is 0. isForeignDeposit follows the same rule.
                                it.isMinus = account.isMinus?.let { it.toInt() != 0 } ?: false
                                it.isForeignDeposit = account.isForeignDeposit?.let { it.toInt() != 0 } ?: false
                                // Only the exact text Y counts as agreed; null, lowercase or any
                                // other value gives false.
                                it.isTransMemoAgreed = account.transMemoYn == "Y"
                                // The date and time strings are concatenated before parsing, so
                                // the parser sees one combined string. When toRealmInstantOrNull
                                // gives null, normalize is skipped and searchDate stays null.
                                it.searchDate = (account.searchDate + account.searchTime).toRealmInstantOrNull()?.normalize()
                                // Each deposit basic is first copied into an
                                // Account2.AccountDepositBasic whose id is the account id, then
                                // mapped to a BankAccountBasic. Details and transactions use the
                                // same two-step pattern.
                                it.basics = account.accountDepositBasicList.map {
                                    Account2.AccountDepositBasic(
                                        "${the.key}_${account.accountNum}",
                                        it.currencyCode,
                                        it.savingMethod,
                                        it.issueDate,
                                        it.expDate,
                                        it.commitAmt,
                                        it.monthlyPaidInAmt,
                                    )
                                }.map {
                                    // The basic id appends the currency to the account id; for
                                    // example, A1_100 and USD give A1_100_USD.
                                    BankAccountBasic().also { basic ->
                                        basic.id = "${it.id}_${it.currencyCode}"
                                        basic.savingType = it.savingMethod
                                        basic.issueDate = it.issueDate.toRealmInstantOrNull()?.normalize()
                                        // expDate may be null, in which case expireDate stays
                                        // null; issueDate is parsed without that null check.
                                        basic.expireDate = it.expDate?.toRealmInstantOrNull()?.normalize()
                                        basic.currency = it.currencyCode
                                    }
                                }.toRealmList()
                                // Deposit details are built the same way, and their ids also take
                                // the account id plus currency.
                                it.details = account.accountDepositDetailList.map {
                                    Account2.AccountDepositDetail(
                                        "${the.key}_${account.accountNum}",
                                        it.currencyCode,
                                        it.balanceAmt,
                                        it.withdrawableAmt,
                                        it.offeredRate,
                                        it.lastPaidInCnt,
                                    )
                                }.map {
                                    BankAccountDetail().also { detail ->
                                        detail.id = "${it.id}_${it.currencyCode}"
                                        detail.balance = it.balanceAmt.toDoubleOrNull() ?: 0.0
                                        detail.withdrawAmount = it.withdrawableAmt.toDoubleOrNull() ?: 0.0
                                        detail.offeredRate = it.offeredRate.toDoubleOrNull() ?: 0.0
                                        detail.currency = it.currencyCode
                                        // A null or non-integer paid-in count is stored as
                                        // latestRound 0.
                                        detail.latestRound = it.lastPaidInCnt?.toIntOrNull() ?: 0
                                    }
                                }.toRealmList()
                                // Every API transaction of the account is kept; unlike card
                                // approvals, none are filtered or reordered.
                                it.transactions = account.accountDepositTransList.map {
                                    Account2.AccountDepositTrans(
                                        "${the.key}_${account.accountNum}",
                                        it.transDtime,
                                        it.transNo,
                                        it.transType,
                                        it.transClass,
                                        it.currencyCode,
                                        it.transAmt,
                                        it.balanceAmt,
                                        it.paidInCnt,
                                        it.transMemo,
                                    )
                                }.map {
                                    // The transaction id adds the transaction time and number to
                                    // the account id; for example, A1_100 with time T and number 7
                                    // gives A1_100_T_7.
                                    BankTransaction().also { transaction ->
                                        transaction.id = "${it.id}_${it.transDtime}_${it.transNo}"
                                        transaction.transactionTime = it.transDtime.toRealmInstantOrNull()?.normalize()
                                        // A null transNo or transMemo is stored as an empty
                                        // string.
                                        transaction.transactionNumber = it.transNo ?: ""
                                        transaction.transactionType = it.transType
                                        transaction.transactionClass = it.transClass
                                        transaction.amount = it.transAmt.toDoubleOrNull() ?: 0.0
                                        transaction.balance = it.balanceAmt.toDoubleOrNull() ?: 0.0
                                        transaction.memo = it.transMemo ?: ""
                                        // An empty currency code is stored as KRW; any other
                                        // value, including whitespace, is kept as it is.
                                        transaction.currency = it.currencyCode.ifEmpty { "KRW" }
                                        transaction.round = it.paidInCnt?.toIntOrNull() ?: 0
                                    }
                                }.toRealmList()
                            }
                        }.toRealmList()

                        // Only companyCode is set on the new meta; this code leaves its timestamp
                        // and totals at their defaults.
                        this.meta = BankMeta().also {
                            it.companyCode = the.key
                        }
                    }
                }
        )

        // Card
        cardDao.deleteAndUpdate(
            mutableListOf<Card>().let { cardData ->
                data.card
                    .cardList
                    .groupBy { it.orgCode }
                    .forEach { the ->
                        the.value.forEach {
                            // Unlike banks, each API card entry becomes its own Card holding a
                            // single CardAccount. A company with three cards therefore yields
                            // three Card objects that share one companyCode. The groupBy only sets
                            // the order and supplies the key used in approval ids.
                            cardData.add(
                                Card().also { card ->
                                    card.companyCode = it.orgCode
                                    // Company code and name come from the card entry itself, not
                                    // from the first entry of its group.
                                    card.companyName = it.orgName
                                    // The card account id is built from orgName, not orgCode; for
                                    // example, orgName N and cardId 9 give N_9.
                                    card.accounts.add(CardAccount().also { account ->
                                        account.id = "${it.orgName}_${it.cardId}"
                                        account.cardId = it.cardId
                                        account.cardNumber = it.cardNum
                                        account.cardName = it.cardMember
                                        account.cardType = it.cardType
                                        // isTransPayable and isCashCard are true for any value
                                        // other than 0.
                                        account.isTraffic = it.isTransPayable != 0
                                        // Only the exact text Y marks the merchant registration
                                        // number as agreed.
                                        account.isStoreNumberAgreed = it.merchantRegnoYn == "Y"
                                        account.isCashCard = it.isCashCard != 0
                                        account.cardBrand = it.cardBrand
                                        account.annualFee = it.annualFee.toDoubleOrNull() ?: 0.0
                                        account.issueDate = it.issueDate.toRealmInstantOrNull()?.normalize()
                                        // plus joins the search date and time strings before a
                                        // single parse, as for the bank account's searchDate.
                                        account.searchDate = it.searchDate.plus(it.searchTime).toRealmInstantOrNull()?.normalize()
                                        // Only approvals whose status is exactly 01 are kept; the
                                        // rest are dropped before mapping. The kept list is then
                                        // reversed, so the stored order is the opposite of the API
                                        // order.
                                        account.domesticTransactions = it.approvalDomesticList.filter {
                                            it.status == "01"
                                        }.map {
                                            // The domestic approval id joins orgCode, cardId and
                                            // approval number; for example, A1, 9 and 555 give
                                            // A1_9_555. The entity copies this id unchanged.
                                            Card2.ApprovalDomestic(
                                                "${the.key}_${account.cardId}_${it.approvedNum}",
                                                it.approvedAmt,
                                                it.approvedDtime,
                                                it.approvedNum,
                                                it.merchantName,
                                                it.merchantRegno,
                                                it.modifiedAmt,
                                                it.payType,
                                                it.transDtime,
                                                it.status,
                                                it.totalInstallCnt,
                                            )
                                        }.map { approval ->
                                            CardDomesticTransaction().also {
                                                it.id = approval.id
                                                it.approvedNumber = approval.approvedNum
                                                it.approvedTime = approval.approvedDtime.toRealmInstantOrNull()?.normalize()
                                                it.approvedStatus = approval.status
                                                // A null transDtime leaves modifiedTime null.
                                                it.modifiedTime = approval.transDtime?.toRealmInstantOrNull()?.normalize()
                                                it.paymentType = approval.payType
                                                it.storeName = approval.merchantName ?: ""
                                                it.storeNumber = approval.merchantRegno
                                                it.approvedAmount = approval.approvedAmt.toDoubleOrNull() ?: 0.0
                                                // A null or unparseable modified amount becomes 0.0,
                                                // the same as an explicit zero.
                                                it.modifiedAmount = approval.modifiedAmt?.toDoubleOrNull() ?: 0.0
                                                it.installmentCount = approval.totalInstallCnt?.toIntOrNull() ?: 0
                                            }
                                        }.reversed().toRealmList()
                                        // Overseas approvals get the same status filter, the same
                                        // id format and the same reversal as domestic ones.
                                        account.foreignTransactions = it.approvalOverseasList.filter {
                                            it.status == "01"
                                        }.map {
                                            Card2.ApprovalOverseas(
                                                "${the.key}_${account.cardId}_${it.approvedNum}",
                                                it.approvedAmt,
                                                it.approvedDtime,
                                                it.approvedNum,
                                                it.countryCode,
                                                it.currencyCode,
                                                it.merchantName,
                                                it.modifiedAmt,
                                                it.transDtime,
                                                it.payType,
                                                it.status,
                                                it.krwAmt,
                                            )
                                        }.map { approval ->
                                            CardForeignTransaction().also {
                                                it.id = approval.id
                                                it.approvedNumber = approval.approvedNum
                                                it.approvedTime = approval.approvedDtime.toRealmInstantOrNull()?.normalize()
                                                it.approvedStatus = approval.status
                                                it.modifiedTime = approval.transDtime?.toRealmInstantOrNull()?.normalize()
                                                it.paymentType = approval.payType
                                                it.storeName = approval.merchantName ?: ""
                                                it.approvedAmount = approval.approvedAmt.toDoubleOrNull() ?: 0.0
                                                it.modifiedAmount = approval.modifiedAmt?.toDoubleOrNull() ?: 0.0
                                                // krwAmt is parsed without the null check used for
                                                // modifiedAmt; text that does not parse becomes 0.0.
                                                it.krwAmount = approval.krwAmt.toDoubleOrNull() ?: 0.0
                                                it.countryCode = approval.countryCode
                                                it.currency = approval.currencyCode
                                            }
                                        }.reversed().toRealmList()
                                    })
                                    // Each card gets its own CardMeta, with only the company code
                                    // set.
                                    card.meta = CardMeta().also { meta ->
                                        meta.companyCode = it.orgCode
                                    }
                                }
                            )
                        }
                    }

                // A bill goes to every card of its company; a company with no card gets one new entry
                val bills = mutableListOf<Card>().apply {
                    // Bills are matched only against the Cards already in cardData; bill-only
                    // Cards for new companies are collected separately and appended afterwards.
                    // Example: a company with two cards and three bills ends with all three bills
                    // on both cards, six bill rows in all.
                    data.card
                        .billList
                        .groupBy { it.orgCode }
                        .forEach { the ->
                            val matching = cardData.filter { card -> card.companyCode == the.key }
                            if (matching.isEmpty()) {
                                add(
                                    Card().also { newCard ->
                                        newCard.companyCode = the.key
                                        newCard.companyName = the.value.first().orgName
                                        // Every bill of an unmatched company goes onto one new
                                        // Card that has no accounts.
                                        the.value.forEach { newCard.bills.add(it.toCardBill()) }
                                        newCard.meta = CardMeta().also { meta ->
                                            meta.companyCode = the.key
                                        }
                                    }
                                )
                            } else {
                                the.value.forEach {
                                    // toCardBill runs once per matching card, so each card
                                    // receives its own converted bill object.
                                    matching.forEach { card -> card.bills.add(it.toCardBill()) }
                                }
                            }
                        }
                }

                // Bill-only Cards join cardData before payments are matched. A company with bills
                // but no cards therefore gets its payments on that same bill-only Card, not on a
                // second new Card.
                cardData.addAll(bills)

                val payments = mutableListOf<Card>().apply {
                    // Payments follow the bill rules: they are added to every Card of the company,
                    // or to one new Card when the company has none yet.
                    data.card.paymentList
                        .groupBy { it.orgCode }
                        .forEach { the ->
                            val matching = cardData.filter { card -> card.companyCode == the.key }
                            if (matching.isEmpty()) {
                                add(
                                    Card().also { newCard ->
                                        newCard.companyCode = the.key
                                        newCard.companyName = the.value.first().orgName
                                        the.value.forEach { newCard.payments.add(it.toCardPayment()) }
                                        newCard.meta = CardMeta().also { meta ->
                                            meta.companyCode = the.key
                                        }
                                    }
                                )
                            } else {
                                the.value.forEach {
                                    matching.forEach { card -> card.payments.add(it.toCardPayment()) }
                                }
                            }
                        }
                }

                // The value of let, and so the list given to deleteAndUpdate, is a copy of
                // cardData with the payment-only Cards appended last.
                cardData.toMutableList().apply {
                    addAll(payments)
                }
            }
        )

        // Stock
        stockDao.deleteAndUpdate(
            data.invest
                .investInfo
                .groupBy {
                    // Grouping by orgCode gives one Stock per company, with one StockAccount per
                    // investInfo entry of that company.
                    it.orgCode
                }
                .map { the ->
                    Stock().also {
                        it.companyCode = the.key
                        // The company name comes from the first entry in the group; groupBy
                        // guarantees that entry exists.
                        it.companyName = the.value.first().orgName
                        it.accounts = the.value.map {
                            // The account id joins orgCode and account number, such as A1_200; the
                            // basic and asset ids extend it.
                            StockAccount().also { account ->
                                account.id = "${the.key}_${it.accountNum}"
                                account.accountNumber = it.accountNum
                                account.accountType = it.accountType
                                account.accountName = it.accountName
                                // The basic id adds the currency code, such as A1_200_USD, and is
                                // copied as it is into the StockAccountBasic.
                                account.basics = it.basicList.map { basic ->
                                    InvestInfo.Basic(
                                        "${the.key}_${it.accountNum}_${basic.currencyCode}",
                                        basic.creditLoanAmt,
                                        basic.currencyCode,
                                        basic.mortgageAmt,
                                        basic.withholdingsAmt,
                                    )
                                }.map { basic ->
                                    StockAccountBasic().also {
                                        it.id = basic.id
                                        // deposit is taken from withholdingsAmt. This field and
                                        // both loan amounts fall back to 0.0 when the text is not
                                        // numeric.
                                        it.deposit = basic.withholdingsAmt.toDoubleOrNull() ?: 0.0
                                        it.currency = basic.currencyCode
                                        it.creditLoanAmount = basic.creditLoanAmt.toDoubleOrNull() ?: 0.0
                                        it.mortgageAmount = basic.mortgageAmt.toDoubleOrNull() ?: 0.0
                                    }
                                }.toRealmList()
                                // baseDate and issueDate are parsed separately; a null parse
                                // result skips normalize and leaves the field null.
                                account.baseDate = it.baseDate.toRealmInstantOrNull()?.normalize()
                                account.issueDate = it.issueDate.toRealmInstantOrNull()?.normalize()
                                // The search date and time are joined before parsing, as for bank
                                // and card accounts.
                                account.searchDate = it.searchDate.plus(it.searchTime).toRealmInstantOrNull()?.normalize()
                                // Any isConsent value other than the text 0 sets isTaxBenefits, so
                                // 1 gives true and 0 gives false.
                                account.isTaxBenefits = it.isConsent != "0"
                                // The asset id adds the product code to the account id; for
                                // example, A1_200 and P1 give A1_200_P1.
                                account.assets = it.acctPrdList.map { product ->
                                    InvestInfo.AcctPrd(
                                        "${the.key}_${it.accountNum}_${product.prodCode}",
                                        product.baseDate,
                                        product.creditType,
                                        product.currencyCode,
                                        product.evalAmt,
                                        product.exCode,
                                        product.holdingNum,
                                        product.isTaxBenefits,
                                        product.posType,
                                        product.prodCode,
                                        product.prodName,
                                        product.prodType,
                                        product.prodTypeDetail,
                                        product.purchaseAmt
                                    )
                                }.map {
                                    StockAsset().also { asset ->
                                        asset.id = it.id
                                        asset.productType = it.prodType
                                        asset.productTypeDetail = it.prodTypeDetail
                                        asset.productName = it.prodName
                                        asset.productCode = it.prodCode
                                        asset.creditType = it.creditType
                                        // Quantity, purchase amount and valuation amount are
                                        // parsed as doubles, with 0.0 for text that is not a
                                        // number.
                                        asset.quantity = it.holdingNum.toDoubleOrNull() ?: 0.0
                                        asset.purchaseAmount = it.purchaseAmt.toDoubleOrNull() ?: 0.0
                                        asset.valuationAmount = it.evalAmt.toDoubleOrNull() ?: 0.0
                                        asset.currency = it.currencyCode
                                    }
                                }.toRealmList()
                            }
                        }.toRealmList()
                        it.companyName = the.value.first().orgName
                        // The StockMeta is created empty; unlike the bank and card metas, this
                        // code sets no company code on it.
                        it.meta = StockMeta()
                    }
                }
                .toRealmList()
        )

        // Insurance
        insuranceDao.deleteAndUpdate(data.insurance.toInsurances())
    }
}
