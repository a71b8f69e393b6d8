/*
 * Realm-persisted record grouping one insurance company's general and car contracts under its code
 * and name.
 */
package app.insurance

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Both contract lists start empty and hold links to other Realm objects.
 */
open class CompanyContractInfo(
    var companyCode: String = "",

    var companyName: String = "",

    var contracts: RealmList<InsuranceContract2> = RealmList(),

    var carContracts: RealmList<CarContractInfo> = RealmList(),

    var enabled: Boolean = false,
    var timestamp: Date = Date(),
) : RealmObject()
