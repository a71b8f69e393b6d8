package app.usecase

import app.api.ECommerceRequest
import app.api.TorberioRequest
import app.api.MedicalCheckupRequest
import app.api.MedicalRecordRequest
import app.datetime.toInstant
import app.mydata.vo.ShoppingAuthVo
import app.shopping.sync.KeywordRankingService
import app.shopping.sync.ShoppingDataService
import database.QueryHelper
import com.google.android.gms.internal.measurement.AppLogger
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngine
import torberio.auth.TorberioJob
import torberio.auth.TorberioResponseHandler
import torberio.auth.TorberioUnknownException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import medicaldata.MedicalDataService
import mydata.service.finance.FinanceDataService

class DataConnectUsecase(
    private val coroutineScope: CoroutineScope,
    val torberioService: TorberioEngine,
    val medicalDataService: MedicalDataService,
    private val shoppingDataService: ShoppingDataService,
    val financeDataService: FinanceDataService,
    val keywordDataService: KeywordRankingService,
) {
    /** The shopping malls' stored state, as the connection list reads it. */
    val shoppingMallRepository get() = shoppingDataService

    lateinit var eventCallback: AuthCallback
    var errorCallback: TorberioAuthRequest? = null


    private val medicalCheckupHandler = MedicalCheckupResponseHandler()
    private val medicalRecordHandler = MedicalRecordResponseHandler()
    private val ecommerceHandler = EcommerceResponseHandler()

    // The names the simple-auth start reads: the engine and the handlers that save a medical result.
    val torberioClient get() = torberioService
    val medicalCheckupResultHandler: TorberioResponseHandler get() = medicalCheckupHandler
    val medicalRecordResultHandler: TorberioResponseHandler get() = medicalRecordHandler

    // The names the shopping mall login reads: the engine, the two-way request it waits on, the order fetch.
    val client get() = torberioService
    val session get() = errorCallback
    val pendingAuthSession get() = errorCallback
    // The handler that saves a shopping mall result, read by the second-auth start.
    val scrapContext: TorberioResponseHandler get() = ecommerceHandler
    fun getEcommerceOrderItems(isInitialSync: Boolean, itemRequest: EcommerceOrderItemRequest) = fetchEcommerceOrderItems(isInitialSync, itemRequest)

    fun getShoppingAuth(shoppingMallCode: String): ShoppingAuthVo {
        val shoppingAuth = QueryHelper.findFirst(
            arrayOf(shoppingMallCode),
            0,
            shoppingDataService.repository.shoppingDao.getRealm(),
            ShoppingAuth::class,
            "shoppingMallCode == \$0"
        )

        if(shoppingAuth == null){
            return ShoppingAuthVo()
        }

        return ShoppingAuthVo(
            shoppingMallCode = shoppingAuth.shoppingMallCode,
            loginId = shoppingAuth.loginId,
            loginPassword = shoppingAuth.loginPassword,
            errorCode = shoppingAuth.errorCode,
            timestamp = shoppingAuth.timestamp?.toInstant()
        )

    }

    fun fetchEcommerceOrderItems(isInitialSync: Boolean, itemRequest: EcommerceOrderItemRequest) {
        torberioService.clearJobs()

        val requestPeriod = shoppingDataService.getRequestPeriod(itemRequest.code, isInitialSync)

        AppLogger.debug("DataConnectUsecase, getEcommerceOrderItemData, startDate : ${requestPeriod.startDate}, endDate : ${requestPeriod.endDate}")

        val ecommerceRequest = if (itemRequest.selfAuthRequired) {
            ECommerceRequest.ofSelfAuth(
                eCommerceCode = itemRequest.code,
                id = itemRequest.loginId,
                password = itemRequest.password,
                startFrom = requestPeriod.startDate,
                endTo = requestPeriod.endDate,
                loginType = itemRequest.loginType,
                userName = itemRequest.userName,
                commonBirthDate = itemRequest.birthDate,
                authMethod = itemRequest.authMethod,
                telecom = itemRequest.telecom,
                mobileNumber = itemRequest.mobileNumber
            )
        } else {
            ECommerceRequest.ofBasic(
                eCommerceCode = itemRequest.code,
                id = itemRequest.loginId,
                password = itemRequest.password,
                startFrom = requestPeriod.startDate,
                endTo = requestPeriod.endDate,
                loginType = itemRequest.loginType,
            )
        }


        torberioService.addJob(
            TorberioJob(
                request = ecommerceRequest,
                handler = ecommerceHandler
            )
        )

        torberioService.initialize(eventCallback)
    }

    fun requestMedicalCheckup(certFilePath: String, certPassword: String, residenceId: String) {

        val checkupRequest = MedicalCheckupRequest(certFilePath, certPassword, residenceId)

        torberioService.clearJobs()
        torberioService.addJob(
            TorberioJob(
                request = checkupRequest,
                handler = medicalCheckupHandler
            )
        )

        torberioService.initialize(eventCallback)
    }

    fun requestMedicalRecord(certFilePath: String, certPassword: String, residenceId: String) {

        val recordRequest = MedicalRecordRequest(certFilePath, certPassword, residenceId)
        torberioService.clearJobs()
        torberioService.addJob(
            TorberioJob(
                request = recordRequest,
                handler = medicalRecordHandler
            )
        )

        torberioService.initialize(eventCallback)
    }

    inner class MedicalCheckupResponseHandler : TorberioResponseHandler {
        override fun handle(request: TorberioRequest, response: String) {
            coroutineScope.launch {
                try{
                    medicalDataService.saveMedicalData(request, response);

                    eventCallback.onSaved()
                }catch(e: Exception){
                    eventCallback.onError(
                        TorberioUnknownException("DataConnectUsecase, medicalCheckupResponseHandler", e)
                    );
                }
            }
        }
    }

    inner class MedicalRecordResponseHandler : TorberioResponseHandler {
        override fun handle(request: TorberioRequest, response: String) {
            coroutineScope.launch {
                try {
                    medicalDataService.saveMedicalData(request, response);

                    eventCallback.onSaved()
                } catch (e: Exception) {
                    eventCallback.onError(
                        TorberioUnknownException("DataConnectUsecase, medicalRecordResponseHandler", e)
                    )
                }
            }
        }
    }

    inner class EcommerceResponseHandler : TorberioResponseHandler {
        override fun handle(request: TorberioRequest, response: String) {
            coroutineScope.launch {
                try {
                    shoppingDataService.saveOrders(request, response);
                    eventCallback.onSaved()
                } catch (e: Exception) {
                    eventCallback.onError(
                        TorberioUnknownException("DataConnectUsecase, ecommerceResponseHandler", e)
                    )
                }
            }
        }
    }
}
