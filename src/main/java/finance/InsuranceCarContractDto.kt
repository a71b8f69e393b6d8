/*
 * Holds one car insurance contract as a serializable MyDataRecord: policy and status fields, car
 * and driver terms, payment figures, and four nullable instants that are each encoded through
 * InstantSerializer.
 */
package finance

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every constructor argument must be given; selfPayRate and
 * contractAge stay raw strings.
 */
@Serializable
data class InsuranceCarContractDto (
    val id : String,
    val policyNumber: String,
    val contractType: String,
    val contractStatus: String,
    @Serializable(with=InstantSerializer::class)
    val issueDate: Timestamp?,
    @Serializable(with=InstantSerializer::class)
    val expireDate: Timestamp?,
    @Serializable(with=InstantSerializer::class)
    val searchDate: Timestamp?,
    val payAmount: Double,
    val carName: String,
    val carNumber: String,
    val contractAge: String,
    val contractDriver: String,
    val selfPayRate: String,
    val selfPayAmount: Double,
    val isOwnDmgCoverage: Boolean,
    @Serializable(with=InstantSerializer::class)
    val timestamp: Timestamp?
) : MyDataRecord()
