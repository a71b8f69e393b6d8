/*
 * Stores the given credentials on the MedicalCheckup auth record, or inserts a new record when
 * queryAuth finds none. MedicalCheckupDao.createAuth runs it inside realm.write.
 */
package app.datasource.medical

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel

class BelreVelUpsert(
    private val dao: MedicalCheckupDao,
    private val userId: String,
    private val userName: String
) : (MutableRealm) -> Any {

    override operator fun invoke(write: MutableRealm): Any {
        return dao.queryAuth(write)
            .find()
            .firstOrNull()
            ?.setCredentials(userId, userName)
            ?:
            write.copyToRealm(
                BelreVel().apply {
                    serviceCode = "MedicalCheckup"
                    // createAuth passes cert and password as userId and userName, so they land in
                    // certPath and certPassword. New records start at authType 0, while
                    // BelreVelFlagUpdate sets 1.
                    certPath = userId
                    certPassword = userName
                    authType = 0
                    timestamp = RealmInstant.now()
                },
                updatePolicy = UpdatePolicy.ALL
            )
    }


}
