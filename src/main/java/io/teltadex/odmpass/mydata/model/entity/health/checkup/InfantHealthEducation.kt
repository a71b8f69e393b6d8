/*
 * Stores one health education item and its result in Realm; the checkups that list this entry are
 * reachable through a backlink query.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject

class InfantHealthEducation : RealmObject {
    var item: String = ""
    var result: String = ""
    /**
     * Defaults to the time the object is constructed unless assigned, and may be null.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Checkups whose healthEducations list contains this entry
    private val owner: RealmResults<InfantMedicalCheckup> by backlinks(InfantMedicalCheckup::healthEducations)
}
