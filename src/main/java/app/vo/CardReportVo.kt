/*
 * Card company code with account and transaction counts; defaults are empty and zero.
 */
package app.vo

import app.model4.ValueHolder

data class CardReportVo(
    val companyCode: String = "",
    val accountCount: Int = 0,
    val transactionCount: Int = 0
) : ValueHolder() {
    companion object
}
