/*
 * Sends GET and POST requests marked as protobuf content to a base URL plus a path, and returns
 * Ktor's HttpResponse. Each call builds its own HTTP client from the OPEN_API configuration, and
 * use closes that client once the request returns. postToDefaultUrl takes its base URL from the
 * openApiUrl environment value and then goes through fetchPost.
 */
package net.ellazo

import app.envconfig.EnvironmentVarProvider
import http.HttpClientConfig
import http.HttpClientFactory
import http.HttpClientProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

class OpenApiClient(
    val environmentVarProvider: EnvironmentVarProvider
) {
    suspend fun fetchGet(baseUrl: String, path: String): HttpResponse {
        val httpClient = HttpClientFactory.createHttpClient(HttpClientConfig.OPEN_API)
        return httpClient.use {
            val builder = HttpRequestBuilder()
            builder.url(baseUrl)
            builder.contentType(HttpClientProvider.xProtobufContentType)
            // The path is appended to the base URL's existing path segments rather than replacing
            // them.
            builder.url { appendPathSegments(path) }
            builder.method = HttpMethod.Get
            HttpStatement(builder, httpClient).execute()
        }
    }

    suspend fun fetchPost(baseUrl: String, path: String, body: ByteArray, token: String?): HttpResponse {
        val httpClient = HttpClientFactory.createHttpClient(HttpClientConfig.OPEN_API)
        return httpClient.use {
            val builder = HttpRequestBuilder()
            builder.url(baseUrl)
            builder.contentType(HttpClientProvider.xProtobufContentType)
            // With a null token the request is sent without the X-Auth-Token header.
            if(token != null){
                builder.header("X-Auth-Token", token)
            }

            builder.url { appendPathSegments(path) }

            builder.setBody(body)
            builder.method = HttpMethod.Post
            HttpStatement(builder, httpClient).execute()
        }
    }

    suspend fun postToDefaultUrl(path: String, requestBody: ByteArray, protoGroup: String?): HttpResponse {
        // The protoGroup argument is passed on as the token, so when it is non-null it becomes the
        // X-Auth-Token header value.
        return fetchPost(environmentVarProvider.get("openApiUrl"), path, requestBody, protoGroup)
    }
}
