package ao;

import io.ktor.utils.io.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2",
   f = "ContentConverter.kt",
   l = {},
   m = "invokeSuspend"
)
public final class g_2 extends e00.i_2 implements Function2 {
   public Object h;
   public final p_2 i;

   public g_2(p_2 content, c00.d_2<? super g_2> completion) {
      super(2, (c00.d_2) completion);
      i = content;
   }

   @Override
   @NotNull
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      g_2 continuation = new g_2(i, (c00.d_2) completion);
      // Keeps the argument on the new instance so that invokeSuspend can read it.
      continuation.h = value;
      return (c00.d_2<Unit>) (c00.d_2) continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call runs on a fresh instance, so this object can be invoked repeatedly.
      return ((g_2) (Object) create(value, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      d00.a_2 coroutineSuspended = d00.a_2.COROUTINE_SUSPENDED;
      q_2.b(result);
      // A non-null argument yields true without evaluating H().
      return h != null || app.resources2.H();
   }
}
