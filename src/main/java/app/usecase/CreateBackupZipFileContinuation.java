/*
 * Continuation for BackupUsecase.createBackupZipFile, which has two suspension lines. Each
 * resumption stores the delivered value, flags the label and re-enters createBackupZipFile with
 * two nulls and itself.
 */
package app.usecase;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.teltadex.odmpass.usecase.BackupUsecase", f = "BackupUsecase.kt", l = {49, 56}, m = "createBackupZipFile")
public final class CreateBackupZipFileContinuation extends ContinuationImpl {
    public final BackupUsecase repository;
    public int label;

    // The resumed value goes here, not into the separate result field.
    public Object value;

    // path and result are kept on this object so they outlive a suspension.
    public String path;
    public Object result;


    public CreateBackupZipFileContinuation(BackupUsecase repository, Continuation<? super CreateBackupZipFileContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.value = result;
        // Sign bit set: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createBackupZipFile(null, null, this);
    }
}
