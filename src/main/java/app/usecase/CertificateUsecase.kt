/*
 * Builds a certificate manager with a relay client from the configured relay IP and port, then
 * runs certificate import and auth code generation through it. configureServer must run first: it
 * sets the context on the X.509 manager, creates the CertManager and stores it in certManager.
 * Both suspend methods read certManager.
 */
package app.usecase

import android.content.Context
import certificate.CertManager
import certificate.CertificateManager
import certrelay.CertRelayClient
import certrelay.CertRelayInitializer
import com.google.android.gms.internal.measurement.AppLogger
import app.envconfig.EnvironmentVarProvider

class CertificateUsecase(
    private val x509CertManager: CertificateManager,
    private val environmentVarProvider: EnvironmentVarProvider,
) {
    /**
     * Unset until configureServer finishes, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var certManager: CertManager

    /**
     * A failed result, a null value or false all give false.
     */
    suspend fun importCertificate() = certManager.importCertificate().getOrNull() == true

    /**
     * The code parts are joined with hyphens, so parts 12 and 34 give 12-34.
     */
    suspend fun getAuthNumber(): String = certManager.generateAuthCode().also {
        AppLogger.debug("generateAuthCode(), code generated")
    }.joinToString("-")

    fun configureServer(
        context: Context
    ) {
        x509CertManager.context = context
        // toInt throws NumberFormatException when certRelayPort is not a plain integer, and then
        // no manager is stored.
        environmentVarProvider["certRelayIP"].let { ip ->
            environmentVarProvider["certRelayPort"]
                .toInt()
                .let { port ->
                    ip to port
                }
        }.let { (ip, port) ->
            CertManager(
                x509CertManager,
            ).apply {
                // The relay client can only be created once a context has been set.
                val serverContext = certificateManager.context
                // Throws IllegalArgumentException before the relay is initialized or a client is
                // created.
                require(serverContext != null) {
                    "CertificateManager setServer(), context must not be null"
                }
                CertRelayInitializer.initialize(serverContext)
                certificateManager.client = CertRelayClient(certificateManager.context, ip, port)
            }
        }.also {
            certManager = it
        }
    }
}
