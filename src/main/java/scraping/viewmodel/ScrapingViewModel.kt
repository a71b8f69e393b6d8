/*
 * Bridges a scraping result callback into LiveData. When the listener gets a non-null source, it
 * checks the payload. For ordinary data it walks the entries in DataModule.scrapingDatas, saves
 * each non-empty JSON array through the keyword use case and publishes 0 or 1 through count. A
 * "logout" payload sets count to 0 directly. KeywordDeleteAll clears the keyword tables by running
 * ClearKeywordTables inside a Realm write. buildParams builds the ordered request map around a
 * caller-supplied action.
 */
package scraping.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.migration.shopping.ClearKeywordTables
import app.usecase.KeywordUsecase
import io.teltadex.myd.scraping.bridge.DataModule
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ScrapingViewModel(val scrapingDataUsecase: KeywordUsecase) : ViewModel() {
    /**
     * Starts at 2, a value the listener itself never writes. mutableCount and count are the same
     * object, so a write through either reaches the same observers.
     */
    val mutableCount = MutableLiveData(0x2)
    val count: MutableLiveData<Int> = mutableCount

    fun KeywordDeleteAll() {
        viewModelScope.launch {
            // Runs as a coroutine tied to the ViewModel's lifetime and is not awaited, so the
            // caller returns before the tables are cleared.
            scrapingDataUsecase.keywordDataService.repository.keywordDao.realm.write(ClearKeywordTables.instance)
        }
    }

    val resultListener = object : StringPairConsumer {
        override fun accept(source: String?, data: String?) {
            // Defaults to 1. The coroutine below captures it, and only its value at the end of
            // that coroutine is published.
            var statusResult = 0x1
            // A null source skips all logging and leaves count unchanged.
            source?.let {
                com.google.android.gms.internal.measurement.AppLogger.info(
                    "ScrapingViewModel, ScrapingResultListener(), onResult"
                )
                com.google.android.gms.internal.measurement.AppLogger.debug(
                    "Source : $it"
                )
                com.google.android.gms.internal.measurement.AppLogger.debug(
                    "Data : $data"
                )
                // The data argument only picks the branch; the content that gets saved comes from
                // DataModule.scrapingDatas, not from data itself.
                viewModelScope.launch {
                    if (data == null) {
                        statusResult = 0x1
                        com.google.android.gms.internal.measurement.AppLogger.error(
                            "ScrapingViewModel, data is null , source : $source"
                        )
                    } else if (data == "logout") {
                        com.google.android.gms.internal.measurement.AppLogger.success(
                            "ScrapingViewModel, data is logout success"
                        )
                        // Returning from the launch block skips the status write at the end, so
                        // logout publishes only 0.
                        mutableCount.value = 0x0
                        return@launch
                    } else {
                        val dataCount = DataModule.scrapingDatas.size
                        if (dataCount < 0x1) {
                            statusResult = 0x1
                            com.google.android.gms.internal.measurement.AppLogger.error(
                                "ScrapingViewModel, data is null , source : $it"
                            )
                        } else {
                            // Each entry overwrites statusResult, so the last entry decides. For
                            // entries [non-empty array, empty array], count ends at 1 even though
                            // the first entry was saved.
                            for (i in 0 until DataModule.scrapingDatas.size) {
                                val data = DataModule.scrapingDatas.get(i).data
                                try {
                                    if (JSONArray(data).length() > 0) {
                                        scrapingDataUsecase.saveKeywords(data!!)
                                        statusResult = 0
                                    } else {
                                        com.google.android.gms.internal.measurement.AppLogger.error(
                                            "ScrapingViewModel, data is null , source : $it"
                                        )
                                        statusResult = 1
                                    }
                                } catch (e: Exception) {
                                    com.google.android.gms.internal.measurement.AppLogger.error(
                                        "ScrapingViewModel, Scraping Exception : " + e.stackTraceToString() + " "
                                    )
                                    try {
                                        // A failed array parse means the payload is an error object
                                        val jsonObject = JSONObject(data)
                                        // These casts throw if code is not an Int or message is
                                        // not a String, which lands in the inner catch and is only
                                        // logged.
                                        val code = jsonObject.get("code") as Int
                                        val message = jsonObject.get("message") as String
                                        com.google.android.gms.internal.measurement.AppLogger.error(
                                            "ScrapingViewModel, code : $code / message : $message"
                                        )
                                    } catch (e2: Exception) {
                                        com.google.android.gms.internal.measurement.AppLogger.error(
                                            "ScrapingViewModel, Scraping Exception : " + e2.stackTraceToString() + " "
                                        )
                                    }
                                    statusResult = 1
                                }
                            }
                        }
                    }
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    count.value = statusResult
                }
            }
        }
    }

    companion object {
        /**
         * linkedMapOf keeps insertion order, so buildParams("login") yields {target=Google,
         * source=all, action=login} in that order.
         */
        fun buildParams(action: String): LinkedHashMap<String, String> {
            return linkedMapOf(
                Pair("target", "Google"), Pair("source", "all"),
                Pair("action", action)
            )
        }
    }
}
