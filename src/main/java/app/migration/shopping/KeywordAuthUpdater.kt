package app.migration.shopping

import database.UpdatePolicy
import database.WriteScope
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth

/**
 * Marks the keyword engine's auth as authenticated, adding the auth when none is stored.
 */
class KeywordAuthUpdater(
    val keywordEngineCode: String,
) : (WriteScope) -> Any {
    override fun invoke(realm: WriteScope): Any {
        return realm.query(KeywordAuth::class, "keywordEngineCode == $0", keywordEngineCode).first().find()
            ?.run {
                isAuthenticated = true
                errorCode = ""
                timestamp = RealmInstant.now()
            } ?: run {
            realm.copyToRealm(
                KeywordAuth().apply {
                    this.keywordEngineCode = this@KeywordAuthUpdater.keywordEngineCode
                    isAuthenticated = true
                },
                UpdatePolicy.ERROR
            )
        }
    }
}
