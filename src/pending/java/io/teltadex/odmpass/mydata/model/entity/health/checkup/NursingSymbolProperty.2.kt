package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NursingSymbolProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "nursingSymbol", "getNursingSymbol()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).nursingSymbol

    /**
     * Accepts null. A value of any type other than String fails the cast and nothing is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).nursingSymbol = value as String?
    }
}
