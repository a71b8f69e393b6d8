/*
 * Keeps the resume state for a suspending loadHistories call on StatisticsService. Each
 * invokeSuspend stores the value it resumes with in result, sets the sign bit of labelBits while
 * keeping the lower bits, and calls loadHistories again with this object as its continuation. It
 * returns whatever that call returns.
 */
package repository;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.statistics.LaunchHistoryRepository",
               f = "LaunchHistoryRepository.kt", l = {17}, m = "getRecentAccessDates")
public final class RecentAccessDatesContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;

    public final StatisticsService repository;
    public StatisticsService savedRepository;

    public RecentAccessDatesContinuation( StatisticsService localDataSource, Continuation<? super RecentAccessDatesContinuation> continuation ) {
        super( (Continuation) continuation );
        this.repository = localDataSource;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object object ) {
        this.result = object;
        StatisticsService local = this.repository;
        // ORing with Integer.MIN_VALUE sets only the top bit; for example, a labelBits of 1
        // becomes 0x80000001.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return local.loadHistories( (Continuation) this );
    }
}
