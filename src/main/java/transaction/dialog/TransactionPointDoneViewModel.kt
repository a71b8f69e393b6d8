/*
 * Holds the reward use case and the total balance the points dialog shows.
 */
package transaction.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.RewardUsecase

class TransactionPointDoneViewModel(
    val rewardUsecase: RewardUsecase
) : ViewModel() {

    val totalPoints = MutableLiveData<Long?>()

}
