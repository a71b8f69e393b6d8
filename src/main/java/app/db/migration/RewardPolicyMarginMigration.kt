/*
 * Adds a Float marginRate to RewardPolicy when the class exists. Existing rows read 0.0.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version7Step: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("RewardPolicy")) {
        schema.get("RewardPolicy")?.let { rewardPolicy ->
            rewardPolicy.addField("marginRate", Float::class.java)
        }
    }
}
