package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DocumentTitleProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "documentTitle", "getDocumentTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).documentTitle

    /**
     * Null clears documentTitle. Non-String values throw ClassCastException before the field is
     * touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).documentTitle = value as String?
    }
}
