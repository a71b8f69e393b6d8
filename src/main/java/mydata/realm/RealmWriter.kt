/*
 * Hands the shared encrypted store from RealmSchema to callers and seeds it with the root MyData
 * record.
 */
package mydata.realm

import realmapi.RealmStore

open class RealmWriter {

    val realmLazy: Lazy<RealmStore> = lazy { RealmSchema.lazyRealmConfig.value }

    suspend fun writeData() {
        val mutableRealm = getRealm()
        mutableRealm.write(MyDataSeeder)
    }

    fun getRealm(): RealmStore = realmLazy.value

    val realm: RealmStore
        @JvmName("realm") get() = realmLazy.value

}
