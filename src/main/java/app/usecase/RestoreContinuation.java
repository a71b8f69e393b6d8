/*
 * Continuation for BackupUsecase.restore, whose annotation lists two suspension lines. Each
 * resumption stores the delivered value, flags the label and calls restore again with null and
 * itself. COROUTINE_SUSPENDED is passed straight back, and any finished outcome is boxed by
 * core.Results.box.
 */
package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.BackupUsecase", f = "BackupUsecase.kt", l = {115, 128}, m = "restore-gIAlu-s")
public final class RestoreContinuation extends ContinuationImpl {
    public final BackupUsecase repository;
    public int label;
    public Object result;



    // completion is the caller's continuation, resumed after restore completes.
    public RestoreContinuation(BackupUsecase repository, Continuation<? super RestoreContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit is set and the step bits kept: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.restore(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Boxing happens only once restore has finished.
        return core.Results.box(outcome);
    }
}
