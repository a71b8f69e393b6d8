package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockMeta
import mydata.realm.RealmWriter

class StockDao : RealmWriter() {
  /**
   * Stock 전체 갱신
   * @param stocks 갱신할 Stock 정보 목록
   */
  suspend fun deleteAndUpdate(stocks: List<Stock>) {
    writeData()
    realm.write(StockSnapshotWriter)
    // Each stock is written in its own transaction after the full wipe.
    upsert(stocks)
  }

  /**
   * 연결된 Stock 메타 정보 모두 조회
   * @return 연결된 Stock 메타 정보 쿼리
   */
  fun observeConnectedMeta() =
    realm.query(StockMeta::class, "isConnected == true")

  // region private
  // 주식 추가
  private suspend fun upsert(stocks: List<Stock>) {
    stocks.map { realm.write(StockInsertAction(this, it)) }
  }
  // endregion

  fun getAll() = realm.query(Stock::class, "TRUEPREDICATE").find()
}
