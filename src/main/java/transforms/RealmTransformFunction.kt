package transforms

import io.realm.e0_2
import io.realm.i2_2

/** The legacy store's migration transforms, one per [mode]. */
class RealmTransformFunction(private val mode: Int) : i2_2.c_2 {
    override fun d(obj: e0_2) {
        when (mode) {
            // StoreCoupon (v2): the required correcDtm just added starts empty.
            5 -> obj.setString("correcDtm", "")
            // CardCompany (v9): the step adds no field, and nothing around it names one to change.
            else -> Unit
        }
    }
}
