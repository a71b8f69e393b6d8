/*
 * Groups an insurance company's code and name with its contract lists, optional meta and timestamp
 * in a serializable record extending MyDataRecord.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only meta and timestamp may be null; the two contract lists must be present but may be empty,
 * and timestamp is encoded through InstantSerializer.
 */
@Serializable
data class InsuranceDto(
    val companyCode: String,
    val companyName: String,
    val contracts: List<InsuranceContractDto>,
    val carContracts: List<InsuranceCarContractDto>,
    val meta: InsuranceMetaDto?,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
): MyDataRecord()
