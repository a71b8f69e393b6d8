package io.teltadex.odmpass.mydata.model.entity.auth

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class KeywordAuth : RealmObject {
    @PrimaryKey
    var keywordEngineCode: String = ""
    var isAuthenticated: Boolean = false
    var errorCode: String = ""
    var timestamp: RealmInstant? = RealmInstant.now()
}
