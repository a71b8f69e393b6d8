/*
 * Resumes the suspended getPublicKey call on its owner. When the awaited step finishes,
 * invokeSuspend stores the outcome, flags the re-entry and calls getPublicKey again with this same
 * object, which carries the step label and saved fields between suspensions.
 */
package api.security;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.feature.datasource.api.v2.security.QualeNiaApiV2", f = "QualeNiaApiV2.kt", l = {43, 57}, m = "getPublicKey-IoAF18A")
public final class GetPublicKeyContinuation extends ContinuationImpl {
    public io.ktor.client.HttpClient keyParam;
    public int continuationLabel;
    public final QualeNiaApi $owner;
    public Object result;

    public GetPublicKeyContinuation(QualeNiaApi owner, Continuation<? super GetPublicKeyContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.$owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the next call as a resume, so getPublicKey continues from
        // continuationLabel instead of starting anew.
        this.continuationLabel |= Integer.MIN_VALUE;
        Object result = this.$owner.getPublicKey(this);
        // A suspension marker is returned as is; a finished value goes through core.Results.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : core.Results.box(result);
    }
}
