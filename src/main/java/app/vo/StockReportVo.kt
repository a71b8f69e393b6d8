/*
 * Stock company code with account and asset counts; defaults are empty and zero.
 */
package app.vo

import app.model4.ValueHolder

data class StockReportVo(
    val companyCode: String = "",
    val accountCount: Int = 0,
    val assetCount: Int = 0
) : ValueHolder() {
    companion object
}
