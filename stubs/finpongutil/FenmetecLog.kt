// Stand-in for the finance SDK's logger.
package finpongutil

import android.util.Log

object FenmetecLog {
    fun d(message: String) {
        Log.d("FenmetecPlus", message)
    }
}
