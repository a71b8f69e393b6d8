package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IssueNumberProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "issueNumber", "getIssueNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).issueNumber

    /**
     * A value that is not a String, null included, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).issueNumber = value as String
    }
}
