package app.homebanner

import app.envconfig.EnvironmentVarProvider
import app.protocol.schema.HomeBannerResponse
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.OpenApiClient

class HomeBannerApi(
    private val environmentVarProvider: EnvironmentVarProvider,
    private val openApi: OpenApiClient,
) {

    /**
     * Any exception other than cancellation from the config lookup, the request or the decoding is returned as a failure
     * wrapped in HomeBannerException.
     */
    @JvmName("getBannerItems")
    suspend fun getBannerItems(): Result<HomeBannerResponse> = try {

        val cdnUrl = environmentVarProvider.get("cdnUrl")

        val response = openApi.fetchGet(cdnUrl, "/homebanner/pub.pb")

        // A non-2xx status fails with the status code, and the body is not decoded.
        if (!response.status.isSuccess()) {
            Result.failure(
                HomeBannerException(
                    "HomeBannerApi, getBannerItems(), status code : ${response.status.value}"
                )
            )
        } else {
            // The banner payload is a serialized protobuf message
            Result.success(HomeBannerResponse.ADAPTER.decode(response.body<ByteArray>()))
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(HomeBannerException("HomeBannerApi, getBannerItems()", e))
    }
}
