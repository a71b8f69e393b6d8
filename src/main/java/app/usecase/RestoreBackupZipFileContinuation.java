/*
 * Continuation for BackupUsecase.restoreBackupZipFile, which has two suspension lines. Resuming it
 * stores the delivered value, sets the label's top bit and returns the result of calling the
 * method again with two nulls and itself.
 */
package app.usecase;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.BackupUsecase", f = "BackupUsecase.kt", l = {71, 72}, m = "restoreBackupZipFile")
public final class RestoreBackupZipFileContinuation extends ContinuationImpl {
    public final BackupUsecase repository;
    public int label;

    public Object value;



    // usecase and path are kept here so they persist between the two suspensions.
    public BackupUsecase usecase;

    public String path;

    public RestoreBackupZipFileContinuation(BackupUsecase repository, Continuation<? super RestoreBackupZipFileContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.value = result;
        // Label 1 becomes -2147483647; the low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.restoreBackupZipFile(null, null, this);
    }
}
