/*
 * Realm module for user data: profiles, device profiles, sync revisions and last update records,
 * four classes in all.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import data.model.SyncRevision
import data.model.UserProfile2
import data.model.LastUpdateRecord
import data.model.UserDeviceProfile

@RealmModule(
    library = true,
    classes = [
        UserProfile2::class,
        SyncRevision::class,
        LastUpdateRecord::class,
        UserDeviceProfile::class,
    ]
)
class UserInfoRealmSchema
