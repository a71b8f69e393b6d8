package ao;

import io.ktor.utils.io.p_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the state of a suspended deserialize call so it can be resumed; j keeps the latest result.
 */
@e00.e_2(
   c = "io.ktor.serialization.ContentConverterKt",
   f = "ContentConverter.kt",
   l = 123,
   m = "deserialize"
)
public final class f_2 extends e00.c_2 {
   public p_2 h;
   public fp.a_2 i;
   public Object j;
   public int k;

   public f_2(c00.d_2<? super f_2> completion) {
      super((c00.d_2) completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.j = result;
      // Marks the continuation as resumed before re-entering the suspend function
      k |= 0x80000000;
      return h_2.a(null, null, null, null, this);
   }
}
