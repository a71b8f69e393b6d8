/*
 * Describes one insured entry with its id, number, name, two Int fields and special contracts as a
 * serializable record extending MyDataRecord.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * timestamp is the only nullable field and goes through InstantSerializer; since no field has a
 * default, the others must be present when decoding.
 */
@Serializable
data class InsuranceInsuredDto(
    val id: String,
    val insuredNumber: String,
    val insuredName: String,
    val isIsrName: Int,
    val isPrimary: Int,
    val specialContracts: List<InsuranceSpecialContractDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
): MyDataRecord()
