/*
 * Builds derived LiveData streams. The combine overloads fold one to five sources into a running
 * result seeded with an initial value, merge forwards whichever source emitted last, setOnEach
 * copies each passing value into another MutableLiveData, and requireValue reads a value that must
 * already be present. Sources are attached to MediatorLiveData, so their callbacks run only while
 * the returned LiveData has an active observer.
 */
package com.tnkfactory.ad.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

fun <T : Any, LIVE1> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    block: (T, LIVE1) -> T
): LiveData<T> {

    val result = MediatorLiveData<T>().apply { value = initialValue }

    listOf(liveData1).forEach { liveData ->
        result.addSource(liveData) {
            // it0 is the previous output rather than the initial value, so results accumulate:
            // with initial 0 and block (acc, a) -> acc + a, the source emitting 2 then 3 yields 2
            // and then 5.
            val it0 = result.value
            val it1 = liveData1.value
            // No result is computed until every source holds a non-null value; the callback
            // ignores its own argument and reads each source's current value directly.
            if ((it0 != null) && (it1 != null)) {
                result.value = block(it0, it1)
            }
        }
    }

    // Consecutive equal results are filtered out, so observers are not notified when block returns
    // the same value again.
    return result.distinctUntilChanged()
}

fun <T : Any, LIVE1, LIVE2> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    block: (T, LIVE1, LIVE2) -> T
): LiveData<T> {

    val result = MediatorLiveData<T>().apply { value = initialValue }

    listOf(liveData1, liveData2).forEach { liveData ->
        result.addSource(liveData) {
            val it0 = result.value
            val it1 = liveData1.value
            val it2 = liveData2.value
            // A null in any source skips the call and keeps the last result visible.
            if ((it0 != null) && (it1 != null) && (it2 != null)) {
                result.value = block(it0, it1, it2)
            }
        }
    }

    return result.distinctUntilChanged()
}

fun <T : Any, LIVE1, LIVE2, LIVE3> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    block: (T, LIVE1, LIVE2, LIVE3) -> T
): LiveData<T> {

    val result = MediatorLiveData<T>().apply { value = initialValue }

    listOf(liveData1, liveData2, liveData3).forEach { liveData ->
        result.addSource(liveData) {
            val it0 = result.value
            val it1 = liveData1.value
            val it2 = liveData2.value
            val it3 = liveData3.value
            if ((it0 != null) && (it1 != null) && (it2 != null) && (it3 != null)) {
                result.value = block(it0, it1, it2, it3)
            }
        }
    }

    return result.distinctUntilChanged()
}

fun <T : Any, LIVE1, LIVE2, LIVE3, LIVE4> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    liveData4: LiveData<LIVE4>,
    block: (T, LIVE1, LIVE2, LIVE3, LIVE4) -> T
): LiveData<T> {

    val result = MediatorLiveData<T>().apply { value = initialValue }

    listOf(liveData1, liveData2, liveData3, liveData4).forEach { liveData ->
        result.addSource(liveData) {
            val it0 = result.value
            val it1 = liveData1.value
            val it2 = liveData2.value
            val it3 = liveData3.value
            val it4 = liveData4.value
            if ((it0 != null) && (it1 != null) && (it2 != null) && (it3 != null) && (it4 != null)) {
                result.value = block(it0, it1, it2, it3, it4)
            }
        }
    }

    return result.distinctUntilChanged()
}

fun <T : Any, LIVE1, LIVE2, LIVE3, LIVE4, LIVE5> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    liveData4: LiveData<LIVE4>,
    liveData5: LiveData<LIVE5>,
    block: (T, LIVE1, LIVE2, LIVE3, LIVE4, LIVE5) -> T
): LiveData<T> {

    val result = MediatorLiveData<T>().apply { value = initialValue }

    listOf(liveData1, liveData2, liveData3, liveData4, liveData5).forEach { liveData ->
        result.addSource(liveData) {
            val it0 = result.value
            val it1 = liveData1.value
            val it2 = liveData2.value
            val it3 = liveData3.value
            val it4 = liveData4.value
            val it5 = liveData5.value
            if ((it0 != null) && (it1 != null) && (it2 != null) && (it3 != null) && (it4 != null) && (it5 != null)) {
                result.value = block(it0, it1, it2, it3, it4, it5)
            }
        }
    }

    return result.distinctUntilChanged()
}

/**
 * Reads the current value without observing, throwing IllegalArgumentException when it is unset or
 * null.
 */
fun <T> LiveData<T>.requireValue() =
    value ?: throw IllegalArgumentException("Required value was null.")

/**
 * The copy runs inside map, so it happens only while the returned LiveData is observed, and before
 * downstream observers receive the value.
 */
fun <T> LiveData<T>.setOnEach(mutableLiveData: MutableLiveData<T>): LiveData<T> =
    map {
        mutableLiveData.value = it
        it
    }

/**
 * Has no initial value: it stays unset until some source emits, then holds the latest emission
 * from any source; with no arguments it never emits.
 */
fun <T> merge(vararg liveDatas: LiveData<T>): LiveData<T> {
    return MediatorLiveData<T>().apply {
        for (liveData in liveDatas) {
            addSource(liveData) { value = it }
        }
    }
}
