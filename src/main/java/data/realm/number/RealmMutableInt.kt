/*
 * Abstract Number whose conversions, ordering, equality, hash and text all derive from the single
 * Long that toValue returns. Every override here is final, so a subclass can supply only toValue
 * and cannot make these behaviours disagree.
 */
package data.realm.number

abstract class RealmMutableInt
    : Number(),
    Comparable<RealmMutableInt> {
        // Narrows through Int, so only the low 8 bits survive; for example, a value of 300 becomes
        // 44.
        final override fun toByte(): Byte {
            return toValue().toInt().toByte()
        }

        abstract fun toValue(): Long

        final override fun toDouble(): Double {
            return toValue().toDouble()
        }

        final override fun compareTo(other: RealmMutableInt): Int {
            return this.toValue().compareTo(other.toValue())
        }

        final override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other == null) {
                return false
            }
            if (other !is RealmMutableInt) {
                return false
            }
            // Only the values are compared, so two different subclasses holding the same number
            // are equal; hashCode below uses the same value, which keeps hash-based collections
            // consistent.
            return this.toValue() == other.toValue()
        }

        final override fun toFloat(): Float {
            return toValue().toFloat()
        }

        final override fun hashCode(): Int {
            return toValue().hashCode()
        }

        final override fun toInt(): Int {
            return toValue().toInt()
        }

        final override fun toLong(): Long {
            return toValue()
        }

        final override fun toShort(): Short {
            return toValue().toInt().toShort()
        }

        final override fun toString(): String {
            // Prints the value inside braces, for example RealmMutableInt{5}.
            return "RealmMutableInt{" + toValue() + "}"
        }

        companion object
    }
