/*
 * Maps string codes to entries of string and typed arrays loaded once from the context's
 * resources. Each getter looks the code up in an index map, and the position it finds selects a
 * display name or a drawable resource id. An unknown code returns null. The logo getters also
 * return null, after logging, when the typed-array entry at that position holds no resource.
 */
package app.analytics

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.res.getResourceIdOrThrow
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R

class CategoryResources(
    context: Context,
) {
    val resources = context.resources
    val shoppingNames = resources.getStringArray(R.array.shopping_names)
    val shoppingLogos = resources.obtainTypedArray(R.array.shopping_logos)
    val shoppingCircleLogos: TypedArray = resources.obtainTypedArray(R.array.shopping_circle_logos)

    /**
     * Positions must match the order of entries in the three shopping arrays; the codes are not in
     * numeric order, e.g. "0021" reads index 9 and "0015" reads index 10.
     */
    val shoppingMallCodeIndex = mapOf(
        "0003" to 0,
        "0004" to 1,
        "0005" to 2,
        "0006" to 3,
        "0007" to 4,
        "0008" to 5,
        "0009" to 6,
        "0010" to 7,
        "0011" to 8,
        "0021" to 9,
        "0015" to 10,
        "0017" to 11,
        "0016" to 12
    )

    fun getShoppingMallName(shoppingMallCode: String) = shoppingMallCodeIndex[shoppingMallCode]?.let { shoppingNames[it] }
    fun getShoppingMallLogo(shoppingMallCode: String) = shoppingMallCodeIndex[shoppingMallCode]?.let {
        try {
            // `getResourceIdOrThrow` throws when the entry at this position is not a resource; the
            // catch turns that into null.
            shoppingLogos.getResourceIdOrThrow(it)
        } catch (e: Exception) {
            AppLogger.info(e.message ?: "")
            null
        }
    }

    /** The mall's round icon, as the connection list shows it. */
    fun getShoppingMallIcon(shoppingMallCode: String) = shoppingMallCodeIndex[shoppingMallCode]?.let {
        try {
            shoppingCircleLogos.getResourceIdOrThrow(it)
        } catch (e: Exception) {
            AppLogger.info(e.message ?: "")
            null
        }
    }

    val keywords = resources.getStringArray(R.array.keywords)
    val keywordLogos = resources.obtainTypedArray(R.array.keyword_logos)

    /**
     * Same position scheme for the keyword arrays, with codes "0" and "1" reading the first two
     * entries.
     */
    val keywordEngineCodeIndex = mapOf(
        "0" to 0,
        "1" to 1
    )

    fun getKeywordName(keywordEngineCode: String) = keywordEngineCodeIndex[keywordEngineCode]?.let { keywords[it] }
    fun getKeywordLogo(keywordEngineCode: String) = keywordEngineCodeIndex[keywordEngineCode]?.let {
        try {
            keywordLogos.getResourceIdOrThrow(it)
        } catch (e: Exception) {
            AppLogger.info(e.message ?: "")
            null
        }
    }

    val healthServiceNames = resources.getStringArray(R.array.health)

    /**
     * Codes index into `healthServiceNames`, so "1" returns the second health entry.
     */
    val medicalServiceCodeIndex = mapOf(
        "0" to 0,
        "1" to 1
    )

    fun getMedicalName(MedicalServiceCode: String) = medicalServiceCodeIndex[MedicalServiceCode]?.let { healthServiceNames[it] }
}
