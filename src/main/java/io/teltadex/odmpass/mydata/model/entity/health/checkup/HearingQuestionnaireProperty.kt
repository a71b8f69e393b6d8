/*
 * Reads and writes InfantMedicalCheckup.hearingQuestionnaire through a mutable property reference
 * whose get and set take untyped arguments.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HearingQuestionnaireProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "hearingQuestionnaire", "getHearingQuestionnaire()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).hearingQuestionnaire

    /**
     * Null or non-String values throw before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).hearingQuestionnaire = value as String
    }
}
