package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimestampProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "timestamp", "getTimestamp()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).timestamp

    /**
     * Expects a RealmInstant or null. Other time types such as Long or Instant fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).timestamp = value as RealmInstant?
    }
}
