/*
 * Deletes every stored stock in one write scope, innermost first: each account's basics and
 * assets, then the accounts, the meta and the stock.
 */
package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import up.WriteScope

internal object StockSnapshotWriter : (WriteScope) -> Unit {
  override fun invoke(write: WriteScope) {
    val query = write.query(Stock::class, "TRUEPREDICATE").find()
    // toList copies the results, so deleting each stock inside the loop walks over a fixed set.
    query.toList().forEach { stock ->
      stock.accounts.forEach { account ->
        write.delete(account.basics)
        write.delete(account.assets)
      }

      write.delete(stock.accounts)
      stock.meta?.let { write.delete(it) }
      write.delete(stock)
    }
  }
}
