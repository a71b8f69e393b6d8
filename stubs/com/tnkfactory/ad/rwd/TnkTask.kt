// Stand-in for the TNK SDK's request task: runs a call and hands its result to the success or error callback.
package com.tnkfactory.ad.rwd

import com.tnkfactory.ad.rwd.data.ResultState

class TnkTask<T>(private val call: () -> ResultState<T>) {
    private var onSuccess: (T) -> Unit = {}
    private var onError: (com.tnkfactory.ad.TnkError) -> Unit = {}

    fun setOnSuccess(block: (T) -> Unit): TnkTask<T> = apply { onSuccess = block }

    fun setOnError(block: (com.tnkfactory.ad.TnkError) -> Unit): TnkTask<T> = apply { onError = block }

    fun execute() {
        when (val result = call()) {
            is ResultState.Success -> onSuccess(result.value)
            is ResultState.Error -> onError(result.e)
        }
    }
}
