/*
 * Realm record of a user's profile fields, push topic numbers and a timestamp.
 */
package data.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class UserProfile2(
    var nickName: String = "",
    var age: Int = -1,
    var birthDate: Date = Date(),
    var regionOfResidence: String = "",
    var email: String = "",
    var name: String = "",
    var pushTopics: RealmList<Int> = RealmList(0),
    var timestamp: Date = Date()
) : RealmObject()
