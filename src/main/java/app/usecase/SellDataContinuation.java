/*
 * Continuation whose resumption calls CredentialUsecase.verifyCredential, although its annotation
 * names sellData. It records the delivered value, sets the label's top bit and passes four nulls
 * plus itself. A suspended call returns COROUTINE_SUSPENDED as it is, and a finished outcome is
 * wrapped by core.Results.box.
 */
package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.DataMarketUsecase", f = "DataMarketUsecase.kt", l = {61}, m = "sellData-yxL6bBk")
public final class SellDataContinuation extends ContinuationImpl {
    public final CredentialUsecase repository;
    public int label;

    public Object result;

    // completion is the caller's continuation, resumed when verification finishes.
    public SellDataContinuation(CredentialUsecase repository, Continuation<? super SellDataContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit is OR-ed in: label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.verifyCredential(null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a finished verifyCredential outcome is boxed and returned here.
        return core.Results.box(outcome);
    }
}
