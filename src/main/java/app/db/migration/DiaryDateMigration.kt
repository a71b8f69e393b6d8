/*
 * Adds a date field to Diary, then runs a transform over each Diary object. Nothing happens if
 * Diary is absent.
 */
package app.db.migration

import converters.RealmConvertFunction
import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version3Step: (RealmSchema) -> Unit = { schema ->
    schema.get("Diary")?.let { diarySchema ->
        diarySchema.addField("date", Date::class.java)
        diarySchema.transform(RealmConvertFunction(7))
    }
}
