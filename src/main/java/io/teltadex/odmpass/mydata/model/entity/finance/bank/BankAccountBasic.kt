/*
 * Realm-stored basic terms of a bank account: a string primary key, optional issue and expiry
 * dates, a currency defaulting to "KRW", and a construction-time timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.bank

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/*
 * The model class of BankAccountBasic
 */
public open class BankAccountBasic : RealmObject {
    /**
     * The primary key must be unique, so two objects left with the default empty id cannot both be
     * stored.
     */
    @PrimaryKey
    public var id: String = "";
    public var savingType: String = "";
    public var issueDate: RealmInstant? = null;
    public var expireDate: RealmInstant? = null;
    public var currency: String = "KRW";
    /**
     * now() runs when the object is constructed, not when it is saved.
     */
    public var timestamp: RealmInstant? = RealmInstant.now();

    // Accounts whose "basics" list links to this entry
    public val owner: RealmResults<BankAccount> by backlinks(BankAccount::basics);
}
