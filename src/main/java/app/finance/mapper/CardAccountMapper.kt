/*
 * Converts stored card accounts and their domestic and foreign transactions into upload DTOs, each
 * tagged with its MyDataEntityType identifier. Card ids, card numbers and approval numbers go
 * through stringMask, and every date goes through an instant mask before leaving. Amounts, names
 * and flags are copied as they are. The account conversion calls the two transaction conversions
 * for each child, so one call yields the whole nested record. CardAccountMapper exposes the same
 * three conversions as plain functions.
 */
package app.finance.mapper

import app.datetime.toInstant
import app.mask.disabledInstantMask
import app.mask.instantMask
import app.mask.stringMask
import app.mydata.convert.MyDataEntityType
import finance.CardAccountUploadDto
import finance.CardDomesticTransactionUploadDto
import finance.CardForeignTransactionUploadDto
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import realm2.isManaged

/**
 * The account record nests every domestic and foreign transaction, in list order, through the two
 * conversions below. issueDate is masked with disabledInstantMask, while searchDate uses
 * instantMask with 63. A null date skips both conversion and masking.
 */
fun CardAccount.toAccountRecord(id: Int): CardAccountUploadDto {
    return let {
        // When the account is unmanaged or has no owning card, companyName falls back to an empty
        // string rather than null.
        CardAccountUploadDto(
            identifier = MyDataEntityType.CARD_ACCOUNT.identifier,
            // the owning card is only looked up on managed objects
            companyName = if (it.isManaged()) it.owner.firstOrNull()?.companyName ?: "" else "",
            cardId = it.cardId.stringMask(),
            cardNumber = it.cardNumber.stringMask(),
            cardName = it.cardName,
            cardType = it.cardType,
            isTraffic = it.isTraffic,
            isStoreNumberAgreed = it.isStoreNumberAgreed,
            isCashCard = it.isCashCard,
            cardBrand = it.cardBrand,
            annualFee = it.annualFee,
            issueDate = it.issueDate?.toInstant()?.disabledInstantMask(),
            searchDate = it.searchDate?.toInstant()?.instantMask(63),
            domesticTransactions = it.domesticTransactions.map { domesticTransaction ->
                domesticTransaction.toDomesticTransactionRecord() },
            foreignTransactions = it.foreignTransactions.map { foreignTransaction ->
                foreignTransaction.toForeignTransactionRecord() },
        )
    }
}

/**
 * Domestic records keep storeNumber and installmentCount, which the foreign record lacks. Both
 * record types mask the approval number and both times in the same way.
 */
fun CardDomesticTransaction.toDomesticTransactionRecord(): CardDomesticTransactionUploadDto {
    return let {
        CardDomesticTransactionUploadDto(
            identifier = MyDataEntityType.CARD_DOMESTIC_TRANSACTION.identifier,
            approvedNumber = it.approvedNumber.stringMask(),
            approvedTime = it.approvedTime?.toInstant()?.disabledInstantMask(),
            approvedStatus = it.approvedStatus,
            paymentType = it.paymentType,
            modifiedTime = it.modifiedTime?.toInstant()?.disabledInstantMask(),
            storeName = it.storeName,
            storeNumber = it.storeNumber,
            approvedAmount = it.approvedAmount,
            modifiedAmount = it.modifiedAmount,
            installmentCount = it.installmentCount,
        )
    }
}

/**
 * Foreign records carry countryCode, currency and krwAmount alongside the approved and modified
 * amounts.
 */
fun CardForeignTransaction.toForeignTransactionRecord(): CardForeignTransactionUploadDto {
    return let {
        CardForeignTransactionUploadDto(
            identifier = MyDataEntityType.CARD_FOREIGN_TRANSACTION.identifier,
            approvedNumber = it.approvedNumber.stringMask(),
            approvedTime = it.approvedTime?.toInstant()?.disabledInstantMask(),
            approvedStatus = it.approvedStatus,
            paymentType = it.paymentType,
            modifiedTime = it.modifiedTime?.toInstant()?.disabledInstantMask(),
            storeName = it.storeName,
            approvedAmount = it.approvedAmount,
            modifiedAmount = it.modifiedAmount,
            countryCode = it.countryCode,
            currency = it.currency,
            krwAmount = it.krwAmount,
        )
    }
}

object CardAccountMapper {
    fun toAccountRecord(cardAccount: CardAccount, id: Int): CardAccountUploadDto = cardAccount.toAccountRecord(id)

    fun toDomesticTransactionRecord(cardTransaction: CardDomesticTransaction): CardDomesticTransactionUploadDto =
        cardTransaction.toDomesticTransactionRecord()

    fun toForeignTransactionRecord(cardTransaction: CardForeignTransaction): CardForeignTransactionUploadDto =
        cardTransaction.toForeignTransactionRecord()
}
