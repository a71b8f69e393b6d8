/*
 * Continuation for MyDataMigrationRepository.migrateBank. A resumption saves the delivered value
 * in result, sets the label's top bit and calls migrateBank again with itself. Its return value,
 * including COROUTINE_SUSPENDED, is handed straight back.
 */
package app.migration.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.mydata.repository.migration.MyDataMigrationRepository", f = "MyDataMigrationRepository.kt", l = {98}, m = "migrateBank")
public final class MigrateBankContinuation extends ContinuationImpl {
    public final MyDataMigrationRepository repository;
    public int label;

    public Object result;

    // Raw ArrayList stored on the continuation and kept between suspensions.
    public ArrayList banks;

    public MigrateBankContinuation(MyDataMigrationRepository repository, Continuation<? super MigrateBankContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE leaves the lower bits as they were, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.migrateBank(null, this);
    }
}
