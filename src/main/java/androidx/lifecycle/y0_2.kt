package androidx.lifecycle

import kotlin.jvm.internal.Ref

/**
 * The source observer of distinctUntilChanged ([a] in b1_2): hands a value on to the output only
 * the first time, or when it differs from the output's current value.
 */
class y0_2(private val outputLiveData: MediatorLiveData<Any?>, private val firstTime: Ref.BooleanRef) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val previousValue = outputLiveData.value
        if (firstTime.element || previousValue == null && value != null || previousValue != null && previousValue != value) {
            firstTime.element = false
            outputLiveData.value = value
        }
    }
}
