// Stands in for Realm here: a point in time as seconds and nanoseconds since the epoch (UTC).
package io.realm.kotlin.types

class RealmInstant private constructor(val epochSeconds: Long, val nanosecondsOfSecond: Int) : Comparable<RealmInstant> {

    override fun compareTo(other: RealmInstant): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })

    override fun equals(other: Any?): Boolean =
        other is RealmInstant && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode(): Int = 31 * epochSeconds.hashCode() + nanosecondsOfSecond

    override fun toString(): String = "RealmInstant(epochSeconds=$epochSeconds, nanosecondsOfSecond=$nanosecondsOfSecond)"

    companion object {
        /** Seconds and nanoseconds of the same sign, as the store keeps them. */
        @JvmStatic
        fun from(epochSeconds: Long, nanosecondAdjustment: Int): RealmInstant {
            var seconds = epochSeconds + nanosecondAdjustment / 1_000_000_000
            var nanos = nanosecondAdjustment % 1_000_000_000
            if (seconds > 0 && nanos < 0) {
                seconds -= 1
                nanos += 1_000_000_000
            } else if (seconds < 0 && nanos > 0) {
                seconds += 1
                nanos -= 1_000_000_000
            }
            return RealmInstant(seconds, nanos)
        }

        @JvmStatic
        fun now(): RealmInstant {
            val time = java.time.Instant.now()
            return from(time.epochSecond, time.nano)
        }
    }
}
