/*
 * Calls the view model's home service banner fetch on the IO dispatcher.
 */
package app.transaction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchHomeBannerItems(private val viewModel: TransactionViewModel) {
    /**
     * Suspends the caller and returns whatever fetchHomeBanner2 returns.
     */
    suspend operator fun invoke() =
        withContext(Dispatchers.IO) {
            viewModel.homeUsecase.homeService.fetchHomeBanner2()
        }
}
