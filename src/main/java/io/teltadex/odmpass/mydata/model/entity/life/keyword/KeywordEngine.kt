/*
 * Models a Realm-stored keyword engine: a named list of keywords, metadata and a timestamp, linked
 * back to the Life objects that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.life.keyword

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.life.Life

class KeywordEngine : RealmObject {
    /**
     * The engine code is the primary key, so each stored engine needs a distinct code.
     */
    @PrimaryKey
    var keywordEngineCode: String = ""
    var keywordEngineName: String = ""
    var keywords: data.realm.number.RealmList<io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword> = realmListOf()
    var meta: io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta? = io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta()
    /**
     * Set when the object is constructed, not when it is written to the realm.
     */
    var timestamp: io.realm.kotlin.types.RealmInstant? = io.realm.kotlin.types.RealmInstant.now()

    // Life objects whose keywordEngines list holds this engine
    val owner: io.realm.kotlin.query.RealmResults<Life> by backlinks(Life::keywordEngines)

    override fun toString(): String {
        // Prints only stored fields and leaves out the owner backlinks.
        return "KeywordEngine(keywordEngineCode=$keywordEngineCode, keywordEngineName=$keywordEngineName, keywords=$keywords, meta=$meta, timestamp=$timestamp)"
    }
}
