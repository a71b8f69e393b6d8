/*
 * Maps a four-digit request code to a store display name, and returns an empty string for any code
 * not listed.
 */
package store

object StoreNameLookup {
    fun getStoreName(requestCode: String): String {
        // Matching uses exact string equality, so "17" or " 0017" falls through to the empty
        // default.
        return when (requestCode) {
            "0017" -> "오늘의집"
            "0008" -> "AKmall"
            "0009" -> "롯데홈쇼핑"
            "0006" -> "G마켓"
            "0004" -> "인터파크"
            "0015" -> "11번가"
            "0005" -> "옥션"
            "0007" -> "Hmall"
            "0016" -> "무신사"
            "0010" -> "SSG"
            "0003" -> "쿠팡"
            "0011" -> "마켓컬리"
            "0021" -> "교보문고"
            else -> ""
        }
    }
}
