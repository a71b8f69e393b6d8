/*
 * Talks to a Jira REST API (version 2) to search, create, attach files to, edit and transition
 * issues. Each method builds a new HTTP client from HttpClientProvider and closes it when the
 * `use` block ends, so a client serves exactly one request. Each request reads the base URL and
 * the Authorization value from environmentVarProvider under "jiraUrl" and "jiraCredential".
 * Response status codes map to Result values: the expected success code yields decoded data, and
 * known error codes yield failures of a per-method exception type. The issue key returned by
 * createIssue is the identifier that attachFile, editIssue and serviceCenterUpdateIssueState take.
 */
package jira.request

import app.device.DeviceInfo
import app.envconfig.EnvironmentVarProvider
import app.error.InventoryException
import app.error.JournalException
import app.error.KeyAccessException
import app.error.LimitException
import app.error.MarketException
import com.google.android.gms.internal.measurement.AppLogger
import http.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.path
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import kotlin.coroutines.cancellation.CancellationException
import servicecenter4.ErrorResponse
import servicecenter4.JiraIssue
import servicecenter4.Question2
import servicecenter4.ServiceCenterAttachFileResponse
import servicecenter4.ServiceCenterCreateIssueRequest
import servicecenter4.ServiceCenterCreateIssueResponse
import servicecenter4.ServiceCenterDeleteIssueRequest
import servicecenter4.ServiceCenterSearchIssueRequest
import servicecenter4.ServiceCenterSearchIssueResponse
import servicecenter4.ServiceCenterUpdateIssueStateRequest

/**
 * Holds no state besides the provider; the URL and credential are looked up on every request
 * rather than cached here.
 */
internal class ServiceCenterApi(
    private val environmentVarProvider: EnvironmentVarProvider,
) {
    /**
     * Any exception other than cancellation of the calling coroutine is caught below and returned
     * as a MarketException failure rather than thrown.
     */
    @JvmName("searchIssue")
    suspend fun searchIssue(
        serviceCenterSearchIssueRequest: ServiceCenterSearchIssueRequest,
    ): Result<List<JiraIssue>> = try {

        // A new client per call means no connection or configuration is shared between requests;
        // use closes it once the post block returns.
        val client = HttpClientProvider.createClient()
        val httpResponse = client.use {
            it.post {
                // The later url block replaces the path, so only the scheme, host and port of the
                // configured jiraUrl survive, followed by rest/api/2/search.
                url(environmentVarProvider["jiraUrl"])
                contentType(ContentType.Application.Json)

                // The stored credential is sent verbatim as the whole header value, so it must
                // already include its scheme, such as Basic followed by the encoded token.
                header(HttpHeaders.Authorization, environmentVarProvider["jiraCredential"])

                url {
                    path(
                        "rest", "api", "2", "search",
                    )
                }
                setBody(serviceCenterSearchIssueRequest)
            }
        }

        when (httpResponse.status) {
            HttpStatusCode.OK -> {
                val serviceCenterSearchIssueResponse = httpResponse.body<ServiceCenterSearchIssueResponse>()

                // Flattens each issue by lifting the nested fields values up beside id and key; an
                // empty issues list gives a success holding an empty list.
                val jiraIssues = serviceCenterSearchIssueResponse.issues.map {
                    JiraIssue(
                        id = it.id,
                        created = it.fields.created,
                        questionType = it.fields.questionType,
                        summary = it.fields.summary,
                        description = it.fields.description,
                        comments = it.fields.comments,
                        key = it.key
                    )
                }

                Result.success(jiraIssues)
            }

            // Produces a message such as "code = 401 the authentication credentials are incorrect
            // or missing."
            HttpStatusCode.Unauthorized -> Result.failure(
                MarketException("code = ${httpResponse.status.value} " +
                    "the authentication credentials are incorrect or missing.")
            )

            // A 400 body is decoded as ErrorResponse and its errorMessages turned to text with
            // toString; if that decoding throws, the catch below reports a MarketException instead
            // of a LimitException.
            HttpStatusCode.BadRequest -> {
                val jiraError = httpResponse.body<ErrorResponse>()
                Result.failure(LimitException(jiraError.errorMessages.toString()))
            }

            else -> Result.failure(MarketException("code = ${httpResponse.status.value} Unknown Error"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(MarketException("ServiceCenterApi, serviceCenterSearchIssue()", e))
    }

    /**
     * Creates an issue and counts only 201 Created as success, returning the new issue's id and
     * key as a Question2.
     */
    suspend fun createIssue(
        serviceCenterCreateIssueRequest: ServiceCenterCreateIssueRequest,
    ): Result<Question2> = try {

        val client = HttpClientProvider.createClient()
        val httpResponse = client.use {
            it.post {
                url(environmentVarProvider["jiraUrl"])
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, environmentVarProvider["jiraCredential"])

                url {
                    // Setting encodedPath directly replaces any path in the configured URL, as
                    // path() does in searchIssue.
                    encodedPath = "rest/api/2/issue"
                }
                setBody(serviceCenterCreateIssueRequest)
            }
        }

        when (httpResponse.status) {
            HttpStatusCode.Created -> {
                val response = httpResponse.body<ServiceCenterCreateIssueResponse>()
                // Logs the decoded response at debug level before it is reduced to id and key.
                AppLogger.debug("ServiceCenterApi, serviceCenterCreateIssue(), response : ${httpResponse.status}, body : $response")
                Result.success(Question2(id = response.id, key = response.key))
            }

            // The 401 and 403 messages embed the raw response body text, unlike the 400 case,
            // which carries only a fixed list of possible causes.
            HttpStatusCode.Unauthorized -> Result.failure(
                JournalException("the authentication credentials are incorrect or missing. " +
                    "http status = ${httpResponse.status.value}, {${httpResponse.bodyAsText()}}")
            )

            HttpStatusCode.Forbidden -> Result.failure(
                JournalException("The user does not have the necessary permission " +
                    "http status = ${httpResponse.status.value}, {${httpResponse.bodyAsText()}}")
            )

            // The raw string has no trimIndent, so its indentation and line breaks stay inside the
            // exception message.
            HttpStatusCode.BadRequest -> Result.failure(
                JournalException("""
                    http status = ${httpResponse.status.value}
                    is missing required fields.
                    contains invalid field values.
                    contains fields that cannot be set for the issue type.
                    is by a user who does not have the necessary permission.
                    is to create a subtype in a project different that of the parent issue.
                    is for a subtask when the option to create subtasks is disabled.
                    is invalid for any other reason
                    """)
            )

            else -> {
                // Any other status, including 200 or another 2xx code, is logged as a warning and
                // reported as a failure, since only 201 counts as success.
                AppLogger.warn("ServiceCenterApi, serviceCenterCreateIssue(), response, ${httpResponse.status}")
                Result.failure(
                    JournalException("ServiceCenterApi, serviceCenterCreateIssue(), http status : ${httpResponse.status}, {${httpResponse.bodyAsText()}}")
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing cancellation lets coroutine cancellation propagate; without it the Exception
        // branch below would turn it into an ordinary failure.
        throw e
    } catch (e: Exception) {
        // Covers exceptions from the client, the request and decoding of the 201 body alike.
        Result.failure(JournalException("ServiceCenterApi, serviceCenterCreateIssue()", e))
    }

    /**
     * Reads the file into memory, uploads it as multipart form data to the issue's attachments
     * endpoint, and on 200 returns the decoded list of attachment descriptions.
     */
    suspend fun attachFile(
        issueKey: String,
        filePath: String,
    ): Result<List<ServiceCenterAttachFileResponse>> { return try {
        DeviceInfo()
        val fileSystem = FileSystem.SYSTEM
        val attachFilePath: Path = filePath.toPath()
        // A missing file ends the call with an InventoryException failure before any client is
        // created; this return leaves attachFile itself.
        if(fileSystem.exists(attachFilePath).not()) {
            return Result.failure(InventoryException("no file"))
        }
        // The whole file is loaded into one byte array, so memory use grows with file size; read
        // errors fall into the catch below.
        val fileBytes = fileSystem.read(attachFilePath) { readByteArray() }

        val client = HttpClientProvider.createClient()
        val httpResponse = client.use {
            it.post {
                url(environmentVarProvider["jiraUrl"])
                contentType(ContentType.MultiPart.FormData)
                header(HttpHeaders.Authorization, environmentVarProvider["jiraCredential"])
                // Jira's attachment endpoint rejects uploads unless this header is set to
                // no-check, which skips its XSRF check.
                header("X-Atlassian-Token", "no-check")

                url {
                    // The issue key is placed into the encoded path as given, whereas editIssue
                    // passes it through path(), which encodes each segment.
                    encodedPath = "rest/api/2/issue/$issueKey/attachments"
                }

                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // The single part is named "file", and its filename is the last
                            // segment of the local path, so "/data/logs/a.txt" is sent as "a.txt".
                            append("file", fileBytes, Headers.build {
                                append(HttpHeaders.ContentType, "multipart/form-data")
                                append(HttpHeaders.ContentDisposition, "filename=\"${attachFilePath.name}\"")
                            })
                        }
                    )
                )
            }
        }

        when (httpResponse.status) {
            HttpStatusCode.OK -> {
                // The endpoint answers with a JSON array, so the body is decoded as a list even
                // when one file is attached.
                val result: List<ServiceCenterAttachFileResponse> = httpResponse.body()
                Result.success(result)
            }

            HttpStatusCode.Unauthorized -> Result.failure(
                InventoryException("code = ${httpResponse.status.value} " +
                    "the authentication credentials are incorrect or missing.")
            )

            HttpStatusCode.Forbidden -> Result.failure(
                InventoryException("code = ${httpResponse.status.value} " +
                    "The user does not have the necessary permission")
            )

            HttpStatusCode.BadRequest -> Result.failure(
                InventoryException("""
                    code = ${httpResponse.status.value}
                        is missing required fields.
                        contains invalid field values.
                        contains fields that cannot be set for the issue type.
                        is by a user who does not have the necessary permission.
                        is to create a subtype in a project different that of the parent issue.
                        is for a subtask when the option to create subtasks is disabled.
                        is invalid for any other reason
                    """)
            )

            else -> Result.failure(
                InventoryException("code = ${httpResponse.status.value} Unknown Error")
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown for the same reason as in createIssue; every other exception,
        // including file read errors, becomes an InventoryException failure.
        throw e
    } catch (e: Exception) {
        Result.failure(InventoryException("ServiceCenterApi, serviceCenterAttachFile()", e))
    }
    }

    /**
     * Sends a PUT to the issue and returns true only on 204 No Content. This method has no
     * try/catch, so exceptions from the client or the request reach the caller instead of becoming
     * a failure Result.
     */
    @JvmName("editIssue")
    suspend fun editIssue(
        issueKey: String,
        serviceCenterDeleteIssueRequest: ServiceCenterDeleteIssueRequest,
    ): Result<Boolean> {
        val client = HttpClientProvider.createClient()
        val httpResponse = client.use {
            it.put {
                url(environmentVarProvider["jiraUrl"])
                contentType(ContentType.Application.Json)

                header(HttpHeaders.Authorization, environmentVarProvider["jiraCredential"])

                url {
                    // path() encodes the key as a single segment, giving rest/api/2/issue followed
                    // by the key.
                    path("rest", "api", "2", "issue", issueKey)
                }

                setBody(serviceCenterDeleteIssueRequest)
            }
        }

        // Each error status gets a KeyAccessException whose message begins with the numeric code,
        // for example "code = 404 the issue is not found or the user does not have permission to
        // view it."
        return when (httpResponse.status) {
            HttpStatusCode.NoContent -> Result.success(true)

            HttpStatusCode.Unauthorized -> Result.failure(
                KeyAccessException(
                    "code = ${httpResponse.status.value} " +
                        "the authentication credentials are incorrect or missing."
                )
            )

            HttpStatusCode.Forbidden -> Result.failure(
                KeyAccessException(
                    "code = ${httpResponse.status.value} " +
                        "The user uses overrideScreenSecurity or overrideEditableFlag but doesn't have the necessary permission."
                )
            )

            HttpStatusCode.NotFound -> Result.failure(
                KeyAccessException(
                    "code = ${httpResponse.status.value} " +
                        "the issue is not found or the user does not have permission to view it."
                )
            )

            HttpStatusCode.BadRequest -> Result.failure(
                KeyAccessException(
                    """
                    code = ${httpResponse.status.value}
                    the request body is missing.
                    the user does not have the necessary permission to edit one or more fields.
                    the request includes one or more fields that are not found or are not associated with the issue's edit screen.
                    the request includes an invalid transition.
                    """
                )
            )

            else -> Result.failure(
                KeyAccessException("code = ${httpResponse.status.value} Unknown Error")
            )
        }
    }

    // Returns the HTTP response on success, Unit after a logged failure.
    suspend fun serviceCenterUpdateIssueState(
        issueKey: String,
        transitionId: String,
    ): Any = try {
        // The transition id is wrapped in the nested Id type to form the request body.
        val serviceCenterUpdateIssueStateRequest = ServiceCenterUpdateIssueStateRequest(
            ServiceCenterUpdateIssueStateRequest.Id(transitionId)
        )
        val client = HttpClientProvider.createClient()
        // The response status is never checked, so an error status such as 400 or 404 is still
        // returned as the response, just as a success would be.
        client.use {
            it.post {
                url(environmentVarProvider["jiraUrl"])
                contentType(ContentType.Application.Json)

                header(HttpHeaders.Authorization, environmentVarProvider["jiraCredential"])

                url {
                    // The issue key is placed into the encoded path as given, the same way
                    // attachFile does it.
                    encodedPath = "rest/api/2/issue/$issueKey/transitions"
                }

                setBody(serviceCenterUpdateIssueStateRequest)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures are only logged with their full stack trace and are not rethrown, so the caller
        // learns of them only from the type of the returned value.
        AppLogger.error(e.stackTraceToString())
    }
}
