package io.teltadex.odmpass.mydata.model.entity.user

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// The Realm compiler plugin generates the managed accessors, the schema and the companion.
class UserProfile : RealmObject {
    /**
     * Every instance shares this default key, so the realm holds a single profile unless it
     * changes.
     */
    @PrimaryKey
    var id: String = "UserProfile"

    var nickName: String = ""

    var gender: Int = 0

    var birthDate: RealmInstant? = null

    var regionOfResidence: String = ""

    var email: String = ""

    /**
     * Set when the object is constructed, not when it is written.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
}
