/*
 * Realm-stored record keyed by a string primary key, holding a key string, a validity flag and a
 * timestamp.
 */
package io.teltadex.odmpass.feature.model.entity.servicecenter

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

 open class Question : RealmObject {

    @PrimaryKey
     var id: String = ""

     var key: String = ""
     var isValid: Boolean = true

     /**
      * Set to the instant the object is constructed, unless a different value is assigned later.
      */
     var timestamp: RealmInstant? = RealmInstant.now()
}
