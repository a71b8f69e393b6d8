/*
 * Builds a connected meta for one stock from its company code, its account count, its total assets
 * over all accounts and the current time, then adds the stock to the first Finance object in the
 * write scope; nothing is written when no Finance exists.
 */
package app.bank.dao

import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockMeta
import up.WriteScope

internal class StockInsertAction(
  private val dao: StockDao,
  private val stock: Stock
) : (WriteScope) -> Unit {
  override fun invoke(write: WriteScope) {
    val query = write.query(Finance::class, "TRUEPREDICATE").first().find()
    query?.let { finance ->
      val meta = StockMeta().apply {
        this.companyCode = stock.companyCode
        val totalAccount = stock.accounts.size
        // Assets are summed over the accounts; for example, two accounts holding 4 and 1 assets
        // give totalAsset 5 with totalAccount 2.
        var totalAsset = 0
        stock.accounts.forEach {
          totalAsset += it.assets.size
        }
        this.isConnected = true
        this.totalAccount = totalAccount
        this.totalAsset = totalAsset
        timestamp = RealmInstant.now()
      }
      stock.meta = meta
      finance.stocks.add(stock)
    }
  }
}
