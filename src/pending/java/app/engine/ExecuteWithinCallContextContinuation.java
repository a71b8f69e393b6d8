/*
 * Suspension state for Ktor's executeWithinCallContext, keeping the engine, a context object, the
 * step label and the resumed value, and calling that function again with itself on resumption.
 */
package app.engine;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {91, 100}, m = "executeWithinCallContext")
public final class ExecuteWithinCallContextContinuation extends ContinuationImpl {
    public pn.f_2 context;
    public HttpClientEngine engine;
    public int label;
    public Object result;

    public ExecuteWithinCallContextContinuation(Continuation<? super ExecuteWithinCallContextContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the download continuations, the result is returned as is, without boxing, whether
        // it is the suspension marker or a value.
        return HttpClientEngine.DefaultImpls.executeWithinCallContext(null, null, this);
    }
}
