/*
 * Reads every keyword engine record and every open market account from one Realm, running both
 * queries on the main dispatcher.
 */
package dao

import app.model2.TaggedItem
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import openmarket.OpenMarketAccount

class LifeDao(configuration: RealmConfiguration) {
    /**
     * Realm instances are bound to one thread, so construct this on the main thread that the
     * queries use.
     */
    val realm: Realm = Realm.getInstance(configuration)

    suspend fun getAllKeywordEngines(): RealmResults<TaggedItem> = withContext(Dispatchers.Main) {
        realm.where(TaggedItem::class.java).findAll()
    }

    suspend fun getAllOpenMarkets(): RealmResults<OpenMarketAccount> = withContext(Dispatchers.Main) {
        realm.where(OpenMarketAccount::class.java).findAll()
    }
}
