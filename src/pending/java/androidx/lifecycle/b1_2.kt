@file:JvmName("b1_2")

package androidx.lifecycle

import kotlin.jvm.internal.Ref

fun g0_2<Any?>.a(): g0_2<Any?> {
    val outputLiveData: g0_2<Any?> = g0_2<Any?>()
    // Cleared when the output is seeded up front; y0_2 receives it with the output.
    val firstTime = Ref.BooleanRef()
    firstTime.element = true

    with(outputLiveData) {
        val initValue = this@a.e

        // Seed the output only when the source already holds a value
        if (initValue !== LiveData.k) {
            this.j(this@a.d())
            firstTime.element = false
        }

        val mSource: (Any?) -> Unit = y0_2(this, firstTime)
        l(this@a, mSource)
    }

    return outputLiveData
}
