/*
 * Collects the bank, card, stock and insurance per-company report lists into one ValueHolder, each
 * defaulting to an empty list.
 */
package app.vo

import app.model4.ValueHolder

data class FinanceReportVo(
    val bankReport: List<BankReportVo> = emptyList(),
    val cardReport: List<CardReportVo> = emptyList(),
    val stockReport: List<StockReportVo> = emptyList(),
    val insuranceReport: List<InsuranceReportVo> = emptyList()
): ValueHolder() {
    companion object
}
