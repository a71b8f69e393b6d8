/*
 * Builds a Realm Card entity tree from a card DTO: accounts with domestic and foreign transaction
 * lists, payments, bills with their detail lists, and an optional meta. Ids join the company code
 * with a card id, an approval number, a charge month or a list position, depending on the child,
 * using underscores. Ids based on position change when the DTO lists are reordered. Nullable dates
 * pass through toRealmInstant only when present. CardMapper offers the conversion as a plain
 * function.
 */
package app.finance.mapper

import app.datetime.toRealmInstant
import finance.CardDto
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBill
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBillDetail
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardMeta
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardPayment
import realm2.toRealmList

fun CardDto.toCard(): Card {
    return Card().apply {
        companyCode = this@toCard.companyCode
        companyName = this@toCard.companyName
        // Each account id is the company code and the card id, so "C" and "K1" give "C_K1".
        // Transaction ids extend this value.
        accounts = this@toCard.accounts.map { accountDto ->
            val accountId = "${this@toCard.companyCode}_${accountDto.cardId}"

            CardAccount().apply {
                id = accountId
                cardId = accountDto.cardId
                cardNumber = accountDto.cardNumber
                cardName = accountDto.cardName
                cardType = accountDto.cardType
                isTraffic = accountDto.isTraffic
                isStoreNumberAgreed = accountDto.isStoreNumberAgreed
                isCashCard = accountDto.isCashCard
                cardBrand = accountDto.cardBrand
                annualFee = accountDto.annualFee
                issueDate = accountDto.issueDate?.toRealmInstant()
                searchDate = accountDto.searchDate?.toRealmInstant()
                domesticTransactions = accountDto.domesticTransactions.map { transactionDto ->
                    CardDomesticTransaction().apply {
                        // The domestic DTO names its fields approvalNumber, approvalTime and
                        // approvalStatus, while the entity uses the approved prefix. The id is the
                        // account id plus the approval number, so two transactions sharing an
                        // approval number in one account share an id.
                        id = "${accountId}_${transactionDto.approvalNumber}"
                        approvedNumber = transactionDto.approvalNumber
                        approvedTime = transactionDto.approvalTime?.toRealmInstant()
                        approvedStatus = transactionDto.approvalStatus
                        paymentType = transactionDto.paymentType
                        modifiedTime = transactionDto.modifiedTime?.toRealmInstant()
                        storeName = transactionDto.storeName
                        storeNumber = transactionDto.storeNumber
                        approvedAmount = transactionDto.approvedAmount
                        modifiedAmount = transactionDto.modifiedAmount
                        installmentCount = transactionDto.installmentCount
                        timestamp = transactionDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                foreignTransactions = accountDto.foreignTransactions.map { transactionDto ->
                    CardForeignTransaction().apply {
                        // Foreign transactions use the same account-plus-approval-number key, but
                        // their DTO already names the field approvedNumber.
                        id = "${accountId}_${transactionDto.approvedNumber}"
                        approvedNumber = transactionDto.approvedNumber
                        approvedTime = transactionDto.approvedTime?.toRealmInstant()
                        approvedStatus = transactionDto.approvedStatus
                        paymentType = transactionDto.paymentType
                        modifiedTime = transactionDto.modifiedTime?.toRealmInstant()
                        storeName = transactionDto.storeName
                        approvedAmount = transactionDto.approvedAmount
                        modifiedAmount = transactionDto.modifiedAmount
                        countryCode = transactionDto.countryCode
                        currency = transactionDto.currency
                        krwAmount = transactionDto.krwAmount
                        timestamp = transactionDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                timestamp = accountDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        // Payments have no natural key, so the id is the company code plus the list index. With
        // company "C", the first two payments become "C_0" and "C_1", so these ids follow DTO
        // order.
        payments = this@toCard.payments.mapIndexed { index, paymentDto ->
            val paymentId = "${this@toCard.companyCode}_$index"

            CardPayment().apply {
                id = paymentId
                payDueDate = paymentDto.payDueDate?.toRealmInstant()
                payAmount = paymentDto.payAmount
                timestamp = paymentDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        // A bill is keyed by company code and charge month, so each month gets a distinct id per
        // company. Two bills with the same month share an id.
        bills = this@toCard.bills.map { billDto ->
            val billId = "${this@toCard.companyCode}_${billDto.chargeMonth}"

            CardBill().apply {
                id = billId
                chargeAmount = billDto.chargeAmount
                chargeDay = billDto.chargeDay
                chargeMonth = billDto.chargeMonth
                paidOutDate = billDto.paidOutDate?.toRealmInstant()
                // Detail ids use the company code, the card id and the index within this bill, but
                // not the bill id. The first detail for card "K1" is therefore "C_K1_0" in every
                // bill of company "C".
                details = billDto.details.mapIndexed { index, detailDto ->
                    val detailId = "${this@toCard.companyCode}_${detailDto.cardId}_$index"

                    CardBillDetail().apply {
                        id = detailId
                        cardId = detailDto.cardId
                        billTime = detailDto.billTime?.toRealmInstant()
                        billAmount = detailDto.billAmount
                        totalRound = detailDto.totalRound
                        round = detailDto.round
                        balance = detailDto.balance
                        billType = detailDto.billType
                        storeName = detailDto.storeName
                        storeNumber = detailDto.storeNumber
                        currency = detailDto.currency
                        timestamp = detailDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                timestamp = billDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        // Meta is created only when the DTO has one; otherwise the field is set to null.
        meta = this@toCard.meta?.let { metaDto ->
            CardMeta().apply {
                companyCode = metaDto.companyCode
                isConnected = metaDto.isConnected
                totalAccount = metaDto.totalAccount
                totalTransaction = metaDto.totalTransaction
                timestamp = metaDto.timestamp?.toRealmInstant()
            }
        }
        // The card's own timestamp is set last and, like every date here, is null when the DTO
        // value is null.
        timestamp = this@toCard.timestamp?.toRealmInstant()
    }
}

object CardMapper {
    fun toCard(dto: CardDto): Card = dto.toCard()
}
