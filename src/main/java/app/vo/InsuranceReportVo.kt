/*
 * Insurer company code with contract and car-contract counts; defaults are empty and zero.
 */
package app.vo

import app.model4.ValueHolder

data class InsuranceReportVo(
    val companyCode: String = "",
    val contractCount: Int = 0,
    val carContractCount: Int = 0
) : ValueHolder() {
    companion object
}
