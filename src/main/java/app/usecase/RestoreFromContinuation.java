/*
 * Continuation for BackupUsecase.restoreFrom. On resumption it saves the delivered value, sets the
 * label's sign bit and calls restoreFrom with two nulls and itself. A COROUTINE_SUSPENDED result
 * is returned unchanged so the suspension continues upward. Any other outcome is wrapped by
 * core.Results.box first.
 */
package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.BackupUsecase", f = "BackupUsecase.kt", l = {232}, m = "restoreFrom-0E7RQCE")
public final class RestoreFromContinuation extends ContinuationImpl {
    public final BackupUsecase repository;
    public int label;
    public Object result;


    // completion is resumed with restoreFrom's final result.
    public RestoreFromContinuation(BackupUsecase repository, Continuation<? super RestoreFromContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit changes: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.restoreFrom(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Reached only when restoreFrom did not suspend.
        return core.Results.box(outcome);
    }
}
