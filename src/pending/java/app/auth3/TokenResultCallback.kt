/*
 * Stores the token exchange result and error in the shared refs before counting down the latch, so
 * the waiting thread reads both only after it is released.
 */
package app.auth3

import com.kakao.sdk.auth.model.OAuthToken
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class TokenResultCallback(
        private val tokenRef: Ref.ObjectRef<OAuthToken?>,
        private val errorRef: Ref.ObjectRef<Throwable?>,
        private val latch: CountDownLatch
) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(oAuthToken: OAuthToken?, error: Throwable?) {
        tokenRef.element = oAuthToken
        errorRef.element = error
        latch.countDown()
    }
}
