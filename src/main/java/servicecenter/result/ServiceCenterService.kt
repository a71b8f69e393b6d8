/*
 * Folds each ServiceCenterRepository result into this package's sealed outcome types. Every
 * success and failure is logged through AppLogger, and every failure is wrapped in a
 * FailureException tagged with the service and method name. createIssue first loads the stored
 * credential to fill DeviceInfo.did before calling the repository. Only attachFile wraps its call
 * in try/catch. There, CancellationException is rethrown, and any other thrown Exception becomes
 * the same Error shape as a reported failure.
 */
package servicecenter.result

import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import errors.FailureException
import kotlin.coroutines.cancellation.CancellationException
import repository.servicecenter.ServiceCenterRepository
import servicecenter4.DeviceInfo

class ServiceCenterService(
    private val serviceCenterRepository: ServiceCenterRepository,
    private val useCredentialStore: CredentialStore
) {

    suspend fun searchIssue(): SearchResult =
        serviceCenterRepository.searchIssues().fold(
            onSuccess = {
                AppLogger.info("ServiceCenterService, searchIssue, success")
                SearchResult.Success(it)
            },
            onFailure = {
                AppLogger.error("ServiceCenterService, searchIssue, ${it.stackTraceToString()}")
                SearchResult.Error(FailureException("ServiceCenterService, searchIssue", it))
            }
        )


    suspend fun createIssue(
        summary: String,
        description: String,
        questionType: String,
        buildVersion: String,
        buildDate: String,
        device: String,
        os: String
    ): ItemResult {

        // The credential lookup sits outside any catch, so a failure here reaches the caller as a
        // thrown exception rather than as ItemResult.Error.
        val did = useCredentialStore.loadCredential().did

        val deviceInfo = DeviceInfo(
            did = did,
            buildVersion = buildVersion,
            buildDate = buildDate,
            device = device,
            os = os
        )

        return serviceCenterRepository
            .createIssue(questionType, summary, description, deviceInfo)
            .fold(
                onSuccess = {
                    AppLogger.info("ServiceCenterService, createIssue, success")
                    ItemResult.Success(it)
                },
                onFailure = {
                    AppLogger.error("ServiceCenterService, createIssue, ${it.stackTraceToString()}")
                    ItemResult.Error(FailureException("ServiceCenterService, createIssue", it))
                }
            )
    }


    /**
     * The repository's Boolean passes through unchanged, so a false value still counts as Success.
     */
    suspend fun deleteIssue(issueKey: String): BooleanResult =
        serviceCenterRepository.deleteIssue(issueKey).fold(
            onSuccess = {
                AppLogger.info("ServiceCenterService, deleteIssue, success")
                BooleanResult.Success(it)
            },
            onFailure = {
                AppLogger.error("ServiceCenterService, deleteIssue, ${it.stackTraceToString()}")
                BooleanResult.Error(FailureException("ServiceCenterService, deleteIssue", it))
            }
        )


    suspend fun attachFile(
        issueKey: String,
        filePath: String,
    ): ItemListResult = try {

        // The fold handles failures the repository returns as values; the surrounding catch
        // handles exceptions the call throws.
        serviceCenterRepository.attachFile(
            issueKey,
            filePath,
        ).fold(
            onSuccess = {
                AppLogger.info("ServiceCenterService, attachFile, success")
                ItemListResult.Success(it)
            },
            onFailure = {
                AppLogger.error("ServiceCenterService, attachFile, ${it.stackTraceToString()}")
                ItemListResult.Error(FailureException("ServiceCenterService, attachFile", it))
            }
        )

    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not turned into an attach failure.
        throw e
    } catch (e: Exception) {
        AppLogger.error("ServiceCenterService, attachFile, ${e.stackTraceToString()}")
        ItemListResult.Error(FailureException("ServiceCenterService, attachFile", e))
    }

}
