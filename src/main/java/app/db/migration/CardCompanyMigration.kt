/*
 * Runs a transform over every CardCompany object when that class exists.
 */
package app.db.migration

import io.realm.RealmSchema
import transforms.RealmTransformFunction

val version9Step: (RealmSchema) -> Unit = { schema ->
    schema.get("CardCompany")?.transform(RealmTransformFunction(6))
}
