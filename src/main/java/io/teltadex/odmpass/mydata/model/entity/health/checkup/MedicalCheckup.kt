/*
 * Persists one medical checkup in Realm, grouping its results, previews and references as lists
 * and exposing the services that list it through a backlink.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MedicalCheckup : RealmObject {
    @PrimaryKey
    var id: String = ""

    var checkupTarget: String = ""

    var results: RealmList<MedicalCheckupResult> = realmListOf()

    var previews: RealmList<MedicalCheckupPreview> = realmListOf()

    var references: RealmList<MedicalCheckupReference> = realmListOf()

    /**
     * Set when the object is constructed, not when it is written to Realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Services whose checkups list contains this checkup
    val owner by backlinks(MedicalCheckupService::checkups)
}
