/*
 * Resumption state for a suspending multipart forEachPart loop, with partHandler and block fields
 * to carry values across suspensions. Each resume records the value, sets label's sign bit and
 * re-enters forEachPart with itself as continuation.
 */
package content;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "io.ktor.http.content.MultipartKt", f = "Multipart.kt", l = {128, 129}, m = "forEachPart")
public final class ForEachPartState extends ContinuationImpl {
    public PartHandler partHandler;
    public Function2 block;
    public Object result;
    public int label;

    public ForEachPartState(Continuation<? super ForEachPartState> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result, suspension marker included, goes back to the resumer unchanged.
        return io.ktor.http.content.MultipartKt.forEachPart(null, null, this);
    }
}
