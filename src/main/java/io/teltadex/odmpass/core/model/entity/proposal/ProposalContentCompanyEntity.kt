/*
 * Realm-persisted company details for proposal content; every field defaults to an empty string,
 * never null.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmObject

class ProposalContentCompanyEntity : RealmObject {
    var address: String = ""
    var ceo: String = ""
    var name: String = ""
    var registrationNo: String = ""
    var tel: String = ""
}
