package app.finance.mapper

import app.datetime.toRealmInstant
import finance.InsuranceDto
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCarContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCoverage
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceInsured
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceSpecialContract

/** Insurance DTOs carry their own ids, which the entities keep. */
object InsuranceMapper {
    fun toInsurance(dto: InsuranceDto): Insurance = Insurance().apply {
        companyCode = dto.companyCode
        companyName = dto.companyName
        contracts = dto.contracts.map { contractDto ->
            InsuranceContract().apply {
                id = contractDto.id
                policyNumber = contractDto.policyNumber
                contractor = contractDto.contractor
                contractName = contractDto.contractName
                contractType = contractDto.contractType
                contractStatus = contractDto.contractStatus
                issueDate = contractDto.issueDate?.toRealmInstant()
                expireDate = contractDto.expireDate?.toRealmInstant()
                searchDate = contractDto.searchDate?.toRealmInstant()
                payCycle = contractDto.payCycle
                payAmount = contractDto.payAmount
                krwAmount = contractDto.krwAmount
                payEndDate = contractDto.payEndDate?.toRealmInstant()
                payCount = contractDto.payCount
                isVariable = contractDto.isVariable
                isRenewable = contractDto.isRenewable
                isUniversal = contractDto.isUniversal
                currency = contractDto.currency
                insureds = contractDto.insureds.map { insuredDto ->
                    InsuranceInsured().apply {
                        id = insuredDto.id
                        insuredNumber = insuredDto.insuredNumber
                        insuredName = insuredDto.insuredName
                        isIsrName = insuredDto.isIsrName
                        isPrimary = insuredDto.isPrimary
                        specialContracts = insuredDto.specialContracts.map { specialDto ->
                            InsuranceSpecialContract().apply {
                                id = specialDto.id
                                specialContractName = specialDto.specialContractName
                                specialContractStatus = specialDto.specialContractStatus
                                expireDate = specialDto.expireDate?.toRealmInstant()
                                specialContractAmount = specialDto.specialContractAmount
                                currency = specialDto.currency
                                timestamp = specialDto.timestamp?.toRealmInstant()
                            }
                        }.toRealmList()
                        timestamp = insuredDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                coverages = contractDto.coverages.map { coverageDto ->
                    InsuranceCoverage().apply {
                        id = coverageDto.id
                        coverageNumber = coverageDto.coverageNumber
                        subject = coverageDto.subject
                        relation = coverageDto.relation
                        coverageStatus = coverageDto.coverageStatus
                        coverageCode = coverageDto.coverageCode
                        coverageCompanyNumber = coverageDto.coverageCompanyNumber
                        coverageAmount = coverageDto.coverageAmount
                        timestamp = coverageDto.timestamp?.toRealmInstant()
                    }
                }.toRealmList()
                timestamp = contractDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        carContracts = dto.carContracts.map { carDto ->
            InsuranceCarContract().apply {
                id = carDto.id
                policyNumber = carDto.policyNumber
                contractType = carDto.contractType
                contractStatus = carDto.contractStatus
                issueDate = carDto.issueDate?.toRealmInstant()
                expireDate = carDto.expireDate?.toRealmInstant()
                searchDate = carDto.searchDate?.toRealmInstant()
                payAmount = carDto.payAmount
                carName = carDto.carName
                carNumber = carDto.carNumber
                contractAge = carDto.contractAge
                contractDriver = carDto.contractDriver
                selfPayRate = carDto.selfPayRate
                selfPayAmount = carDto.selfPayAmount
                isOwnDmgCoverage = carDto.isOwnDmgCoverage
                timestamp = carDto.timestamp?.toRealmInstant()
            }
        }.toRealmList()
        meta = dto.meta?.let { metaDto ->
            InsuranceMeta().apply {
                companyCode = metaDto.companyCode
                isConnected = metaDto.isConnected
                totalContract = metaDto.totalContract
                totalCarContract = metaDto.totalCarContract
                timestamp = metaDto.timestamp?.toRealmInstant()
            }
        }
        timestamp = dto.timestamp?.toRealmInstant()
    }
}
