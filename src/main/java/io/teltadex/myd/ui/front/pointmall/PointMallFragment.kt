/*
 * Hosts the point mall web page and answers its JavaScript bridge calls: moving to other screens,
 * copying a coupon code, saving a coupon image, decrypting a coupon list and forwarding analytics
 * events. Each handler runs in the fragment's lifecycleScope and replies to the page with the
 * functionName and callbackId it was given. Most handlers reply with a boolean through
 * invokeSuccessCallback, while coupon decryption replies with a JSON string through
 * invokeJavaScriptCallback. Decryption reads key material from the view model's bridge service and
 * falls back to the local coupon database when a coupon cannot be decrypted.
 */
package io.teltadex.myd.ui.front.pointmall

import app.analytics.logWebSubmit
import app.analytics.navigateSafely
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import app.coupon.CouponInfoDto
import certificates.AesCrypto
import certificates.EcdhAgreement as CouponCipher
import encoding.Base64Decoder
import io.teltadex.myd.R
import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import jsbridge.JsParamPointMallCouponCode
import jsbridge.JsParamPointMallDecryptedCouponResponse
import jsbridge.JsParamPointMallEncryptedCouponList
import app.common.util.defaultJson
import app.common.util.lenientJson
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.koin.androidx.viewmodel.ext.android.viewModel
import database.QueryHelper
import viewmodel.PointMallViewModel
import app.keepstate.KeepStateLocalHostWebViewFragment

/**
 * 포인트몰 웹뷰 화면
 */
class PointMallFragment :
    KeepStateLocalHostWebViewFragment() {

    /**
     * Resolved lazily through Koin; supplies the clipboard, the bridge service holding the coupon
     * repository, and image saving.
     */
    private val viewModel: PointMallViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pointMallViewModel = viewModel
        val context = requireContext()
        // Initialization runs in viewModelScope, so the page load below does not wait for it to
        // finish.
        pointMallViewModel.viewModelScope.launch {
            pointMallViewModel.initialize(context)
        }
        // The optional "detailPath" argument picks the starting page, and "/pointmall" is used
        // when it is absent.
        loadUrlPath(arguments?.getString("detailPath") ?: "/pointmall")
    }

    override fun onCallPoint(functionName: String, callbackId: String?) {
        lifecycleScope.launch {
            // The page gets its reply before navigation starts, so it is told true even though
            // this fragment is about to leave.
            invokeSuccessCallback(functionName, callbackId, true)
            findNavController().navigateSafely(R.id.action_pointMallFragment_to_nav_graph_pointhistory)
        }
    }

    override fun onCallMy(functionName: String, callbackId: String?) {
        lifecycleScope.launch {
            invokeSuccessCallback(functionName, callbackId, true)
            findNavController().navigateSafely(R.id.action_pointMallFragment_to_nav_graph_my)
        }
    }

    override fun onSavePin(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            val pointMallViewModel = viewModel
            AppLogger.debug("JavaScriptBridgeService, parseCouponCode()")
            val couponCode = lenientJson().decodeFromString(
                JsParamPointMallCouponCode.serializer(),
                parameter
            ).couponCode
            var result = true
            // An empty code copies nothing and answers the page with false instead of true.
            if (couponCode.isEmpty()) {
                AppLogger.error(
                    "PointMallViewModel, copyCouponCodeToClipBoard(), couponCode is empty, jsonParamString : " + parameter
                )
                result = false
            } else {
                val data = ClipData.newPlainText("CouponNumber", couponCode)
                pointMallViewModel.clipboard.setPrimaryClip(data)
            }
            invokeSuccessCallback(functionName, callbackId, result)
        }
    }

    override fun onSaveImage(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch {
            val pointMallViewModel = viewModel
            val context = requireContext()
            // The save runs as its own job, so the reply below is always true and does not wait
            // for or reflect the save's outcome.
            pointMallViewModel.viewModelScope.launch {
                pointMallViewModel.saveCouponImageToGallery(parameter, context)
            }
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    /**
     * Decodes the page's encrypted coupon list, decrypts each entry or loads it from the database,
     * and sends back one entry per input coupon.
     */
    override fun onCouponDecrypt(functionName: String, callbackId: String?, parameter: String) {
        lifecycleScope.launch { 
            val bridgeService = viewModel.javaScriptBridgeService
            AppLogger.verbose("decryptCouponList() : jsonParamString:  " + parameter)
            val encryptedCoupons = lenientJson().decodeFromString(
                JsParamPointMallEncryptedCouponList.serializer(),
                parameter
            ).encryptedCoupons
            val legacyRepository = bridgeService.couponRepository
            AppLogger.info("LegacyCouponRepository, getCouponList() , list : " + encryptedCoupons)
            // Every encrypted entry maps to exactly one output coupon, in the same order as the
            // input.
            val coupons = encryptedCoupons.map { encryptedCoupon ->
                val base64Encoded = encryptedCoupon.encryptedInfo
                // The labeled run lets each guard return null from this block alone rather than
                // from the map lambda.
                var couponInfo: CouponInfoDto? = run decrypt@{
                    try {
                        if (base64Encoded.isEmpty()) {
                            AppLogger.info("LegacyCouponRepository, decryptCouponInfo(), base64Encoded coupon data is empty")
                            return@decrypt null
                        }
                        val cipher = CouponCipher(AesCrypto())
                        // appKey is read again for the vector below, and either read may be null.
                        val serverPublicKey = legacyRepository.appKey?.serverPublicKey
                        if (serverPublicKey == null) {
                            AppLogger.info("LegacyCouponRepository, decryptCouponInfo(), serverPublicKey is null")
                            return@decrypt null
                        }
                        // The vector is stored as Base64 text and is decoded to bytes before use.
                        val initialVector = legacyRepository.appKey?.initialVector?.let { Base64Decoder.decode(it) }
                        if (initialVector == null) {
                            AppLogger.info("LegacyCouponRepository, decryptCouponInfo(), initialVector is null")
                            return@decrypt null
                        }
                        val ecKeyPair = legacyRepository.couponKeypair
                        // Without a key pair the block skips to the log and returns null.
                        if (ecKeyPair != null) {
                            // The secret derived from the device key pair and the server public
                            // key becomes the AES key, used with the vector above.
                            val sharedSecret = CouponCipher.deriveSharedSecret(ecKeyPair, serverPublicKey)
                            if (sharedSecret == null) {
                                AppLogger.error("LegacyCouponRepository, decryptCouponInfo, could not create shared secret key")
                                return@decrypt null
                            }
                            val decrypted = cipher.aesCrypto.decrypt(Base64Decoder.decode(base64Encoded), sharedSecret, initialVector)
                            val decryptedInfo = if (decrypted != null) {
                                // Parsing as a nullable type means a JSON null payload yields null
                                // and falls through to the null result.
                                lenientJson().decodeFromString(CouponInfoDto.serializer().nullable, decrypted.decodeToString())
                            } else {
                                null
                            }
                            if (decryptedInfo != null) {
                                return@decrypt decryptedInfo
                            }
                        }
                        // Also reached when the decrypted payload could not be read
                        AppLogger.info("LegacyCouponRepository, decryptCouponInfo(), ecKeyPair is null")
                        null
                    } catch (e: Exception) {
                        AppLogger.error(e.stackTraceToString())
                        null
                    }
                }
                val transactionId = encryptedCoupon.transactionId
                if (couponInfo == null) {
                    AppLogger.error(
                        "LegacyCouponRepository, getCouponList() decrypt failed for : " + transactionId
                            + ", try to get coupon from database"
                    )
                    // Fall back to the coupon stored in the local database
                    val couponRepository = legacyRepository.couponDao
                    val database = couponRepository.database
                    // Looks up the first stored coupon whose transactionId equals the $0 argument;
                    // no match gives null.
                    val coupon = QueryHelper.findFirst(
                        arrayOf<Any?>(transactionId),
                        0,
                        database,
                        StoreCoupon::class,
                        "transactionId == \$0"
                    ) as StoreCoupon?
                    couponInfo = if (coupon != null) {
                        // A stored coupon is turned into the same DTO shape, with its imageUrl
                        // used as the image URL.
                        CouponInfoDto(transactionId, coupon.orderNumber, coupon.pinNumber, coupon.imageUrl).also {
                            AppLogger.info("CouponRepository, getCoupon(), transactionId : " + transactionId + ", coupon : " + it)
                        }
                    } else {
                        null
                    }
                }
                // The output always keeps the request's transactionId, and any field still missing
                // becomes an empty string, so a coupon found nowhere still appears with blank
                // values.
                CouponInfoDto(
                    transactionId,
                    couponInfo?.orderNumber ?: "",
                    couponInfo?.pinNumber ?: "",
                    couponInfo?.couponImageUrl ?: ""
                )
            }
            val decryptedCoupons = coupons.map {
                JsParamPointMallDecryptedCouponResponse.DecryptedCoupon(
                    it.transactionId,
                    it.orderNumber,
                    it.pinNumber,
                    it.couponImageUrl
                )
            }
            // The success flag only reflects that the input was non-empty: three coupons that all
            // fail still give true with three blank entries, while an empty list gives false.
            val response = JsParamPointMallDecryptedCouponResponse(coupons.isNotEmpty(), decryptedCoupons)
            val result = defaultJson().encodeToString(JsParamPointMallDecryptedCouponResponse.serializer(), response)
            AppLogger.verbose("decryptCouponList(), result : " + parameter)
            // The reply is the encoded JSON text rather than a boolean.
            invokeJavaScriptCallback(functionName, callbackId, result)
        }
    }

    override fun onSendAFEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            // Hands the page's raw data string to logWebSubmit with the current context, then
            // always answers true.
            logWebSubmit(requireContext(), data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onSendGAEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            // Passes the raw data string on unparsed and always answers true.
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onSendGAScreenEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            // Same as the event handler above, but routed to the screen tracking call.
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }
}
