/*
 * Realm module whose schema holds the Question2 class alone.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import question.Question2

@RealmModule(
    library = true,
    classes = [Question2::class]
)
class ServiceCenterRealmSchema
