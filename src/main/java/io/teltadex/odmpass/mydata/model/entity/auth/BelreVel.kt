/*
 * Stores one Realm record per service code, holding a certificate path and password with an auth
 * type, error code and timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.auth

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BelreVel : RealmObject {

    @PrimaryKey
    var serviceCode: String = ""
    var certPath: String = ""
    var certPassword: String = ""

    var authType: Int? = null
    var errorCode: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Overwrites both credential fields, sets authType to 0 and refreshes timestamp, leaving
     * errorCode unchanged.
     */
    fun setCredentials(path: String, passWord: String) {
        certPath = path
        certPassword = passWord
        authType = 0
        timestamp = RealmInstant.now()
    }
}
