/*
 * When ProposalContent exists, creates a Panel class with a baseUrl field and links it to
 * ProposalContent as a panel field.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version6PanelStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("ProposalContent")) {
        // get can still return null here, so the link is made through a safe call. Panel is
        // created either way once the contains check passes.
        schema.get("ProposalContent")
            .also { proposalContent ->
                schema.create("Panel")
                    .apply {
                        addField("baseUrl", String::class.java)
                        c(String::class.java, "params")
                    }
                    .also { panel ->
                        proposalContent?.addRealmObjectField("panel", panel)
                    }.also {
                        it.n()
                    }
            }
    }
}
