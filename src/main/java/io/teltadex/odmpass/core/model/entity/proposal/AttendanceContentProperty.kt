/*
 * Exposes ProposalStaticEntity's attendanceContent as a singleton mutable property reference. Get
 * casts the receiver and returns the field, and set casts both arguments and writes the value.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AttendanceContentProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "attendanceContent", "getAttendanceContent()Lio/teltadex/odmpass/core/model/entity/proposal/ProposalDailyAttendanceContentEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).attendanceContent
    }

    /**
     * Null is accepted and clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).attendanceContent = value as ProposalDailyAttendanceContentEntity?
    }
}
