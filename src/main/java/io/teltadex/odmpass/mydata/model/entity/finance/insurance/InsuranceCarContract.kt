/*
 * Realm-stored car insurance contract, linked back to the Insurance objects that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.ext.linkingObjects
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm model for InsuranceCarContract.
 */
open class InsuranceCarContract : RealmObject {
    /**
     * Primary key, so ids must be unique within the realm.
     */
    @PrimaryKey
    var id: String = ""

    var policyNumber: String = ""

    var contractType: String = ""

    var contractStatus: String = ""

    var issueDate: RealmInstant? = null

    var expireDate: RealmInstant? = null

    var searchDate: RealmInstant? = null

    var payAmount: Double = 0.0

    var carName: String = ""

    var carNumber: String = ""

    var contractAge: String = ""

    var contractDriver: String = ""

    var selfPayRate: String = ""

    var selfPayAmount: Double = 0.0

    var isOwnDmgCoverage: Boolean = false

    /**
     * Defaults to the moment the object is constructed.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Computed backlink, not stored: every Insurance whose carContracts list holds this contract.
     */
    val owner by linkingObjects(Insurance::carContracts)

    /**
     * Realm uses this empty constructor to create instances.
     */
    constructor()
}
