/*
 * When ProposalContent exists, creates PrivacyPolicyThirdParty and PrivacyPolicy, with
 * PrivacyPolicy holding a thirdParty link. PrivacyPolicy is then linked into ProposalContent. Each
 * new class gets its fields before another class refers to it, and a transform runs over each new
 * class right after its fields are added.
 */
package app.db.migration

import app.backup.DataBackupCallbacks
import io.realm.RealmSchema
import io.realm.k0_2

val version19ProposalPrivacyPolicyStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("ProposalContent")) {
        val privacyPolicyThirdPartyRealmObject = schema.create("PrivacyPolicyThirdParty")
        privacyPolicyThirdPartyRealmObject.addField("processing", Int::class.java)
        privacyPolicyThirdPartyRealmObject.addField("name", String::class.java)
        privacyPolicyThirdPartyRealmObject.addField("purpose", String::class.java)
        privacyPolicyThirdPartyRealmObject.transform(k0_2(7))

        val privacyPolicyRealmObject = schema.create("PrivacyPolicy")
        privacyPolicyRealmObject.addField("identifier", Int::class.java)
        privacyPolicyRealmObject.addRealmObjectField("thirdParty", privacyPolicyThirdPartyRealmObject)
        privacyPolicyRealmObject.transform(DataBackupCallbacks())
        privacyPolicyThirdPartyRealmObject.n()

        // If get returns null here, both new classes stay in the schema with no link from
        // ProposalContent.
        schema.get("ProposalContent")?.let { proposalContentRealmObject ->
            proposalContentRealmObject.addRealmObjectField("privacyPolicy", privacyPolicyRealmObject)
            privacyPolicyRealmObject.n()
        }
    }
}
