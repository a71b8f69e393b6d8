package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.types.RealmInstant
import data.realm.number.g_2
import realm2.d_2

class InfantPhysicalOpinion : g_2 {
    /**
     * Empty defaults let this class be constructed with no arguments.
     */
    var item: String = ""
    var result: String = ""
    /**
     * Nullable, so it may be set to null after construction.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Backlink to the checkups whose physicalOpinions list contains this opinion
    val owner by d_2.a(this, InfantMedicalCheckup::physicalOpinions, InfantMedicalCheckup::class)
}
