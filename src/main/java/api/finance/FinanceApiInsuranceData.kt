package api.finance

import app.datetime.normalize
import app.datetime.toRealmInstantOrNull
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCarContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundData
import galdatix.TypeBoundEntry

/**
 * The insurance part of the MyData file: policies and car policies, each tagged with its company.
 * Amounts and dates stay raw strings; absent keys decode to defaults.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiInsuranceData")
data class FinanceApiInsuranceData(
    val insuList: List<Insu> = emptyList(),
    val carInsuList: List<CarInsu> = emptyList(),
) : TypeBoundData<Insurance>() {
    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiInsuranceData.Insu")
    data class Insu(
        val orgCode: String = "",
        val orgName: String = "",
        val insuNum: String = "",
        val prodName: String = "",
        val insuType: String = "",
        val insuStatus: String = "",
        val issueDate: String = "",
        val expDate: String = "",
        val payCycle: String = "",
        val payAmt: String = "",
        val krwAmt: String = "",
        val payEndDate: String = "",
        val payCnt: String = "",
        val isVariable: Int = 0,
        val isRenewable: Int = 0,
        val isUniversal: Int = 0,
        val currencyCode: String = "KRW",
        val searchDate: String = "",
        val searchTime: String = "",
    ) : TypeBoundEntry<InsuranceContract>()

    @Serializable
    @SerialName("io.teltadex.odmpass.mydata.model.api.finance.FinanceApiInsuranceData.CarInsu")
    data class CarInsu(
        val orgCode: String = "",
        val orgName: String = "",
        val insuNum: String = "",
        val insuType: String = "",
        val insuStatus: String = "",
        val issueDate: String = "",
        val expDate: String = "",
        val faceAmt: String = "",
        val carName: String = "",
        val carNumber: String = "",
        val contractAge: String = "",
        val contractDriver: String = "",
        val selfPayRate: String = "",
        val selfPayAmt: String = "",
        val isOwnDmgCoverage: Int = 0,
        val searchDate: String = "",
        val searchTime: String = "",
    ) : TypeBoundEntry<InsuranceCarContract>()

    /** One Insurance per company code, in first-seen order, holding its policies and car policies. */
    fun toInsurances(): List<Insurance> {
        val companies = (insuList.map { it.orgCode to it.orgName } + carInsuList.map { it.orgCode to it.orgName })
            .distinctBy { it.first }
        return companies.map { (orgCode, orgName) ->
            Insurance().also { insurance ->
                insurance.companyCode = orgCode
                insurance.companyName = orgName
                insurance.contracts = insuList.filter { it.orgCode == orgCode }.map {
                    InsuranceContract().also { contract ->
                        contract.id = "${orgCode}_${it.insuNum}"
                        contract.policyNumber = it.insuNum
                        contract.contractor = orgName
                        contract.contractName = it.prodName
                        contract.contractType = it.insuType
                        contract.contractStatus = it.insuStatus
                        contract.issueDate = it.issueDate.toRealmInstantOrNull()?.normalize()
                        contract.expireDate = it.expDate.toRealmInstantOrNull()?.normalize()
                        contract.searchDate = (it.searchDate + it.searchTime).toRealmInstantOrNull()?.normalize()
                        contract.payCycle = it.payCycle
                        contract.payAmount = it.payAmt.toDoubleOrNull() ?: 0.0
                        contract.krwAmount = it.krwAmt.toDoubleOrNull() ?: 0.0
                        contract.payEndDate = it.payEndDate.toRealmInstantOrNull()?.normalize()
                        contract.payCount = it.payCnt.toIntOrNull() ?: 0
                        contract.isVariable = it.isVariable != 0
                        contract.isRenewable = it.isRenewable != 0
                        contract.isUniversal = it.isUniversal != 0
                        contract.currency = it.currencyCode
                    }
                }.toRealmList()
                insurance.carContracts = carInsuList.filter { it.orgCode == orgCode }.map {
                    InsuranceCarContract().also { contract ->
                        contract.id = "${orgCode}_${it.insuNum}"
                        contract.policyNumber = it.insuNum
                        contract.contractType = it.insuType
                        contract.contractStatus = it.insuStatus
                        contract.issueDate = it.issueDate.toRealmInstantOrNull()?.normalize()
                        contract.expireDate = it.expDate.toRealmInstantOrNull()?.normalize()
                        contract.searchDate = (it.searchDate + it.searchTime).toRealmInstantOrNull()?.normalize()
                        contract.payAmount = it.faceAmt.toDoubleOrNull() ?: 0.0
                        contract.carName = it.carName
                        contract.carNumber = it.carNumber
                        contract.contractAge = it.contractAge
                        contract.contractDriver = it.contractDriver
                        contract.selfPayRate = it.selfPayRate
                        contract.selfPayAmount = it.selfPayAmt.toDoubleOrNull() ?: 0.0
                        contract.isOwnDmgCoverage = it.isOwnDmgCoverage != 0
                    }
                }.toRealmList()
                insurance.meta = InsuranceMeta().also { it.companyCode = orgCode }
            }
        }
    }
}
