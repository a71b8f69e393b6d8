/*
 * Maps a numeric error code to a pair of localized strings, title first and message second, read
 * from the app's string resources. Each listed code reads the title and message resources whose
 * names end in that code, and four codes give an empty title instead. Every other code gets the
 * 0000 pair. Strings are read on each call, so the result follows the current resource
 * configuration, such as locale.
 */
package app.analytics

import android.content.res.Resources
import io.teltadex.myd.R

/**
 * Callers must allow for an empty first value, because codes 1205, 2300, 2301 and 2835 return ""
 * as the title. For example, 2300 gives ("", message 2300), while 2302 gives both its title and
 * its message.
 */
fun errorTitleAndMessage(resources: Resources, code: Int): Pair<String, String> {
    // Only exact values match; there are no ranges. A code between listed ones, such as 1206, is
    // absent and falls through to the else branch. Branches are tried top to bottom, so if a code
    // were listed twice, only its first branch would ever run.
    return when (code) {
        // 1205 is the only listed code below 2000, and it has no title resource, so its title is
        // an empty string.
        1205 -> {
            Pair(
                "",
                resources.getString(R.string.error_message_code_1205)
            )
        }
        // Titled branches need both an error_title_code_ and an error_message_code_ resource. The
        // R.string fields are generated from the resources, so adding a code without defining both
        // strings fails to compile.
        2001 -> {
            Pair(
                resources.getString(R.string.error_title_code_2001),
                resources.getString(R.string.error_message_code_2001)
            )
        }
        2002 -> {
            Pair(
                resources.getString(R.string.error_title_code_2002),
                resources.getString(R.string.error_message_code_2002)
            )
        }
        2041 -> {
            Pair(
                resources.getString(R.string.error_title_code_2041),
                resources.getString(R.string.error_message_code_2041)
            )
        }
        2100 -> {
            Pair(
                resources.getString(R.string.error_title_code_2100),
                resources.getString(R.string.error_message_code_2100)
            )
        }
        2102 -> {
            Pair(
                resources.getString(R.string.error_title_code_2102),
                resources.getString(R.string.error_message_code_2102)
            )
        }
        2103 -> {
            Pair(
                resources.getString(R.string.error_title_code_2103),
                resources.getString(R.string.error_message_code_2103)
            )
        }
        2200 -> {
            Pair(
                resources.getString(R.string.error_title_code_2200),
                resources.getString(R.string.error_message_code_2200)
            )
        }
        2201 -> {
            Pair(
                resources.getString(R.string.error_title_code_2201),
                resources.getString(R.string.error_message_code_2201)
            )
        }
        // Like 1205, codes 2300 and 2301 have only a message resource, while their neighbour 2302
        // below has both.
        2300 -> {
            Pair(
                "",
                resources.getString(R.string.error_message_code_2300)
            )
        }
        2301 -> {
            Pair(
                "",
                resources.getString(R.string.error_message_code_2301)
            )
        }
        2302 -> {
            Pair(
                resources.getString(R.string.error_title_code_2302),
                resources.getString(R.string.error_message_code_2302)
            )
        }
        2701 -> {
            Pair(
                resources.getString(R.string.error_title_code_2701),
                resources.getString(R.string.error_message_code_2701)
            )
        }
        2702 -> {
            Pair(
                resources.getString(R.string.error_title_code_2702),
                resources.getString(R.string.error_message_code_2702)
            )
        }
        2703 -> {
            Pair(
                resources.getString(R.string.error_title_code_2703),
                resources.getString(R.string.error_message_code_2703)
            )
        }
        2800 -> {
            Pair(
                resources.getString(R.string.error_title_code_2800),
                resources.getString(R.string.error_message_code_2800)
            )
        }
        2801 -> {
            Pair(
                resources.getString(R.string.error_title_code_2801),
                resources.getString(R.string.error_message_code_2801)
            )
        }
        2802 -> {
            Pair(
                resources.getString(R.string.error_title_code_2802),
                resources.getString(R.string.error_message_code_2802)
            )
        }
        2803 -> {
            Pair(
                resources.getString(R.string.error_title_code_2803),
                resources.getString(R.string.error_message_code_2803)
            )
        }
        2804 -> {
            Pair(
                resources.getString(R.string.error_title_code_2804),
                resources.getString(R.string.error_message_code_2804)
            )
        }
        2805 -> {
            Pair(
                resources.getString(R.string.error_title_code_2805),
                resources.getString(R.string.error_message_code_2805)
            )
        }
        2806 -> {
            Pair(
                resources.getString(R.string.error_title_code_2806),
                resources.getString(R.string.error_message_code_2806)
            )
        }
        2807 -> {
            Pair(
                resources.getString(R.string.error_title_code_2807),
                resources.getString(R.string.error_message_code_2807)
            )
        }
        2808 -> {
            Pair(
                resources.getString(R.string.error_title_code_2808),
                resources.getString(R.string.error_message_code_2808)
            )
        }
        2809 -> {
            Pair(
                resources.getString(R.string.error_title_code_2809),
                resources.getString(R.string.error_message_code_2809)
            )
        }
        2810 -> {
            Pair(
                resources.getString(R.string.error_title_code_2810),
                resources.getString(R.string.error_message_code_2810)
            )
        }
        // 2811 is not listed, so it takes the default pair. The 28xx codes are not contiguous:
        // 2813, 2814, 2816 and 2817 are skipped here as well.
        2812 -> {
            Pair(
                resources.getString(R.string.error_title_code_2812),
                resources.getString(R.string.error_message_code_2812)
            )
        }
        2815 -> {
            Pair(
                resources.getString(R.string.error_title_code_2815),
                resources.getString(R.string.error_message_code_2815)
            )
        }
        2818 -> {
            Pair(
                resources.getString(R.string.error_title_code_2818),
                resources.getString(R.string.error_message_code_2818)
            )
        }
        2824 -> {
            Pair(
                resources.getString(R.string.error_title_code_2824),
                resources.getString(R.string.error_message_code_2824)
            )
        }
        2826 -> {
            Pair(
                resources.getString(R.string.error_title_code_2826),
                resources.getString(R.string.error_message_code_2826)
            )
        }
        2827 -> {
            Pair(
                resources.getString(R.string.error_title_code_2827),
                resources.getString(R.string.error_message_code_2827)
            )
        }
        2828 -> {
            Pair(
                resources.getString(R.string.error_title_code_2828),
                resources.getString(R.string.error_message_code_2828)
            )
        }
        2831 -> {
            Pair(
                resources.getString(R.string.error_title_code_2831),
                resources.getString(R.string.error_message_code_2831)
            )
        }
        2833 -> {
            Pair(
                resources.getString(R.string.error_title_code_2833),
                resources.getString(R.string.error_message_code_2833)
            )
        }
        // 2835 is the last empty-title code; from here to the end, every listed code has a title.
        2835 -> {
            Pair(
                "",
                resources.getString(R.string.error_message_code_2835)
            )
        }
        // Codes 2836 through 2856 are not listed and take the default pair.
        2857 -> {
            Pair(
                resources.getString(R.string.error_title_code_2857),
                resources.getString(R.string.error_message_code_2857)
            )
        }
        2860 -> {
            Pair(
                resources.getString(R.string.error_title_code_2860),
                resources.getString(R.string.error_message_code_2860)
            )
        }
        2870 -> {
            Pair(
                resources.getString(R.string.error_title_code_2870),
                resources.getString(R.string.error_message_code_2870)
            )
        }
        2871 -> {
            Pair(
                resources.getString(R.string.error_title_code_2871),
                resources.getString(R.string.error_message_code_2871)
            )
        }
        2872 -> {
            Pair(
                resources.getString(R.string.error_title_code_2872),
                resources.getString(R.string.error_message_code_2872)
            )
        }
        2873 -> {
            Pair(
                resources.getString(R.string.error_title_code_2873),
                resources.getString(R.string.error_message_code_2873)
            )
        }
        2874 -> {
            Pair(
                resources.getString(R.string.error_title_code_2874),
                resources.getString(R.string.error_message_code_2874)
            )
        }
        2875 -> {
            Pair(
                resources.getString(R.string.error_title_code_2875),
                resources.getString(R.string.error_message_code_2875)
            )
        }
        // Every code between 2875 and 2899, and between 2899 and 3000, takes the default pair.
        2899 -> {
            Pair(
                resources.getString(R.string.error_title_code_2899),
                resources.getString(R.string.error_message_code_2899)
            )
        }
        // 3000, 3002 and 3003 are listed but 3001 is not, so 3001 gets the default title and
        // message.
        3000 -> {
            Pair(
                resources.getString(R.string.error_title_code_3000),
                resources.getString(R.string.error_message_code_3000)
            )
        }
        3002 -> {
            Pair(
                resources.getString(R.string.error_title_code_3002),
                resources.getString(R.string.error_message_code_3002)
            )
        }
        3003 -> {
            Pair(
                resources.getString(R.string.error_title_code_3003),
                resources.getString(R.string.error_message_code_3003)
            )
        }
        // 3031 and 3032 stand apart from the 3000 group, and codes 3004 through 3030 fall to the
        // default.
        3031 -> {
            Pair(
                resources.getString(R.string.error_title_code_3031),
                resources.getString(R.string.error_message_code_3031)
            )
        }
        3032 -> {
            Pair(
                resources.getString(R.string.error_title_code_3032),
                resources.getString(R.string.error_message_code_3032)
            )
        }
        // 3300, 3301 and 3309 close the list. Codes 3302 to 3308, and any code above 3309, take
        // the default pair.
        3300 -> {
            Pair(
                resources.getString(R.string.error_title_code_3300),
                resources.getString(R.string.error_message_code_3300)
            )
        }
        3301 -> {
            Pair(
                resources.getString(R.string.error_title_code_3301),
                resources.getString(R.string.error_message_code_3301)
            )
        }
        3309 -> {
            Pair(
                resources.getString(R.string.error_title_code_3309),
                resources.getString(R.string.error_message_code_3309)
            )
        }

        else -> {
            // This branch is reached by 0, by negative codes and by every gap in the list above.
            // No branch lists 0, so the 0000 strings are shown only through this fallback.
            Pair(
                resources.getString(R.string.error_title_code_0000),
                resources.getString(R.string.error_message_code_0000)
            )
        }
    }
}
