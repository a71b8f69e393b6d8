/*
 * Stores one bank account keyed by id, with its flags, lists of basic, detail and transaction
 * records, and a back-link to the banks that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.PrimaryKey
import data.realm.number.f_2
import data.realm.number.g_2
import realm2.c_2

open class BankAccount : g_2 {
    @PrimaryKey
    var id: String = ""
    var accountNumber: String = ""
    var accountName: String = ""
    var accountType: String = ""
    var accountStatus: String = ""
    var isMinus: Boolean = false
    var isForeignDeposit: Boolean = false
    var isTransMemoAgreed: Boolean = false
    var searchDate: RealmInstant? = null

    var basics: f_2<BankAccountBasic> = c_2.a()
    var details: f_2<BankAccountDetail> = c_2.a()
    var transactions: f_2<BankTransaction> = c_2.a()

    // Banks whose accounts list links to this account
    val owner by wp.d_2.a(this, Bank::accounts, Bank::class)
    /**
     * Takes the moment the object is created; nothing here updates it later.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
}
