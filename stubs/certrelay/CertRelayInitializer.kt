// Stand-in for the certificate relay SDK's initializer: the client works only after it ran.
package certrelay

import android.content.Context

object CertRelayInitializer {
    /** The application context the SDK keeps; null until initialize ran. */
    @Volatile
    var context: Context? = null
        private set

    val initialized: Boolean get() = context != null

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
