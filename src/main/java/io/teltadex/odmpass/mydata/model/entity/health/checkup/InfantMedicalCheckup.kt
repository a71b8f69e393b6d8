/*
 * Stores one infant health checkup in Realm as text fields plus lists of examination, opinion and
 * health-education entries, and is reached from MedicalCheckupResult through a backlink.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * The no-argument constructor lets Realm create the object when reading it, so every property
 * needs a default.
 */
class InfantMedicalCheckup() : RealmObject {
    var documentTitle: String = ""
    var issueNumber: String = ""
    var type: String = ""
    var checkupTarget: String = ""
    var residentID: String = ""
    /**
     * Lists start empty rather than null, so entries can be appended without a null check.
     */
    var physicalExaminations: RealmList<InfantPhysicalExamination> = realmListOf()
    var physicalOpinions: RealmList<InfantPhysicalOpinion> = realmListOf()
    var sightQuestionnaire: String = ""
    var sightChart: String = ""
    var sightTest: String = ""
    var leftSight: String = ""
    var rightSight: String = ""
    var hearingQuestionnaire: String = ""
    var healthEducations: RealmList<InfantHealthEducation> = realmListOf()
    var developmentEvaluationName: String = ""
    var developmentEvaluationResult: String = ""
    var totalJudgement: String = ""
    var nursingSymbol: String = ""
    var doctor: String = ""
    var licenseNumber: String = ""
    /**
     * Set to the moment the object is constructed, and nullable, so it can be cleared.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Checkup results that link to this record through their infantMedicalCheckups list
    val owner: RealmResults<MedicalCheckupResult> by backlinks(MedicalCheckupResult::infantMedicalCheckups)
}
