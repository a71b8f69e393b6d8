/*
 * Runs on UserInfo only when the class exists and lacks pushTopics, then transforms each UserInfo
 * object.
 */
package app.db.migration

import android.support.v4.media.a_2
import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version15UserInfoPushTopicsStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("UserInfo")) {
        // get is nullable even after the contains check. A null here throws and stops the
        // migration.
        val userInfoRealmObjectSchema = schema.get("UserInfo") ?: throw ClassNotFoundException("Not Found UserInfo RealmObject in Device")

        if (!userInfoRealmObjectSchema.hasField("pushTopics")) {
            userInfoRealmObjectSchema.c(Int::class.javaObjectType, "pushTopics")
            userInfoRealmObjectSchema.transform(a_2())
        }
    }
}
