/*
 * Keyword report with Google and YouTube sub-reports; totalKeyword is stored on its own, not
 * summed from them.
 */
package app.mydata.vo

import app.model4.ValueHolder

data class KeywordReportVo(
    val totalKeyword: Int = 0,
    val googleReport: KeywordDataReportVo = KeywordDataReportVo(),
    val youTubeReport: KeywordDataReportVo = KeywordDataReportVo(),
) : ValueHolder() {
    companion object {
    }
}
