/*
 * A Realm object for one health-checkup service, holding a key, display name, list of checkups,
 * metadata and creation time; the owner property queries back to the Health objects that point to
 * it.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.health.Health

open class MedicalCheckupService : RealmObject {
    /**
     * The key defaults to a fixed string, so any two instances left at the default share one
     * primary key.
     */
    @PrimaryKey
    var serviceCode: String = "MedicalCheckupService"
    var serviceName: String = "건강검진"
    var checkups: RealmList<MedicalCheckup> = realmListOf()
    /**
     * Each new instance gets its own fresh metadata object.
     */
    var meta: MedicalCheckupMeta? = MedicalCheckupMeta()
    /**
     * Set when the object is constructed, not when it is written to the realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Health objects whose medicalCheckupService refers to this object
    val owner: RealmResults<Health> by backlinks(Health::medicalCheckupService)
}
