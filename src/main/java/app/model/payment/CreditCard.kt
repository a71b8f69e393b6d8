/*
 * Stores one credit card as a Realm record with issuer, identifiers, flags, limit and approved
 * transactions.
 */
package app.model.payment

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The domestic list holds ApprovedTransaction items and the foreign list holds ApprovedPayment
 * items; companyCode and companyName are copied here as plain fields, not a link to CardCompany.
 */
open class CreditCard(
        open var id: String = "",
        open var companyCode: String = "",
        open var companyName: String = "",
        open var cardId: String = "",
        open var cardNumber: String = "",
        open var cardName: String = "",
        open var cardType: String = "",
        open var favorite: Boolean = false,
        open var overseas: Boolean = false,
        open var locked: Boolean = false,
        open var cardBrand: String = "",
        open var creditLimit: Double = 0.0,
        open var issueDate: Date = Date(),
        open var searchDate: Date = Date(),
        open var domesticTransactions: RealmList<ApprovedTransaction> = RealmList(),
        open var foreignTransactions: RealmList<ApprovedPayment> = RealmList(),
        open var timestamp: Date = Date()
): RealmObject()
