/*
 * Maps each KeywordAuthDto to a KeywordAuth entity in list order, passes each one through scope.p
 * and returns those results as a list.
 */
package mydata.writer

import app.dto.auth.KeywordAuthDto
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import up.g_2

class KeywordAuthWriter(
    private val authList: List<KeywordAuthDto>
) : (g_2) -> List<KeywordAuth> {

    /**
     * An empty authList yields an empty list and makes no calls to scope.p.
     */
    override fun invoke(scope: g_2) =
        authList.map {
            scope.p(
                KeywordAuth().apply {
                    keywordEngineCode = it.keywordEngineCode
                    isAuthenticated = it.isAuthenticated
                    errorCode = it.errorCode
                    timestamp = it.timestamp?.toRealmInstant()
                }
            )
        }
}
