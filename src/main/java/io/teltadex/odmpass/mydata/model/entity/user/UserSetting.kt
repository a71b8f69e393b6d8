/*
 * Stores one Realm-persisted user settings record with push options, a list of installed app
 * strings and a timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.user

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class UserSetting : RealmObject {
    // Single stored settings entry, keyed by a fixed id
    @PrimaryKey
    var id: String = "UserSetting"

    var pushOption: PushOption? = PushOption()

    var installedApps: RealmList<String> = realmListOf()

    /**
     * Defaults to the moment each instance is constructed; nothing in this class refreshes it
     * afterwards.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
}
