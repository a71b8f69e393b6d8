/*
 * Realm-persisted account that links its AccountBalance entries through basics and its
 * CreditProduct entries through assets; CompanyAccountRecord lists these accounts per company.
 */
package model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Unset Date fields default to the construction instant rather than null.
 */
open class BankAccount2(
    open var id: String = "",
    open var companyCode: String = "",
    open var companyName: String = "",
    open var accountNumber: String = "",
    open var accountName: String = "",
    open var accountType: String = "",
    open var issueDate: Date = Date(),
    open var baseDate: Date = Date(),
    open var searchDate: Date = Date(),
    open var active: Boolean = false,
    open var basics: RealmList<AccountBalance> = RealmList<AccountBalance>(),
    open var assets: RealmList<CreditProduct> = RealmList<CreditProduct>(),
    open var timestamp: Date = Date()
) : RealmObject()
