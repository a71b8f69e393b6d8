/*
 * Builds a MediatorLiveData that follows this LiveData. If the source already holds a value, it is
 * copied into the output first and firstTime is set to false. The source is then registered with
 * y0_2, which receives the output and the firstTime flag.
 */
@file:JvmName("b1_2")

package androidx.lifecycle

import kotlin.jvm.internal.Ref

fun LiveData<Any?>.a(): MediatorLiveData<Any?> {
    val outputLiveData: MediatorLiveData<Any?> = MediatorLiveData<Any?>()
    val firstTime = Ref.BooleanRef()
    firstTime.element = true

    with(outputLiveData) {
        val initValue = if (this@a.isInitialized) this@a.value else LiveData.NOT_SET

        // Seed the output only when the source already holds a value
        if (initValue !== LiveData.NOT_SET) {
            this.value = this@a.value
            firstTime.element = false
        }

        val mSource: (Any?) -> Unit = y0_2(this, firstTime)
        addSource(this@a, mSource)
    }

    return outputLiveData
}
