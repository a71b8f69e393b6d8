/*
 * Defines TIMESTAMP_TYPE, the Date class shared by steps in this package. It also creates
 * VerifiedUserInfo with identity and contact fields.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

val TIMESTAMP_TYPE = Date::class.java

@Suppress("ObjectPropertyNaming")
val version13VerifiedUserStep: (RealmSchema) -> Unit = { schema ->
    schema.create("VerifiedUserInfo").apply {
        addField("name", String::class.java)
        addField("gender", Int::class.java)
        addField("birthDate", Date::class.java)
        addField("regionOfResidence", String::class.java)
        addField("email", String::class.java)
        addField("phoneNumber", String::class.java)
        addField("connectingInformation", String::class.java)
        addField("mobileNetworkOperator", String::class.java)
        addField("timestamp", TIMESTAMP_TYPE)

        // connectingInformation is the primary key, so each row's value must be unique. The key is
        // set after that field is added.
        addPrimaryKey("connectingInformation")
    }
}
