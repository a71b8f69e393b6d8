/*
 * Prepares a stored BankTransaction for upload by building a BankTransactionUploadDto tagged with
 * the bank-transaction entity identifier. The time is converted and passed through
 * disabledInstantMask, and the transaction number passes through stringMask. The remaining fields
 * are copied unchanged. BankTransactionMapper offers the same conversion as a plain function.
 */
package app.finance.mapper

import app.datetime.toInstant
import app.mask.disabledInstantMask
import app.mask.stringMask
import app.mydata.convert.MyDataEntityType
import finance.BankTransactionUploadDto
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction

fun BankTransaction.toTransactionDto(): BankTransactionUploadDto {
    return let {
        // A null transaction time skips both conversion and masking, so it stays null in the DTO.
        BankTransactionUploadDto(
            identifier = MyDataEntityType.BANK_TRANSACTION.identifier,
            transactionTime = it.transactionTime?.toInstant()?.disabledInstantMask(),
            transactionNumber = it.transactionNumber.stringMask(),
            transactionType = it.transactionType,
            transactionClass = it.transactionClass,
            amount = it.amount,
            balance = it.balance,
            memo = it.memo,
            currency = it.currency,
            round = it.round
        )
    }
}

object BankTransactionMapper {
    fun toTransactionDto(transaction: BankTransaction): BankTransactionUploadDto = transaction.toTransactionDto()
}
