/*
 * Serves a POST endpoint that returns proposals for the locally stored user. The handler loads the
 * stored UserCredential and requires the X-Auth-Token header to equal its access token. It then
 * reads a LocalApiRequest body and passes it, with the credential and token, to
 * ProposalRequestValidator. A non-empty proposalId selects a lookup by id, other criteria a
 * filtered query, and no criteria the full list. Any failure is caught and answered with a
 * ResProposalList that carries only a result code and message.
 */
package server.api.proposal

import app.server2.ApiException
import app.server2.ErrorCode
import auth.AuthToken
import com.google.android.gms.internal.measurement.AppLogger
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.method
import model.LocalApiRequest
import model.ReqProposalListPayload
import model.ResProposalList
import proposal2.ProposalDependencies
import kotlinx.datetime.Instant
import app.reward2.ProposalRepositoryImpl

/**
 * Implements (Route) -> Unit so an instance can be passed wherever a route-building block is
 * expected; invoking it installs the POST handler on the given route.
 */
class ProposalListRouteBlock(
    private val repository: ProposalDependencies,
    private val proposalService: ProposalRepositoryImpl
)  : (Route) -> Unit {
    override fun invoke(route: Route) {
        route.method(HttpMethod.Post) {
            handle {
                try {
                    val userCredential = repository.userCredentialStore.loadCredential()
                    val authTokenString = userCredential.accessToken
                    // A missing access token leaves this null and fails the header check below.
                    val storedAuthToken = authTokenString?.let { AuthToken(it) }
                    // x-auth-token과 액세스 토큰(UserCredential로부터 추출)이 다르면 예외 던짐.
                    if (storedAuthToken == null || call.request.headers["X-Auth-Token"] != storedAuthToken.accessToken) {
                        throw ApiException(ErrorCode.ERROR_INVALID_X_AUTH_TOKEN)
                    }

                    // The body is read only after the token check passes, so a request with a
                    // wrong token gets the token error even if its body would not parse.
                    val apiRequest = call.receive<LocalApiRequest<ReqProposalListPayload>>()

                    ProposalRequestValidator.validateRequest(
                        request = apiRequest,
                        userCredential = userCredential,
                        authToken = storedAuthToken,
                    )

                    // Computed whenever a payload exists, but used below only if the payload
                    // carries a search criterion. A blank proposalId, or a null result from the id
                    // lookup, falls through to getFiltered. A date string that Instant.parse
                    // rejects throws and ends in the catch block.
                    val proposalResults = apiRequest.payload?.run {
                        proposalId?.takeIf { it.isNotEmpty() }?.let {
                            proposalService.getByProposalId(
                                proposalId = it,
                                activeOnly = true
                            )
                        } ?: proposalService.getFiltered(
                                activeOnly = issuable ?: false,
                                purposes = purposes.toMutableList(),
                                notBefore = startDate?.let { Instant.parse(it) },
                                notAfter = endDate?.let { Instant.parse(it) }
                            )
                    }
                    // 검색 조건이 없는 경우에는 ProposalRepository에서 모든 데이터를 가져옴.
                    val proposalList =
                        if (apiRequest.payload?.run { !proposalId.isNullOrEmpty() || issuable == true || purposes.isNotEmpty() || (startDate != null && endDate != null) } != true) proposalService.getAll3().value
                        else proposalResults?.value
                    // Example: a payload with issuable false, no purposes, no id and no dates
                    // counts as having no criteria, so the list comes from getAll3. A null or
                    // empty list yields 204 instead of 200.
                    val statusCode =
                        when {
                            proposalList.isNullOrEmpty() -> HttpStatusCode.NoContent
                            else -> HttpStatusCode.OK
                        }

                    call.response.status(statusCode)
                    call.respond(
                        ResProposalList(
                            resultCode = 0,
                            message = "RESULT_SUCCESS",
                            data = proposalList
                        )
                    )
                    return@handle
                } catch (e: Throwable) {
                    // Catches everything, including ApiExceptions from the validator and date
                    // parsing errors, and turns each failure into a ResProposalList body.
                    AppLogger.error("Route.getProposalList()", e)

                    val statusCode: HttpStatusCode
                    val code: Int
                    val message: String
                    when (e) {
                        is ApiException -> {
                            val errCode = e.code
                            // Only ErrorCode values 10 through 12 map to 401. For example, code 11
                            // gives 401 while code 13 gives 200, which leaves the client to read
                            // resultCode.
                            when (errCode.code) {
                                in 10..12 -> {
                                    statusCode = HttpStatusCode.Unauthorized
                                }
                                else -> statusCode = HttpStatusCode.OK
                            }
                            code = errCode.code
                            message = errCode.message
                        }
                        // 예외를 처리하지 못한 케이스에 대한 에러
                        else -> {
                            // Every failure that is not an ApiException shares result code 999
                            // with HTTP 200.
                            statusCode = HttpStatusCode.OK
                            code = 999
                            message = "ERROR_UNKNOWN"
                        }
                    }
                    call.response.status(statusCode)
                    call.respond(
                        ResProposalList(
                            resultCode = code,
                            message = message
                        )
                    )
                }
            }
        }
    }
}
