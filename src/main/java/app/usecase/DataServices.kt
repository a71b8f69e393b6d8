/*
 * Bundles the medical, shopping, finance and keyword-ranking services in one holder, so callers
 * reach each service through a single object; its two functions only forward to a service.
 */
package app.usecase

import medicaldata.MedicalDataService
import app.shopping.sync.ShoppingDataService
import mydata.service.finance.FinanceDataService
import app.shopping.sync.KeywordRankingService
import kotlinx.datetime.Instant as Timestamp

class DataServices(
    val medicalDataService: MedicalDataService,
    val shoppingDataService: ShoppingDataService,
    val financeDataService: FinanceDataService,
    val keywordDataService: KeywordRankingService
) {
    /**
     * Returns whatever findBestPair yields, unchanged.
     */
    fun getKeywords() = keywordDataService.findBestPair()

    /** The medical records that started between from and to. */
    fun getRecordList(from: Timestamp, to: Timestamp) = medicalDataService.getRecordsBetween(from, to)
}
