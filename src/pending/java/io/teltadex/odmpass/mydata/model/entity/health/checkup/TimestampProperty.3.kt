package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimestampProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "timestamp",
    "getTimestamp()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).timestamp
    }

    /**
     * Only a RealmInstant is accepted; java.time or epoch-millis values must be converted first or
     * the cast throws.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).timestamp = value as RealmInstant
    }
}
