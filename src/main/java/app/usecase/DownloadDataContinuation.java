/*
 * Continuation whose resumption calls FinanceUsecase.deleteAccount, although its annotation names
 * downloadData. It stores the delivered value, flags the label and invokes deleteAccount with null
 * and itself. COROUTINE_SUSPENDED passes through so the resumer also suspends, and a finished
 * outcome is wrapped by core.Results.box.
 */
package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.FinanceUsecase", f = "FinanceUsecase.kt", l = {81}, m = "downloadData-gIAlu-s")
public final class DownloadDataContinuation extends ContinuationImpl {
    public final FinanceUsecase repository;
    public int label;
    public Object result;
    // completion is the caller's continuation, resumed when the call completes.
    public DownloadDataContinuation(FinanceUsecase repository, Continuation<? super DownloadDataContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit is OR-ed in and the low bits kept: label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.deleteAccount(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a finished outcome reaches this point; it is boxed before it is returned.
        return core.Results.box(outcome);
    }
}
