/*
 * Continuation for LegacyMigrator.migrateServiceCenters. It stores the delivered value, sets the
 * label's sign bit and calls migrateServiceCenters again with null and itself. The result of that
 * call, a finished value or COROUTINE_SUSPENDED, goes back to the resumer unchanged.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.migration.FeatureMigrationRepository", f = "FeatureMigrationRepository.kt", l = {22}, m = "migrateServiceCenter")
public final class MigrateServiceCenterContinuation extends ContinuationImpl {
    public final LegacyMigrator repository;
    public int label;

    public Object result;


    // Raw ArrayList kept across a suspension, so its elements are unchecked.
    public ArrayList serviceCenters;

    public MigrateServiceCenterContinuation(LegacyMigrator repository, Continuation<? super MigrateServiceCenterContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit is OR-ed in, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.migrateServiceCenters(null, this);
    }
}
