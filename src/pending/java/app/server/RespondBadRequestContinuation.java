/*
 * Suspension state for Ktor CIO's respondBadRequest, keeping the response writer, a channel, the
 * step label and the resumed value, and calling that function again with itself on resumption.
 */
package app.server;

import io.ktor.server.cio.backend.ServerPipelineKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.server.cio.backend.ServerPipelineKt", f = "ServerPipeline.kt", l = 188, m = "respondBadRequest")
public final class RespondBadRequestContinuation extends ContinuationImpl {
    public Object result;
    public h30.h_2 responseWriter;
    public int label;
    public io.ktor.utils.io.a_2 channel;

    public RespondBadRequestContinuation(Continuation<? super RespondBadRequestContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only one leading argument is passed, as null, and the result, suspension marker or
        // value, is returned unboxed.
        return ServerPipelineKt.respondBadRequest(null, this);
    }
}
