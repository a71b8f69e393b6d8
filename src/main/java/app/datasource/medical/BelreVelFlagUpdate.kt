/*
 * Marks the MedicalCheckup auth record with authType 1 and a new timestamp, or inserts that record
 * when the query finds none. MedicalCheckupDao.updateAuth runs it inside realm.write.
 */
package app.datasource.medical

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel

class BelreVelFlagUpdate(private val dao: MedicalCheckupDao) : (MutableRealm) -> Any {

    override operator fun invoke(write: MutableRealm): Any {
        // run ends in an assignment and returns non-null Unit, so the elvis insert only runs when
        // no record exists.
        return dao.queryAuth(write)
            .find()
            .firstOrNull()
            ?.run {
                authType = 1
                timestamp = RealmInstant.now()
            }
            ?:
            write.copyToRealm(
                BelreVel().apply {
                    serviceCode = "MedicalCheckup"
                    authType = 1
                    timestamp = RealmInstant.now()
                },
                UpdatePolicy.ALL
            )
    }

}
