package app.shopping.sync

import app.mydata.vo.KeywordVo

/**
 * Orders keywords newest first, so the report lists the latest searches at the top.
 */
class KeywordVoComparator : Comparator<KeywordVo> {
    override fun compare(a: KeywordVo, b: KeywordVo): Int = b.dateTime.compareTo(a.dateTime)
}
