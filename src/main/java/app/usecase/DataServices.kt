package app.usecase

import medicaldata.MedicalDataService
import app.shopping.sync.ShoppingDataService
import mydata.service.finance.FinanceDataService
import app.shopping.sync.KeywordRankingService

/**
 * Groups the data services, exposing only the keyword lookup.
 */
internal class DataServices(
    private val medicalDataService: MedicalDataService,
    private val shoppingDataService: ShoppingDataService,
    private val financeDataService: FinanceDataService,
    private val keywordDataService: KeywordRankingService
) {
    fun getKeywords() = keywordDataService.findBestPair()
}
