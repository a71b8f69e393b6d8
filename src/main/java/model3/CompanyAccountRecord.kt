package model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Realm model for company and their accounts
 * Stores companies
 */
open class CompanyAccountRecord(
    open var companyCode: String = "",
    open var companyName: String = "",
    open var accounts: RealmList<BankAccount2> = RealmList<BankAccount2>(), //accounts in the company
    open var active: Boolean = false,
    open var timestamp: Date = Date()
) : RealmObject()
