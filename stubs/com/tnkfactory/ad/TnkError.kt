// Stand-in for the TNK SDK's TnkError: an offerwall failure with its code.
package com.tnkfactory.ad

class TnkError(val code: Int, message: String) : Exception(message) {
    companion object {
        /** The ad server is not rebuilt here. */
        const val NO_SERVICE = -1
    }
}
