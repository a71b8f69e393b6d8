/*
 * Adapts ResultCallback's untyped result hook to a typed Kotlin function: onResult casts the
 * result to AccessTokenInfo and passes it, together with the throwable, to the callback field that
 * the constructor sets once.
 */
package auth.callback;

import com.kakao.sdk.user.model.AccessTokenInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ok.ResultCallback;

public final class AccessTokenCallback extends ResultCallback {

    @Override
    public final void onResult(Object result, Throwable throwable) {
        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) result;
        callback.invoke(accessTokenInfo, throwable);
    }

    public AccessTokenCallback(Function2<AccessTokenInfo, Throwable, Unit> callback) {
        super(false);
        this.callback = callback;
    }

    public final Function2<AccessTokenInfo, Throwable, Unit> callback;
}
