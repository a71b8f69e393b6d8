/*
 * Holds a card financial data payload decoded with kotlinx.serialization: cards with their
 * domestic and overseas approvals and points, bills with line items, revolving records and
 * payments. Every property has a default, so keys missing from the input decode to empty strings,
 * empty lists, zeros or a fixed currency code instead of failing. Bill.toCardBill and
 * Payment.toCardPayment turn the decoded strings into Realm entity objects. Amount and count
 * strings are parsed leniently to 0 or 0.0, and date strings go through toRealmInstantOrNull and
 * then normalize.
 */
package api.finance

import app.datetime.normalize
import app.datetime.toRealmInstantOrNull
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBill
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBillDetail
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardPayment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundData
import galdatix.TypeBoundEntry

/**
 * The serial name is fixed by this string and not by the Kotlin package api.finance, so moving or
 * renaming the class keeps the serialized form, but editing the string changes it.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData")
data class FinanceApiCardData(
    val cardList: List<Card> = emptyList(),
    val billList: List<Bill> = emptyList(),
    val revolvingList: List<Revolving> = emptyList(),
    val paymentList: List<Payment> = emptyList()
) : TypeBoundData<io.teltadex.odmpass.mydata.model.entity.finance.card.Card>() {
    /**
     * isCashCard, isConsent and isTransPayable decode as Int, not Boolean, and default to 0 when
     * absent.
     */
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Card")
    data class Card(
        val annualFee: String = "",
        val approvalDomesticList: List<ApprovalDomestic> = emptyList(),
        val approvalOverseasList: List<ApprovalOverseas> = emptyList(),
        val cardBrand: String = "",
        val cardId: String = "",
        val cardMember: String = "",
        val cardName: String = "",
        val cardNum: String = "",
        val cardType: String = "",
        val isCashCard: Int = 0,
        val isConsent: Int = 0,
        val isTransPayable: Int = 0,
        val issueDate: String = "",
        val linkedBankCode: String = "",
        val pointList: List<Point> = emptyList(),
        val searchDate: String = "",
        val searchTime: String = "",
        val orgCode: String = "",
        val orgName: String = "",
        val merchantRegnoYn: String = ""
    ) : TypeBoundEntry<CardAccount>() {
        /**
         * merchantName, modifiedAmt, transDtime and totalInstallCnt are nullable here, so a JSON
         * null decodes without error, while the other fields fall back to "".
         */
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Card.ApprovalDomestic")
        data class ApprovalDomestic(
            val id: String = "",
            val approvedAmt: String = "",
            val approvedDtime: String = "",
            val approvedNum: String = "",
            val merchantName: String? = null,
            val merchantRegno: String = "",
            val modifiedAmt: String? = null,
            val payType: String = "",
            val transDtime: String? = null,
            val status: String = "",
            val totalInstallCnt: String? = null
        ) : TypeBoundEntry<CardDomesticTransaction>()

        /**
         * Unlike ApprovalDomestic, modifiedAmt is a non-null String defaulting to "". currencyCode
         * falls back to "KRW" only when the key is absent.
         */
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Card.ApprovalOverseas")
        data class ApprovalOverseas(
            val id: String = "",
            val approvedAmt: String = "",
            val approvedDtime: String = "",
            val approvedNum: String = "",
            val countryCode: String = "",
            val currencyCode: String = "KRW",
            val merchantName: String? = null,
            val modifiedAmt: String = "",
            val transDtime: String? = null,
            val payType: String = "",
            val status: String = "",
            val krwAmt: String = ""
        ) : TypeBoundEntry<CardForeignTransaction>()

        /**
         * Point is the only type nested in Card without a TypeBoundEntry binding.
         */
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Card.Point")
        data class Point(
            val expiringPointAmt: String = "",
            val pointName: String = "",
            val remainPointAmt: String = ""
        )
    }
    /**
     * The nested list decodes from the key billDetailList, and the remaining fields stay as raw
     * strings until toCardBill parses them.
     */
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Bill")
    data class Bill(
        val billDetailList: List<BillDetail> = emptyList(),
        val orgName: String = "",
        val orgCode: String = "",
        val chargeAmt: String = "",
        val chargeDay: String = "",
        val chargeMonth: String = "",
        val paidOutDate: String = "",
        val seqNo: String = ""
    ) : TypeBoundEntry<CardBill>() {
        /**
         * The decoded id is not kept by toCardBill, which replaces it with one built from orgCode,
         * cardId and list position.
         */
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Bill.BillDetail")
        data class BillDetail(
            val id: String = "",
            val balanceAmt: String = "",
            val cardId: String = "",
            val creditFeeAmt: String = "",
            val curInstallCnt: String = "",
            val currencyCode: String = "KRW",
            val merchantName: String = "",
            val merchantRegno: String = "",
            val paidAmt: String = "",
            val paidDtime: String = "",
            val prodType: String = "",
            val totalInstallCnt: String = "",
            val transNo: String = ""
        ) : TypeBoundEntry<CardBillDetail>()

        /**
         * Builds a new CardBill and its detail entities on each call and reads only this Bill's
         * own fields.
         */
        fun toCardBill(): CardBill {
            val cardBill = CardBill()
            /**
             * The bill id is built only from orgCode and chargeMonth, so two bills with the same
             * org and month get the same id, e.g. "A_M". chargeAmt is not part of the id.
             */
            cardBill.id = "${orgCode}_${chargeMonth}"
            cardBill.chargeAmount = chargeAmt.toDoubleOrNull() ?: 0.0
            cardBill.chargeDay = chargeDay
            cardBill.chargeMonth = chargeMonth
            /**
             * The parse result is nullable, so an empty or unparsable paidOutDate leaves
             * paidOutDate null and normalize is skipped.
             */
            cardBill.paidOutDate = paidOutDate.toRealmInstantOrNull()?.normalize()
            /**
             * Detail ids use the list position, so reordering billDetailList changes which id each
             * line item gets. Two details with the same cardId at indexes 0 and 1 under org "A"
             * become "A_C_0" and "A_C_1".
             */
            val details = billDetailList.mapIndexed { index, it ->
                val id = "${orgCode}_${it.cardId}_${index}"
                // copy leaves the decoded BillDetail unchanged and gives a copy carrying the
                // generated id, and every field below is read from that copy.
                val newIt = it.copy(id = id)
                val cardBillDetail = CardBillDetail()
                cardBillDetail.id = newIt.id
                cardBillDetail.cardId = newIt.cardId
                cardBillDetail.billTime = newIt.paidDtime.toRealmInstantOrNull()?.normalize()
                cardBillDetail.billAmount = newIt.paidAmt.toDoubleOrNull() ?: 0.0
                // totalInstallCnt "12" and curInstallCnt "3" give totalRound 12 and round 3. An
                // empty or non-integer string gives 0.
                cardBillDetail.totalRound = newIt.totalInstallCnt.toIntOrNull() ?: 0
                cardBillDetail.round = newIt.curInstallCnt.toIntOrNull() ?: 0
                cardBillDetail.balance = newIt.balanceAmt.toDoubleOrNull() ?: 0.0
                cardBillDetail.billType = newIt.prodType
                cardBillDetail.storeName = newIt.merchantName
                cardBillDetail.storeNumber = newIt.merchantRegno
                // When the input had no currencyCode key, this copies the "KRW" default.
                cardBillDetail.currency = newIt.currencyCode
                cardBillDetail
            }
            /**
             * The details list is converted to a RealmList before it is assigned to the entity.
             */
            cardBill.details = details.toRealmList()
            return cardBill
        }
    }
    /**
     * Revolving keeps only string fields and has no conversion method or entity binding in this
     * class.
     */
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Revolving")
    data class Revolving(
        val reqDate: String = "",
        val minPayRate: String = "",
        val minPayAmt: String = "",
        val agreedPayRate: String = "",
        val agreedPayAmt: String = "",
        val remainedAmt: String = ""
    )
    /**
     * The payList key decodes into pay. isRevolving and orgName are not used by toCardPayment.
     */
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Payment")
    data class Payment(
        val index: Int = 0, // pay[index] 값을 사용
        val orgName: String = "",
        val orgCode: String = "",
        val isRevolving: Int = 0,
        @SerialName("payList")
        val pay: List<Pay> = emptyList(),
    ) : TypeBoundEntry<CardPayment>() {
        @Serializable
        @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiCardData.Payment.Pay")
        data class Pay(
            val seqNo: String = "",
            val payDueDate: String = "",
            val payAmt: String = "0.0"
        )

        fun toCardPayment(): CardPayment {
            val cardPayment = CardPayment()
            /**
             * The id uses orgCode and index only, so org "A" with index 0 gives "A_0" whatever the
             * pay contents.
             */
            cardPayment.id = "${orgCode}_${index}"
            /**
             * index should lie within pay. An empty pay list, including the default, makes this
             * lookup return null, leaving no due date and a zero amount.
             */
            cardPayment.payDueDate = pay.getOrNull(index)?.payDueDate?.toRealmInstantOrNull()?.normalize()
            /**
             * A Pay decoded without payAmt keeps the "0.0" default and yields 0.0. An index past
             * the end of pay also yields 0.0 through getOrNull.
             */
            cardPayment.payAmount = pay.getOrNull(index)?.payAmt?.toDoubleOrNull() ?: 0.0
            return cardPayment
        }
    }
}
