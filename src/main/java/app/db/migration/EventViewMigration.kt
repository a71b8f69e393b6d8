/*
 * Builds three nested classes: Event holds an EventView, which holds an EventViewTransmit, and
 * Event is attached to ProposalContent as a single-object field. Each class is created before the
 * one that refers to it, since a link field needs its target schema. If ProposalContent is
 * missing, the three classes are still created but nothing links to them.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version1Step: (RealmSchema) -> Unit = { schema ->
    val eventViewTransmitRealmObject = schema.create("EventViewTransmit")
    eventViewTransmitRealmObject.addField("section", String::class.java)
    eventViewTransmitRealmObject.addField("orderNo", Int::class.java)
    eventViewTransmitRealmObject.addField("buttonText", String::class.java)
    eventViewTransmitRealmObject.addField("moveTo", String::class.java)

    val eventViewRealmObject = schema.create("EventView")
    eventViewRealmObject.addField("base", String::class.java)
    eventViewRealmObject.addField("id", Int::class.java)
    eventViewRealmObject.addField("target", String::class.java)
    eventViewRealmObject.addRealmObjectField("transmit", eventViewTransmitRealmObject)

    val eventRealmObject = schema.create("Event")
    eventRealmObject.addField("genre", String::class.java)
    eventRealmObject.addField("announceAt", Int::class.java)
    eventRealmObject.addRealmObjectField("view", eventViewRealmObject)

    schema.get("ProposalContent")?.apply {
        addRealmObjectField("event", eventRealmObject)
    }
}
