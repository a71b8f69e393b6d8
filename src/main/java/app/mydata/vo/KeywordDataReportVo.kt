/*
 * Report value holding a keyword count, which defaults to zero.
 */
package app.mydata.vo

import app.model4.ValueHolder

data class KeywordDataReportVo(
    val totalKeyword: Int = 0,
) : ValueHolder() {
    companion object
}
