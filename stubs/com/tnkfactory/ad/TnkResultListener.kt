// Stand-in for the TNK SDK's TnkResultListener: the outcome of TnkOfferwall.load.
package com.tnkfactory.ad

interface TnkResultListener {
    fun onFail(error: TnkError)

    fun onSuccess()
}
