/*
 * Deletes every stored KeywordEngine, Keyword, KeywordMeta and KeywordAuth object inside a write
 * scope the caller supplies, and the shared instance can be passed wherever a (WriteScope) -> Unit
 * block is expected.
 */
package app.migration.shopping

import database.WriteScope
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta

class ClearKeywordTables : (WriteScope) -> Unit {
    override fun invoke(realm: WriteScope) {
        // TRUEPREDICATE matches every object, so each query returns the whole table.
        realm.delete(realm.query(KeywordEngine::class, "TRUEPREDICATE").find())
        realm.delete(realm.query(Keyword::class, "TRUEPREDICATE").find())
        realm.delete(realm.query(KeywordMeta::class, "TRUEPREDICATE").find())
        realm.delete(realm.query(KeywordAuth::class, "TRUEPREDICATE").find())
    }

    companion object {
        val instance = ClearKeywordTables()
    }
}
