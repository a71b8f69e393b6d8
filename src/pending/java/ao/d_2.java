package ao;

import io.ktor.utils.io.p_2;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface d_2 {
   /**
    * Suspending call: the continuation comes last and receives the result.
    */
   Object a(@NotNull Charset charset, @NotNull fp.a_2 typeInfo, @NotNull p_2 content, @NotNull Continuation<Object> continuation);

   Object b(@NotNull un.e_2 contentType, @NotNull Charset charset, @NotNull fp.a_2 typeInfo,
         Object value, @NotNull Continuation<? super xn.h_2> continuation);
}
