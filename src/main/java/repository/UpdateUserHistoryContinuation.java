/*
 * Keeps the resume state for a suspending removeSyncedIds call on StatisticsService. invokeSuspend
 * records the resumed value, sets the sign bit of labelBits without touching the lower bits, and
 * calls removeSyncedIds with two null arguments and itself as the continuation. It returns that
 * call's result unchanged, including a suspension marker.
 */
package repository;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.statistics.LaunchHistoryRepository",
               f = "LaunchHistoryRepository.kt", l = {34}, m = "updateUserHistory")
public final class UpdateUserHistoryContinuation extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public Iterator iterator;
    public StatisticsService   savedRepository;
    public final StatisticsService repository;

    public UpdateUserHistoryContinuation( StatisticsService localDataSource, Continuation<? super UpdateUserHistoryContinuation> continuation ) {
        super( (Continuation) continuation );
        this.repository = localDataSource;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object object ) {
        this.value = object;
        StatisticsService local = this.repository;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return local.removeSyncedIds( null, null, (Continuation) this );
    }
}
