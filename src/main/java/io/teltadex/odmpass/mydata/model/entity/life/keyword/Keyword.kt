/*
 * Realm-stored keyword record with type codes, a name, optional search time and image URL, plus a
 * live reverse query to the engines that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.life.keyword

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class Keyword : RealmObject {

    /**
     * Realm primary key, so two stored keywords cannot share an id.
     */
    @PrimaryKey
    var id: String = ""

    var mainType: Int = 0

    var subType: Int = 0

    var name: String = ""

    var searchDate: RealmInstant? = null

    var imageUrl: String = ""

    /**
     * Defaults to the moment this object is constructed, not when it is written to Realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Engines whose keyword lists contain this keyword
    val owner: RealmResults<KeywordEngine> by backlinks(KeywordEngine::keywords)
}
