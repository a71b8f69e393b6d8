/*
 * Reads and assigns the condition field of InfantDentalCheckup through a property reference whose
 * descriptor gives a String-returning getter.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConditionProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "condition",
    "getCondition()Ljava/lang/String;",
    0) {
    /**
     * Receivers of any other type, null included, throw at this cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`condition`
    }

    /**
     * Null or a non-String value fails the cast, so the field keeps its old value.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`condition` = value as kotlin.String
    }
}
