/*
 * Holds shared analytics name tables and packed color helpers in its companion, while the instance
 * methods implement the imported supplier and factory interfaces by delegating or allocating.
 * toArgb reads a color space id from the low 6 bits of a packed value and returns the high 32 bits
 * directly for an sRGB space. For any other space it converts the unpacked channels to sRGB and
 * repacks them as an ARGB int. Default and Secondary are two separate instances; instance has no
 * value until it is assigned, and reading it earlier throws.
 */
package app.analytics3

import colorspace.ColorConnector
import colorspace.ColorModels
import colorspace.ColorSpaces
import colorspace.IdentityConnector
import colorspace.RenderingIntent
import colorspace.RgbSpace

import com.google.android.gms.internal.measurement.td_2
import com.google.android.gms.internal.measurement.ud_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.m_2

import components.ExtraDecoder
import components.InstanceFactory

import graphics.PackedColor

import measurement.FlagSupplier

class AnalyticsHelper : KeypadState, m_2<Any>, InstanceFactory, FlagSupplier {

    companion object {
        lateinit var instance: AnalyticsHelper

        @JvmField
        val Default = AnalyticsHelper()

        @JvmField
        val Secondary = AnalyticsHelper()

        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
        )

        /**
         * Holds 15 entries, as USER_PROPERTY_NAMES does; "_sno" and "_sid" each appear twice.
         */
        @JvmField
        val EVENT_PARAM_PREFIXES = arrayOf(
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
        )

        // Moves a 32-bit ARGB value into the high half of a packed color.
        @JvmStatic
        fun packArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32

        // Converts a packed color to an sRGB ARGB int.
        @JvmStatic
        fun toArgb(value: Long): Int {
            // The low 6 bits select the color space, so ids range from 0 to 63.
            val colorSpace = ColorSpaces.byId[(0x3fL and value).toInt()]
            if (colorSpace.isSrgb()) {
                // For an sRGB space the high half already holds the ARGB int; for example,
                // packArgb(0xFF112233) places 0xFF112233 in the high 32 bits.
                return (value ushr 32).toInt()
            }
            val components = floatArrayOf(
                PackedColor.red(value),
                PackedColor.green(value),
                PackedColor.blue(value),
                PackedColor.alpha(value)
            )
            val srgb = ColorSpaces.srgb
            val connector: ColorConnector
            // Uses an identity connector for the sRGB object itself, an RGB connector when both
            // spaces use the RGB model, and a general connector otherwise.
            if (colorSpace === srgb) {
                connector = IdentityConnector(colorSpace, RenderingIntent.DEFAULT)
            } else {
                val rgbModel = ColorModels.RGB
                connector = if (ColorModels.same(colorSpace.model, rgbModel) && ColorModels.same(srgb.model, rgbModel)) {
                    ColorConnector.RgbConnector(colorSpace as RgbSpace, srgb, 0)
                } else {
                    ColorConnector(colorSpace, srgb, 0)
                }
            }
            // The converted channels are read back from the same array afterwards.
            connector.transform(components)
            // Each channel in 0..1 is scaled to 0..255 and rounded, so 0.5 gives 128. Alpha fills
            // bits 24 to 31, followed by red, green and blue.
            return ((components[3] * 255.0f + 0.5f).toInt() shl 24) or
                ((components[0] * 255.0f + 0.5f).toInt() shl 16) or
                ((components[1] * 255.0f + 0.5f).toInt() shl 8) or
                (components[2] * 255.0f + 0.5f).toInt()
        }
    }

    override fun get(): Any = (td_2.b.a.a() as ud_2).b()
    override fun create(container: ExtraDecoder): Any = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    /**
     * Returns a new, insertion-ordered map on every call.
     */
    override fun j(): Any = LinkedHashMap<Any, Any>()
}
