/*
 * Wraps InfantMedicalCheckup.sightQuestionnaire in a mutable property reference so that code
 * holding only Any? receivers can read and write it.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SightQuestionnaireProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "sightQuestionnaire", "getSightQuestionnaire()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not an InfantMedicalCheckup throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).sightQuestionnaire

    /**
     * Null or non-String values throw ClassCastException before sightQuestionnaire
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).sightQuestionnaire = value as String
    }
}
