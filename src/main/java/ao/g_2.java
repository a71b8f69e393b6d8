/*
 * Runs a two-argument suspend block over a captured ByteReadChannel and returns a boxed boolean.
 * Each invoke builds a fresh instance through create, stores the first argument in h, and then
 * runs invokeSuspend once without suspending. The answer is true when h is non-null or the channel
 * is closed for reading; for example, a null h with the channel still open gives false.
 */
package ao;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2",
   f = "ContentConverter.kt",
   l = {},
   m = "invokeSuspend"
)
public final class g_2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object h;
   public final ByteReadChannel i;

   public g_2(ByteReadChannel content, Continuation<? super g_2> completion) {
      super(2, (Continuation) completion);
      // The channel is fixed at construction and shared by every copy that create makes.
      i = content;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Only the channel is carried over; h comes from the new value, so copies never share a
      // previous argument.
      g_2 continuation = new g_2(i, (Continuation) completion);
      continuation.h = value;
      return (Continuation<Unit>) (Continuation) continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The completion argument becomes the parent continuation of the new copy, and Unit starts
      // it as a first run.
      return ((g_2) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A non-null argument yields true without evaluating isClosedForRead().
      return h != null || i.isClosedForRead();
   }
}
