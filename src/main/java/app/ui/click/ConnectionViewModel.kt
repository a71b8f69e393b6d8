package app.ui.click

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.DataConnectUsecase

class ConnectionViewModel(
    val dataConnectUsecase: DataConnectUsecase
) : ViewModel() {

    /**
     * Starts at STATE_EMPTY, so observers always receive a value.
     */
    val state: MutableLiveData<Int> = MutableLiveData(STATE_EMPTY)

    companion object {
        const val STATE_EMPTY = 0x00
    }
}
