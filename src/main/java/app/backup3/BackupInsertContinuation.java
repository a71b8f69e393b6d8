/*
 * Continuation object for the suspend insert in BackupManager. invokeSuspend records the value the
 * coroutine resumed with and calls restoreBackup again with this object, passing null for the data
 * argument. The public fields keep the state that must survive a suspension, and label records
 * where the call resumes.
 */
package app.backup3;

import app.backup2.BackupMyDataDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.backup.BackupRepository", f = "BackupRepository.kt", l = {231, 233, 234, 235, 237, 240}, m = "insertBackupMyData")
public final class BackupInsertContinuation extends ContinuationImpl {
    public final BackupManager outerRepository;
    public BackupMyDataDto backupData;
    public BackupManager repository;
    public Object result;
    public int label;

    public BackupInsertContinuation(final BackupManager outerRepository, final Continuation<? super BackupInsertContinuation> continuation) {
        super((Continuation)continuation);
        this.outerRepository = outerRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that it is resuming from a saved label
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.restoreBackup(null, (Continuation)this);
    }
}
