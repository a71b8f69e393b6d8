/*
 * Realm model holding keyword metadata for one engine code: a connection flag, a keyword total and
 * a timestamp. KeywordEngine objects link here through their meta field, and owner lists them in
 * reverse.
 */
package io.teltadex.odmpass.mydata.model.entity.life.keyword

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class KeywordMeta : RealmObject {
    /**
     * As the primary key, each engine code maps to at most one stored meta object.
     */
    @PrimaryKey
    var keywordEngineCode: String = ""

    var isConnected: Boolean = false

    var totalKeyword: Int = 0

    /**
     * Set to the time the object is constructed, unless it is overwritten; nullable.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Engines whose meta link points at this object
    val owner: RealmResults<KeywordEngine> by backlinks(KeywordEngine::meta)
}
