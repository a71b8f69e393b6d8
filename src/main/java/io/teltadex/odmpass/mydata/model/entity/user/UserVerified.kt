/*
 * Realm-stored record of a user who has finished identity verification, keyed by
 * connectingInformation.
 */
package io.teltadex.odmpass.mydata.model.entity.user

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * 本人確認完了したユーザーのデータ
 */
class UserVerified : RealmObject {
    @PrimaryKey
    var connectingInformation = ""
    var name = ""
    var gender: Int = 0
    var birthDate: RealmInstant? = null
    var phoneNumber = ""
    var mobileNetworkOperator = ""
    /**
     * Defaults to the current time when the object is constructed, not when it is written to
     * Realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
}
