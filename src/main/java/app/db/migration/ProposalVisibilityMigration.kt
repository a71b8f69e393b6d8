/*
 * When ProposalContent exists, creates Predicate with an os field, then Visibility holding a
 * predicate link, and attaches Visibility to ProposalContent as visibility. The nested also blocks
 * keep that order, since each link needs its target class.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version6VisibilityStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("ProposalContent")) {
        schema.create("Predicate").apply {
            addField("os", String::class.java)
        }.also { predicateRealmObject ->
            schema.create("Visibility").apply {
                addRealmObjectField("predicate", predicateRealmObject)
            }.also { visibilityRealmObject ->
                predicateRealmObject.n()

                schema.get("ProposalContent")?.apply {
                    addRealmObjectField("visibility", visibilityRealmObject)
                    visibilityRealmObject.n()
                }
            }
        }
    }
}
