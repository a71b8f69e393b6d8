/*
 * Exposes a JavaScript module named scraping_data. Its state lives in companion-object fields, so
 * every module instance and any Kotlin caller share the same accounts, launch properties,
 * collected results and screenshot. Native code sets properties and the screenshot before JS reads
 * them, and JS appends results and sets accounts. Nothing in this class resets these fields.
 */
package io.teltadex.myd.scraping.bridge

import android.graphics.Bitmap
import android.util.Base64
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.ByteArrayOutputStream

class DataModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "scraping_data"
    }

    @ReactMethod
    fun setData(target: String?, source: String?, data: String?) {
        // Each call appends, and duplicate entries are kept.
        scrapingDatas.add(ScrapingData(target, source, data))
    }

    @ReactMethod
    fun setAccount(target: String, account: String) {
        // A later call for the same target overwrites the earlier account.
        accounts[target] = account
    }

    @ReactMethod
    fun getAccount(target: String, callback: Callback) {
        // An unknown target yields an empty string rather than null.
        if (accounts.containsKey(target)) {
            callback.invoke(accounts[target])
        } else {
            callback.invoke("")
        }
    }

    @ReactMethod
    fun getLaunchOption(callback: Callback) {
        // When properties is null, the callback is never invoked.
        properties?.let {
            val map = Arguments.createMap()
            for (key in it.keys) {
                map.putString(key, it[key])
            }
            callback.invoke(map)
        }
    }

    @ReactMethod
    fun getScreenshotBitmap(promise: Promise) {
        try {
            // A null screenshot rejects with code GET_BITMAP_FAILED and no cause. A compression or
            // encoding failure rejects with the same code plus the exception.
            screenshotBitmap?.let {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect. Flag 0 is
                // Base64.DEFAULT, which inserts line breaks into the output.
                it.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                promise.resolve(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0))
            } ?: promise.reject("GET_BITMAP_FAILED")
        } catch (e: Exception) {
            promise.reject("GET_BITMAP_FAILED", e)
        }
    }

    class ScrapingData(val target: String?, val source: String?, val data: String?)

    /**
     * Not a ReactMethod, so only native code can set the screenshot.
     */
    fun setScreenshot(screenshot: Bitmap) {
        screenshotBitmap = screenshot
    }

    companion object {
        private const val TAG = "DataModule"
        private var accounts: MutableMap<String, String> = HashMap()
        var properties: Map<String, String>? = null
        var scrapingDatas: MutableList<ScrapingData> = mutableListOf()
        private var screenshotBitmap: Bitmap? = null
    }
}
