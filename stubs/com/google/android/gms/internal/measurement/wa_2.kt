// Stands in for an unidentified Play services measurement flag supplier (minified name wa_2): its flag keeps its default, off.
package com.google.android.gms.internal.measurement

object wa_2 {
    @JvmField
    val b = Supplier()

    class Supplier {
        fun a(): Flags = Flags()
    }

    class Flags {
        fun a(): Boolean = false
    }
}
