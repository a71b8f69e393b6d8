/*
 * Replaces the payments of the first card that matches a company code, within a write scope.
 */
package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardPayment
import data.realm.number.f_2
import up.WriteScope

internal class CardPaymentAppender(private val companyCode: String,
  private val payments: f_2<CardPayment>
) : (WriteScope) -> Boolean? {
  override fun invoke(write: WriteScope): Boolean? {
    val filter = "companyCode == \$0"
    return write.query(Card::class, filter, companyCode)
      .first()
      .find()
      ?.let { card ->
        write.delete(card.payments)
        // The old payments were deleted just before, so the list holds only these; the result is
        // addAll's, or null when no card matches.
        card.payments.addAll(payments)
      }
  }
}
