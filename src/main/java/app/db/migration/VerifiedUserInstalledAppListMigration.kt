/*
 * Works on VerifiedUserInfo only if the class exists, which the version 13 step creates earlier in
 * the chain.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version15VerifiedUserInstalledAppListStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("VerifiedUserInfo")) {
        schema.get("VerifiedUserInfo")?.apply {
            c(String::class.java, "installedAppList")
        }
    }
}
