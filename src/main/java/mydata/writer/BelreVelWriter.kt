/*
 * Maps each BelreVelDto in the list to a new BelreVel entity, keeping list order, and returns a
 * list of what scope.p gives back for each entity.
 */
package mydata.writer

import app.dto.auth.BelreVelDto
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import up.g_2

class BelreVelWriter(
    private val authList: List<BelreVelDto>
) : (g_2) -> List<BelreVel> {
    override fun invoke(scope: g_2) =
        authList.map {
            scope.p(
                BelreVel().apply {
                    serviceCode = it.serviceCode
                    certPath = it.certPath
                    certPassword = it.certPassword
                    authType = it.authType
                    errorCode = it.errorCode
                    // A null timestamp stays null; only a present one is converted with
                    // toRealmInstant.
                    timestamp = it.timestamp?.toRealmInstant()
                }
            )
        }
}
