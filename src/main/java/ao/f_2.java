/*
 * Holds the state of a suspended deserialize call: two fields with the channel and type-info
 * types, the last resumed result in j, and a flag word in k. Resuming stores the result and
 * re-enters deserialize with this object.
 */
package ao;

import io.ktor.utils.io.ByteReadChannel;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(
   c = "io.ktor.serialization.ContentConverterKt",
   f = "ContentConverter.kt",
   l = 123,
   m = "deserialize"
)
public final class f_2 extends ContinuationImpl {
   public ByteReadChannel h;
   public io.ktor.util.reflect.TypeInfo i;
   public Object j;
   public int k;

   public f_2(Continuation<? super f_2> completion) {
      super((Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.j = result;
      // Marks the continuation as resumed before re-entering the suspend function
      k |= 0x80000000;
      // Every other argument is passed as null, so on resume deserialize has to work from the
      // state kept in this continuation, not from those parameters.
      return io.ktor.serialization.ContentConverterKt.deserialize(null, null, null, null, this);
   }
}
