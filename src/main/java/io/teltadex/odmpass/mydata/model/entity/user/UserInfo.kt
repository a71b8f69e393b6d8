package io.teltadex.odmpass.mydata.model.entity.user

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model; the Realm compiler plugin generates the managed accessors and the schema companion.
open class UserInfo : RealmObject {

    /**
     * Fixed default id makes this one row; inserting another default copy conflicts.
     */
    @PrimaryKey
    var id: String = "UserInfo"

    var profile: UserProfile? = null

    var setting: UserSetting? = null

    var verified: UserVerified? = null
}
