package viewmodel

import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import app.jsbridge.JavaScriptBridgeService
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URL

/**
 * The point mall screen's work: the coupon keys through the bridge service, the clipboard for a
 * coupon's pin code and the gallery for its image.
 */
class PointMallViewModel(
    val javaScriptBridgeService: JavaScriptBridgeService,
) : ViewModel() {
    lateinit var clipboard: ClipboardManager

    fun initialize(context: Context) {
        clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Downloads the coupon image the page names ("couponImgUrl") and adds it to the gallery.
     */
    suspend fun saveCouponImageToGallery(parameter: String, context: Context) {
        try {
            val imageUrl = Json.parseToJsonElement(parameter).jsonObject["couponImgUrl"]?.jsonPrimitive?.content
            if (imageUrl.isNullOrEmpty()) {
                AppLogger.error("PointMallViewModel, saveCouponImageToGallery(), couponImgUrl is empty")
                return
            }
            withContext(Dispatchers.IO) {
                val bytes = URL(imageUrl).openStream().use { it.readBytes() }
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "coupon_${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("could not add the image to the gallery")
                resolver.openOutputStream(uri)?.use { it.write(bytes) }
            }
        } catch (e: Exception) {
            AppLogger.error("PointMallViewModel, saveCouponImageToGallery()", e)
        }
    }
}
