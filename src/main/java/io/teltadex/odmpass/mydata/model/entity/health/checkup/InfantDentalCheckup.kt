/*
 * Holds one infant dental checkup record as a Realm-typed entity: free-text findings, habits,
 * judgement and clinician fields, plus collections of actions and guides. All strings start empty,
 * so an unfilled field reads as "" rather than null. The owner property is not set on this class
 * but computed from MedicalCheckupResult entries that reference it.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.f_2
import data.realm.number.g_2
import realm2.c_2
import realm2.d_2

class InfantDentalCheckup : g_2 {
    /**
     * A no-argument constructor lets an instance be built with every field at its default before
     * any values are assigned.
     */
    constructor()

    var documentTitle: String = ""

    var purpose: String = ""

    var checkupTarget: String = ""

    var residentID: String = ""

    var problemHistory: String = ""

    var healthAwareness: String = ""

    var problematicHabit1: String = ""

    var problematicHabit2: String = ""

    var problematicHabit3: String = ""

    var condition: String = ""

    var caries: String = ""

    var proximalCaries: String = ""

    var restoredTeeth: String = ""

    var riskyCaries: String = ""

    var etcOpinion: String = ""

    var hygieneTest: String = ""

    var plague: String = ""

    var totalJudgement: String = ""

    var actions: f_2<InfantDentalAction> = c_2.a<InfantDentalAction>()

    var resultAnalysis: String = ""

    var nursingSymbol: String = ""

    var doctor: String = ""

    var licenseNumber: String = ""

    var guides: f_2<InfantDentalGuide> = c_2.a<InfantDentalGuide>()

    /**
     * Set to the current instant when the object is constructed, not when it is saved. It is
     * nullable, so it can later be cleared.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Checkup results whose infantDentalCheckups list links to this entry
    val owner: RealmResults<MedicalCheckupResult> by d_2.a(this, MedicalCheckupResult::infantDentalCheckups, MedicalCheckupResult::class)
}
