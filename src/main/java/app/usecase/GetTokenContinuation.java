/*
 * Continuation for FinanceUsecase.getToken. A resumption records the delivered value, flags the
 * label and re-enters getToken with itself. COROUTINE_SUSPENDED is returned as it is, so the
 * caller also suspends. Any finished outcome is wrapped by core.Results.box before it is returned.
 */
package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.FinanceUsecase", f = "FinanceUsecase.kt", l = {38}, m = "getToken-IoAF18A")
public final class GetTokenContinuation extends ContinuationImpl {
    public final FinanceUsecase repository;
    public int label;

    public Object result;

    // completion is resumed with the final result of getToken.
    public GetTokenContinuation(FinanceUsecase repository, Continuation<? super GetTokenContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit is OR-ed in: label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getToken(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a completed, non-suspended outcome is boxed here.
        return core.Results.box(outcome);
    }
}
