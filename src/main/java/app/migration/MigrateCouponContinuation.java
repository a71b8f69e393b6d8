/*
 * Continuation for LegacyMigrator.migrateCoupons. On each resumption it records the delivered
 * value, flags the label and re-enters migrateCoupons with itself. It returns whatever that call
 * returns, COROUTINE_SUSPENDED included, with no boxing.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.migration.FeatureMigrationRepository", f = "FeatureMigrationRepository.kt", l = {16}, m = "migrateCoupon")

public final class MigrateCouponContinuation extends ContinuationImpl {
    public final LegacyMigrator repository;
    public int label;

    public Object result;

    // Raw List held on the continuation so it outlives a suspension; its element type is
    // unchecked.
    public List coupons;
    public MigrateCouponContinuation(LegacyMigrator repository, Continuation<? super MigrateCouponContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the top bit changes: label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.migrateCoupons(null, this);
    }
}
