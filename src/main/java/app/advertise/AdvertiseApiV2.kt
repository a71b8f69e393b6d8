package app.advertise

import advertise.banner.BannerADResponse
import advertise.banner.BannerADResult
import advertise.banner.BannerClickResponse
import advertise.banner.BannerClickResult
import advertise.banner.BannerExposeResponse
import advertise.banner.BannerExposeResult
import advertise.banner.ProposalBannerADRequest
import advertise.banner.ProposalBannerClickRequest
import advertise.banner.ProposalBannerExposeRequest
import app.envconfig.EnvironmentVarProvider
import app.error.AuthException
import app.error.BillingException
import app.error.ConnectionException
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds three suspend calls that share one flow: each opens its own HTTP client, posts a JSON body
 * with the token in the X-Auth-Token header to the configured openApiUrl, and folds the outcome
 * into a Result, so callers see no exceptions except cancellation.
 */
class AdvertiseApiV2(
    private val environmentVarProvider: EnvironmentVarProvider,
) {

    /**
     * Records a banner click. Both a non-200 status and any thrown exception other than cancellation surface as
     * AuthException.
     */
    suspend fun clickProposalBanner2(
        proposalBannerClickRequest: ProposalBannerClickRequest?,
        token: String
    ): Result<BannerClickResult> {
        try {
            // A new client is made for each call, and `use` closes it when the block ends, whether
            // the request returned or threw.
            val response = HttpClientProvider.createClient().use {
                // The base URL is read on every call, so a changed setting applies to the next
                // request.
                val openApiUrl = environmentVarProvider.get("openApiUrl")
                it.request(openApiUrl) {
                    contentType(ContentType.Application.Json)
                    header("X-Auth-Token", token)
                    // Setting encodedPath replaces whatever path openApiUrl carries, so only its
                    // scheme, host and port are kept.
                    url { encodedPath = "/b2b/advertisement/v2/clickAd" }
                    setBody(proposalBannerClickRequest)
                    method = HttpMethod.Post
                }
            }
            // Only exactly 200 counts as success; any other status, including other 2xx codes such
            // as 204, takes the failure path below.
            if (response.status == HttpStatusCode.OK) {
                val responseBody = response.body<BannerClickResponse>()
                AppLogger.debug("AdvertiseApiV2, clickProposalBanner(), response : ${response.status}, body : $responseBody")
                // The response is an envelope, and only its data field is handed back to the
                // caller.
                return Result.success(responseBody.data)
            }
            AppLogger.warn("AdvertiseApiV2, clickProposalBanner(), response, ${response.status}")
            return Result.failure(AuthException("AdvertiseApiV2, clickProposalBanner(), http status : ${response.status}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("AdvertiseApiV2, clickProposalBanner(), error, $e")
            return Result.failure(AuthException("AdvertiseApiV2, clickProposalBanner()", e))
        }
    }


    /**
     * Records a banner exposure using the same request flow as the click call, but sends it to the
     * expsAd path and reports every failure as BillingException.
     */
    suspend fun exposeProposalBanner2(
        proposalBannerExposeRequest: ProposalBannerExposeRequest?,
        token: String
    ): Result<BannerExposeResult> {
        try {
            val response = HttpClientProvider.createClient().use {
                val openApiUrl = environmentVarProvider.get("openApiUrl")
                it.request(openApiUrl) {
                    contentType(ContentType.Application.Json)
                    header("X-Auth-Token", token)
                    url {
                        encodedPath = "/b2b/advertisement/v2/expsAd"
                    }
                    setBody(proposalBannerExposeRequest)
                    method = HttpMethod.Post
                }
            }
            if (response.status == HttpStatusCode.OK) {
                val responseBody = response.body<BannerExposeResponse>()
                AppLogger.debug("AdvertiseApiV2, exposeProposalBanner(), response : ${response.status}, body : $responseBody")
                return Result.success(responseBody.data)
            }
            AppLogger.warn("AdvertiseApiV2, exposeProposalBanner(), response, ${response.status}")
            // A non-200 status gives a failure without a cause; the catch below wraps the thrown
            // exception as the cause instead.
            return Result.failure(BillingException("AdvertiseApiV2, exposeProposalBanner(), http status : ${response.status}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("AdvertiseApiV2, exposeProposalBanner(), error, $e")
            return Result.failure(BillingException("AdvertiseApiV2, exposeProposalBanner()", e))
        }
    }

    /**
     * Fetches the banner for the app index through the same flow and reports every failure as
     * ConnectionException.
     */
    suspend fun getProposalBanner2(
        proposalBannerADRequest: ProposalBannerADRequest?,
        token: String
    ): Result<BannerADResult> {
        try {
            val response = HttpClientProvider.createClient().use {
                val openApiUrl = environmentVarProvider.get("openApiUrl")
                it.request(openApiUrl) {
                    contentType(ContentType.Application.Json)
                    header("X-Auth-Token", token)
                    url {
                        encodedPath = "/b2b/advertisement/v2/appIndex"
                    }
                    setBody(proposalBannerADRequest)
                    method = HttpMethod.Post
                }
            }
            // On 200 the body is parsed as BannerADResponse, and its data becomes the success
            // value.
            if (response.status == HttpStatusCode.OK) {
                val responseBody = response.body<BannerADResponse>()
                AppLogger.debug("AdvertiseApiV2, getProposalBanner(), response : ${response.status}, body : $responseBody")
                return Result.success(responseBody.data)
            }
            AppLogger.warn("AdvertiseApiV2, getProposalBanner(), response, ${response.status}")
            return Result.failure(ConnectionException("AdvertiseApiV2, getProposalBanner(), http status : ${response.status}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike the other two calls, this path writes no error log, so a thrown exception
            // shows up only through the returned failure.
            return Result.failure(ConnectionException("AdvertiseApiV2, getProposalBanner()", e))
        }
    }

}
