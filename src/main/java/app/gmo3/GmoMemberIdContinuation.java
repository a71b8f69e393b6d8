/*
 * Continuation for GmoRepository.getGmoMemberId: each resumption stores the delivered value, flags
 * the label and calls that method again with this object as its only real argument. A suspended
 * result is passed straight up, and any finished outcome is wrapped by core.Results.box.
 */
package app.gmo3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.core.repository.gmo.GMORepository", f = "GMORepository.kt", l = {21}, m = "getGMOMemberId-BWLJW6A")
public final class GmoMemberIdContinuation extends ContinuationImpl {
    public final GmoRepository repository;
    public int label;

    public Object result;

    // completion is the caller's continuation, resumed once the member id lookup finishes.
    public GmoMemberIdContinuation(GmoRepository repository, Continuation<? super GmoMemberIdContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getGmoMemberId(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return core.Results.box(outcome);
    }
}
