/*
 * Realm-persisted record of one car insurance contract: company, policy, status, dates, premium,
 * vehicle, driver and rate fields.
 */
package app.insurance

import io.realm.RealmObject
import java.util.Date

/**
 * Every property has a default, giving the no-argument constructor Realm needs, and open lets
 * Realm subclass it; each date defaults to construction time.
 */
open class CarContractInfo(
    var id: String = "",

    var companyCode: String = "",

    var companyName: String = "",

    var policyNumber: String = "",

    var contractType: String = "",

    var contractStatus: String = "",

    var issueDate: Date = Date(),

    var expireDate: Date = Date(),

    var searchDate: Date = Date(),

    var premium: Double = 0.0,

    var carName: String = "",

    var carNumber: String = "",

    var contractAge: String = "",

    var contractDriver: String = "",

    var selfPayRate: String = "",

    var discountRate: Double = 0.0,
    var active: Boolean = false,
    var timestamp: Date = Date(),
) : RealmObject()
