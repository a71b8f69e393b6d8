/*
 * Adds an isvalid Boolean to Question, so existing rows start false. It then runs a transform over
 * each Question once the field exists.
 */
package app.db.migration

import app.compat.MultiCallbackAdapter
import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version18QuestionStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("Question")) {
        val questionRealmSchema = schema.get("Question")
        questionRealmSchema?.apply {
            addField("isvalid", Boolean::class.java)
            transform(MultiCallbackAdapter(10))
        }
    }
}
