/*
 * Defines a Realm-stored root record that groups finance, life, health and user data, each
 * starting as an empty new object, under one primary key with a creation timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.life.Life
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo

class MyData : RealmObject {
    /**
     * The key defaults to a fixed value, so any instances whose id is left unchanged share one
     * record identity.
     */
    @PrimaryKey
    var id: String = "MYDATA"

    var finance: Finance? = Finance()

    var life: Life? = Life()

    var health: Health? = Health()

    var userInfo: UserInfo? = UserInfo()

    var timestamp: RealmInstant? = RealmInstant.now()
}
