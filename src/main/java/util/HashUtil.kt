package util

import io.realm.RealmList
import io.realm.e0_2
import io.realm.i2_2

/** The legacy store's migration transform that starts Purchase's masking options (v10) empty. */
class HashUtil(@Suppress("unused") private val mode: Int) : i2_2.c_2 {
    override fun d(obj: e0_2) {
        obj.set("maskingOptions", RealmList<Int>())
    }
}
