/*
 * Stores a keyword engine's data and marks that engine connected and authenticated, in three write
 * transactions run in order. The first merges the engine into the first Life record found: it
 * appends only the keywords with new ids, or adds the engine outright. The second counts the
 * keywords of that engine's type into its meta. The third updates or creates the engine's auth
 * record. findKeywordMeta reads the meta back by engine code.
 */
package app.migration.shopping

import mydata.realm.RealmWriter
import database.UpdatePolicy
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import io.teltadex.odmpass.mydata.model.entity.life.Life
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta

class KeywordEngineDao : RealmWriter() {
    fun findKeywordMeta(keywordEngineCode: String): KeywordMeta? = realm.query(
        KeywordMeta::class, "keywordEngineCode == $0", keywordEngineCode
    ).first().find()

    suspend fun updateKeywordEngine(engine: KeywordEngine) {
        val keywordEngineCode = engine.keywordEngineCode
        // The store's root record first, as the other writers do, so Life is made under it.
        writeData()
        realm.write {
            // Only the first Life found is used, and if none exists a new one holding the engine
            // is created.
            val life = query(Life::class, "TRUEPREDICATE").first().find()
            if (life != null) {
                val latest = life.keywordEngines.firstOrNull {
                    it.keywordEngineCode == engine.keywordEngineCode
                }
                if (latest != null) {
                    // Only keywords not yet stored for this engine are appended
                    val currentIds = latest.keywords.map {
                        it.id
                    }
                    val newKeywords = engine.keywords.filter {
                        !currentIds.contains(it.id)
                    }
                    // If findLatest yields null, the whole engine is added instead. Example:
                    // stored ids 1 and 2 with incoming ids 2 and 3 append only 3.
                    findLatest(latest)?.keywords?.addAll(newKeywords)
                        ?: run {
                            life.keywordEngines.add(engine)
                        }
                } else {
                    life.keywordEngines.add(engine)
                }
            } else {
                copyToRealm(
                    instance = Life().apply {
                        keywordEngines.add(engine)
                    },
                    updatePolicy = UpdatePolicy.ALL
                )
            }
        }
        // Runs after the merge has committed, so the count below includes the keywords just
        // appended.
        realm.write {
            query(KeywordEngine::class, "keywordEngineCode == $0", keywordEngineCode).first().find()?.run {
                // mainType is compared with the engine code parsed as an Int, so the code "12"
                // counts keywords whose mainType is 12. A code that isn't numeric throws
                // NumberFormatException.
                val totalKeyword = query(
                    Keyword::class,
                    "mainType == ${keywordEngineCode.toInt()}"
                ).find().count()
                // If the engine has no meta, nothing is updated and the count is discarded.
                meta?.let {
                    it.isConnected = true
                    it.totalKeyword = totalKeyword
                    it.timestamp = RealmInstant.now()
                }
            }
        }
        realm.write {
            query(KeywordAuth::class, "keywordEngineCode == $0", keywordEngineCode).first().find()?.run {
                isAuthenticated = true
                errorCode = ""
                timestamp = RealmInstant.now()
            } ?: run {
                // No auth record exists yet, so one is created that is already authenticated;
                // UpdatePolicy.ERROR rejects the copy rather than overwriting an existing object.
                copyToRealm(
                    instance = KeywordAuth().apply {
                        this.keywordEngineCode = keywordEngineCode
                        isAuthenticated = true
                    },
                    updatePolicy = UpdatePolicy.ERROR
                )
            }
        }
    }
}
