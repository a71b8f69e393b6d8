/*
 * Creates UserUpdateHistory, keyed by a Long id, without an existence check. The base migration
 * applies it only to user.realm.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version16UserUpdateHistoryStep: (RealmSchema) -> Unit = { schema ->
    schema.create("UserUpdateHistory").apply {
        addField("id", Long::class.java)
        addField("updateCount", Int::class.java)
        addField("lastUpdateTime", TIMESTAMP_TYPE)
        addPrimaryKey("id")
    }
}
