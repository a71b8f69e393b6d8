/*
 * The first step of the chain creates OpenMarketUpdate, keyed by a Long id, with a Boolean state,
 * a String authCode and a Date timestamp.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

val version0Step: (RealmSchema) -> Unit = { schema ->
    schema.create("OpenMarketUpdate").apply {
        addField("id", Long::class.java)
        addField("state", Boolean::class.java)
        addField("authCode", String::class.java)
        addField("timestamp", Date::class.java)
        addPrimaryKey("id")
    }
}
