/*
 * Keeps the resume state for a suspending sendStatList call on StatisticsRepository. invokeSuspend
 * stores the resumed value in result, sets the sign bit of labelBits, and calls sendStatList with
 * three null arguments and itself as the continuation.
 */
package repository;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.teltadex.odmpass.feature.repository.statistics.StatisticsRepository",
               f = "StatisticsRepository.kt", l = {36},
               m = "sendRecentLaunchTime-BWLJW6A")
public final class SendRecentLaunchTimeContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;

    public final StatisticsRepository repository;

    public SendRecentLaunchTimeContinuation( StatisticsRepository localDataSource, Continuation<? super SendRecentLaunchTimeContinuation> continuation ) {
        super( (Continuation) continuation );
        this.repository = localDataSource;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object object ) {
        this.result = object;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        Object  obj2 = this.repository.sendStatList( null, null, null, this );
        // The suspension marker is passed up unchanged so the caller suspends too; any value
        // returned at once goes through core.Results.box before being returned.
        if ( obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ) {
            return obj2;
        }
        return core.Results.box( obj2 );
    }
}
