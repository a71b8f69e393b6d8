/*
 * Keeps a local question store in step with a remote issue API. Creating an issue upserts a local
 * Question with the returned id and key, and deleting removes the local row before two remote
 * calls. Searching asks the API only for locally valid ids; on a LimitException it parses ids out
 * of the error message and marks them invalid, so later searches leave them out.
 */
package repository.servicecenter

import query.QueryBuilder
import app.error.LimitException
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import jira.request.ServiceCenterApi
import servicecenter3.QuestionByIdQuery
import servicecenter3.ServiceCenterDao
import servicecenter4.DeviceInfo
import servicecenter4.JiraIssue
import servicecenter4.Question2
import servicecenter4.ServiceCenterAttachFileResponse
import servicecenter4.ServiceCenterCreateIssueRequest
import servicecenter4.ServiceCenterDeleteIssueRequest
import servicecenter4.ServiceCenterSearchIssueRequest

class ServiceCenterRepository internal constructor(
    private val serviceCenterApi: ServiceCenterApi,
    private val serviceCenterDao: ServiceCenterDao
) {

    suspend fun createIssue(type: String, summary: String, description: String, deviceInfo: DeviceInfo): Result<Question2> {
        ServiceCenterCreateIssueRequest(type, summary, description, deviceInfo).let { request ->
            AppLogger.info("ServiceCenterRepository::createIssue:: $request")
            // Both onSuccess blocks run only on success, the upsert before the log, and the API
            // result is returned unchanged.
            return serviceCenterApi.createIssue(request).onSuccess {
                serviceCenterDao.upsert(Question().apply {
                    this.id = it.id
                    this.key = it.key
                })
            }.onSuccess {
                AppLogger.info("ServiceCenterRepository::createIssue:: $it")
            }
        }
    }

    suspend fun deleteIssue(id: String): Result<Boolean> {
        // The local row goes first; the state-update result on the next call is ignored, so only
        // editIssue decides the returned Result.
        serviceCenterDao.database.value.write(QuestionByIdQuery(id))

        serviceCenterApi.serviceCenterUpdateIssueState(id, "81")

        return serviceCenterApi.editIssue(id, ServiceCenterDeleteIssueRequest())
    }

    suspend fun attachFile(issueId: String, path: String): Result<List<ServiceCenterAttachFileResponse>>  {
        return serviceCenterApi.attachFile(issueId, path)
    }

    suspend fun searchIssues(): Result<List<JiraIssue>> {
        val validIssues = QueryBuilder.findAll(arrayOf<Any>(), 0, serviceCenterDao.database.value, Question::class, "isValid == true")
            .map { it.id }
        // With no valid ids the API is never called and an empty list is returned.
        if (validIssues.isEmpty()) {
            return Result.success(listOf())
        }

        // Ids 10 and 12 become "(10,12)".
        val query = validIssues.joinToString(",", "(", ")")
        return serviceCenterApi.searchIssue(ServiceCenterSearchIssueRequest("project = SVD AND id in $query")).onSuccess {
            AppLogger.info("ServiceCenterRepository::searchIssues:: ${it}")
        }.onFailure { e ->
            val exception = e as? LimitException ?: return@onFailure
            AppLogger.error("ServiceCenterRepository::searchIssues:: ${exception.detail} / ${exception.message}")

            val firstIndex = exception.message?.indexOf('[') ?: -1
            val lastIndex = exception.message?.indexOf(']') ?: -1
            // Skips when '[' is missing, or when ']' is missing or comes before it.
            if (firstIndex < 0 || firstIndex > lastIndex) {
                return@onFailure
            }

            // The substring keeps the '[' and drops the ']', so "['A-1', 'B-2']" yields "['A-1'"
            // and " 'B-2'".
            val targets = exception.message?.substring(firstIndex, lastIndex)
                ?.split(',')
                ?.takeIf { it.isNotEmpty() }
                ?: return@onFailure

            targets
                .forEach { issue ->
                    val issueKey = issue.replace(" ", "").split("'")
                    if (issueKey.size > 1) {
                        serviceCenterDao.upsert(Question().apply {
                            id = issueKey[1]
                            isValid = false
                        })
                    }
                }
        }
    }
}
