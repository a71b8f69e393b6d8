/*
 * Creates FPInsuranceCarContract, keyed by a String id, with policy, date, car and self-pay
 * fields. It adds a carContracts list to FPInsurance when that class exists. The amounts are
 * primitive doubles and isOwnDmgCoverage is a primitive boolean, while the String and Date fields
 * accept null.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version14FPInsuranceCarContractStep: (RealmSchema) -> Unit = { schema ->
    val fpInsuranceCarContractRealmObject = schema.create("FPInsuranceCarContract")
    fpInsuranceCarContractRealmObject.apply {
        addField("id", String::class.java)
        addField("companyCode", String::class.java)
        addField("companyName", String::class.java)
        addField("policyNumber", String::class.java)
        addField("contractType", String::class.java)
        addField("contractStatus", String::class.java)
        addField("issueDate", Date::class.java)
        addField("expireDate", Date::class.java)
        addField("searchDate", Date::class.java)
        addField("payAmount", Double::class.java)
        addField("carName", String::class.java)
        addField("carNumber", String::class.java)
        addField("contractAge", String::class.java)
        addField("contractDriver", String::class.java)
        addField("selfPayRate", String::class.java)
        addField("selfPayAmount", Double::class.java)
        addField("isOwnDmgCoverage", Boolean::class.java)
        addField("timestamp", Date::class.java)

        addPrimaryKey("id")
    }

    schema.get("FPInsurance")?.apply {
        // FPInsurance is not created here. With no FPInsurance, the new class exists but nothing
        // links to it.
        addRealmListField("carContracts", fpInsuranceCarContractRealmObject)
    }
}
