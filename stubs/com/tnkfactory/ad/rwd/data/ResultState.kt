// Stand-in for the TNK SDK's ResultState: an ad-server call's result.
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class ResultState<out T> {
    class Success<T>(val value: T) : ResultState<T>()

    class Error(val e: TnkError) : ResultState<Nothing>()
}
