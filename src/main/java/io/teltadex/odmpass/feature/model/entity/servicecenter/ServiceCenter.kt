/*
 * Realm Kotlin object that stores a list of Question entries under one fixed primary key.
 */
package io.teltadex.odmpass.feature.model.entity.servicecenter

import io.realm.kotlin.ext.realmListOf
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ServiceCenter : RealmObject {
    /**
     * Every instance defaults to the same id, so a realm keeps one such record.
     */
    @PrimaryKey
    var id: String = "SERVICE-CENTER"
    var questions: RealmList<Question> = realmListOf()
}
