/*
 * Resumption state for a suspending toByteArray read: on resume it stores the delivered value,
 * sets label's sign bit and calls toByteArray again, passing itself as the continuation.
 */
package cio;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "io.ktor.util.cio.ReadersKt", f = "Readers.kt", l = {15}, m = "toByteArray")
public final class ToByteArrayState extends ContinuationImpl {
    public Object result;
    public int label;

    public ToByteArrayState(Continuation<? super ToByteArrayState> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever toByteArray returns, including the suspension marker, is returned unchanged.
        return io.ktor.util.cio.ReadersKt.toByteArray(null, 0, this);
    }
}
