/*
 * Fetches the app version configuration file from the base URL stored under the cdnUrl environment
 * key and decodes its bytes as a protobuf ProtocolSchema. The outcome comes back as a Result
 * instead of being thrown. A non-success HTTP status, or any exception other than cancellation,
 * becomes a failure carrying an AppVersionConfigException.
 */
package app.version

import app.envconfig.EnvironmentVarProvider
import app.protocol.schema.ProtocolSchema
import io.ktor.http.isSuccess
import io.ktor.client.call.body
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.OpenApiClient

class AppVersionConfigService(
    private val environmentVarProvider: EnvironmentVarProvider,
    private val openApi: OpenApiClient
) {
    /**
     * ### getAppVersionConfig2
     * */
    suspend fun getAppVersionConfig2(): Result<ProtocolSchema> {
        return try {
            val cdnUrl = environmentVarProvider.get("cdnUrl")
            val filename = "/appversion/pub.pb"

            val response = openApi.fetchGet(
                cdnUrl,
                filename
            )

            // Only success statuses are decoded; a 404, for example, yields a failure whose
            // message ends with "status code : 404".
            return if (!response.status.isSuccess()) {
                Result.failure(AppVersionConfigException("AppVersionConfigApi, getAppVersionConfig(), status code : ${response.status.value}"))
            } else {
                Result.success(ProtocolSchema.ADAPTER.decode(response.body<ByteArray>()))
            }
        } catch (err: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; otherwise the Exception catch
            // below would turn it into a failure result.
            throw err
        } catch (err: Exception) {
            // Other exceptions from the environment lookup, the fetch or the protobuf parse are all
            // wrapped into a failure result instead of being thrown.
            Result.failure(AppVersionConfigException("AppVersionConfigApi, getBannerItems()", err))
        }
    }
}
