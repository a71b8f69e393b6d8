/*
 * Realm-stored institution record keyed by company code, holding its AccountRecord list and a flag
 * marking whether it is the asset currently viewed.
 */
package app.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

open class CompanyRecord(
    @PrimaryKey @Required var companyCode: String = "",
    @Required var companyName: String = "",     // ex) 우리은행
    var accounts: RealmList<AccountRecord> = RealmList(),

    var connected: Boolean = false,                // 현재 열람 자산인지
    var timestamp: Date = Date()
) : RealmObject()
