// Stand-in for the Kakao SDK's process lifecycle observer (not served here): it keeps the last process state.
package com.kakao.sdk.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver private constructor() : LifecycleEventObserver {
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state = event.targetState
    }

    companion object {
        private val instance = AppLifecycleObserver()

        @JvmStatic
        fun getInstance(): AppLifecycleObserver = instance
    }
}
