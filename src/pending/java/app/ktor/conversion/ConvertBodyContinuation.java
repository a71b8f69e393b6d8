/*
 * Carries the paused state of a request-body conversion: the last result, a label, a channel and
 * type information. When it resumes, invokeSuspend stores the result and sets the sign bit of
 * label. It then calls d0_2.p with five nulls and this continuation, and returns whatever that
 * call returns.
 */
package app.ktor.conversion;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.typeinfo.a_2;

import io.ktor.utils.io.p_2;

import oo.b_2;

import org.jetbrains.annotations.NotNull;

import app.util.d0_2;

@DebugMetadata(
        c = "io.ktor.server.plugins.contentnegotiation.RequestConverterKt",
        f = "RequestConverter.kt",
        l = {67},
        m = "convertBody"
)
public final class ConvertBodyContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public p_2 channel;
  public a_2 typeInfo;

  public ConvertBodyContinuation(Continuation<? super ConvertBodyContinuation> completion) {
    super((Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) throws b_2 {
    this.result = result;
    // OR-ing Integer.MIN_VALUE changes only the sign bit, so the lower bits of label are kept.
    this.label |= Integer.MIN_VALUE;
    return d0_2.p(null, null, null, null, null, this);
  }
}
