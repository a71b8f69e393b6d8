/*
 * Resume state for the Ktor SocketsKt.awaitClosed suspend call. Each resumption stores the result,
 * sets the resumption flag on label and calls awaitClosed again with this continuation.
 */
package socket;

import io.ktor.network.sockets.SocketsKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.network.sockets.SocketsKt", f = "Sockets.kt", l = {38}, m = "awaitClosed")
public final class AwaitClosedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Socket2 socket;

    public AwaitClosedContinuation(Continuation<? super AwaitClosedContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells awaitClosed that its own continuation is coming back, not that a new
        // call is starting.
        this.label |= Integer.MIN_VALUE;
        return SocketsKt.awaitClosed(null, this);
    }
}
