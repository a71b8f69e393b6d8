/*
 * Registers a JavaScript module named EventEmitter. On initialize, it caches the device event
 * emitter in a companion field shared by all instances. addListener and removeListeners only log.
 * They exist because React Native's NativeEventEmitter calls those methods on the native module.
 */
package io.teltadex.myd.scraping.bridge

import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

class EventEmitterModule(reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {
    companion object {
        private const val TAG = "EventEmitterModule"
        private var eventEmitter: DeviceEventManagerModule.RCTDeviceEventEmitter? = null
    }

    override fun getName(): String {
        return "EventEmitter"
    }

    override fun initialize() {
        super.initialize()
        // Each initialize overwrites the field, so it always refers to the most recently
        // initialized React context.
        eventEmitter = reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    }

    @ReactMethod
    fun addListener(eventName: String?) {
        Log.i(TAG, "addListenter called!")
    }

    @ReactMethod
    fun removeListeners(count: Int?) {
        Log.i(TAG, "removeListeners called!")
    }
}
