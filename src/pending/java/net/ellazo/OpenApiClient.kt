package net.ellazo

import app.envconfig.EnvironmentVarProvider
import app.ktor.request.RequestBuilder
import app.ktor.request.header
import app.ktor.request.url
import app.typeinfo.typeInfo
import call.ApiResponse
import call.RequestExecutor
import content.PartHolder
import content.RawBody
import http.HttpClientConfig
import http.HttpClientFactory
import http.HttpClientProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import web.RequestSettings
import web.appendPath
import web.contentType

class OpenApiClient(
    val environmentVarProvider: EnvironmentVarProvider
) {
    /**
     * Each call builds its own client, and use closes it when the block ends, including when
     * execute throws.
     */
    suspend fun fetchGet(baseUrl: String, path: String): ApiResponse {
        val httpClient = HttpClientFactory.createHttpClient(HttpClientConfig.OPEN_API)
        return httpClient.use {
            val builder = RequestBuilder()
            builder.url(baseUrl)
            builder.contentType(HttpClientProvider.xProtobufContentType)
            // Runs after the base URL is set, so path is appended to the base URL's path.
            builder.url { appendPath(path) }
            builder.settings(RequestSettings.GET)
            RequestExecutor(builder, httpClient).execute()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchPost(baseUrl: String, path: String, body: ByteArray, token: String?): ApiResponse {
        val httpClient = HttpClientFactory.createHttpClient(HttpClientConfig.OPEN_API)
        return httpClient.use {
            val builder = RequestBuilder()
            builder.url(baseUrl)
            builder.contentType(HttpClientProvider.xProtobufContentType)
            // X-Auth-Token is sent only when a token is given.
            if(token != null){
                builder.header("X-Auth-Token", token)
            }

            builder.url { appendPath(path) }

            val content: Any? = body
            if (content == null) {
                builder.body = PartHolder
                val kType = typeOf<ByteArray>()
                val javaType = kType.javaType
                builder.bodyType = typeInfo(ByteArray::class, javaType, kType)
            } else if (content is RawBody) {
                builder.body = content
                builder.bodyType = null
            } else {
                builder.body = content
                val kType = typeOf<ByteArray>()
                val javaType = kType.javaType
                builder.bodyType = typeInfo(ByteArray::class, javaType, kType)
            }
            // The POST method is applied after the URL, headers and body are set.
            builder.settings(RequestSettings.POST)
            RequestExecutor(builder, httpClient).execute()
        }
    }

    suspend fun postToDefaultUrl(path: String, body: ByteArray, token: String?): ApiResponse {
        // The base URL is read from the "openApiUrl" variable on every call.
        return fetchPost(environmentVarProvider.get("openApiUrl"), path, body, token)
    }
}
