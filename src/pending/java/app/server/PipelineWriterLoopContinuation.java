/*
 * Suspension state for Ktor CIO's pipelineWriterLoop, holding the pipeline, session, writer block,
 * write channel, step label and resumed value, and calling that function again with itself on
 * resumption.
 */
package app.server;

import io.ktor.server.cio.backend.ServerPipelineKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.server.cio.backend.ServerPipelineKt", f = "ServerPipeline.kt", l = {205, 207}, m = "pipelineWriterLoop")
public final class PipelineWriterLoopContinuation extends ContinuationImpl {
    public int label;
    public ho.f_2 pipeline;
    public Object result;
    public io.a_2 session;
    public Function2 writerBlock;
    public io.ktor.utils.io.p_2 writeChannel;

    public PipelineWriterLoopContinuation(Continuation<? super PipelineWriterLoopContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumed call by Kotlin coroutine convention, which is why
        // the three leading arguments are null; the result is returned without boxing.
        this.label |= Integer.MIN_VALUE;
        return ServerPipelineKt.pipelineWriterLoop(null, null, null, this);
    }
}
