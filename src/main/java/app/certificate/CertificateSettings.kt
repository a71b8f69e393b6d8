/*
 * Realm model for a certificate's path, password, status flags and counters; each property has a
 * default, so it can be created without arguments.
 */
package app.certificate

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import java.util.Date

@Suppress("CanBePrimaryConstructorProperty")
public open class CertificateSettings(
    var certPath: String = "",
    var certPassword: String = "",
    var verified: Boolean = false,
    var locked: Boolean = false,
    var expired: Boolean = false,
    var revoked: Boolean = false,
    var trusted: Boolean = false,
    var keyLength: Int = 0,
    var retryCount: Int = 0,
    var timestamp: Date = Date(),
) : RealmObject() {
    init {
        // Realm proxy instances inject their object context when they are constructed.
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
    }
}
