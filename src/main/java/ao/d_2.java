/*
 * Declares a suspending read that turns a byte channel into an object for a TypeInfo, and a
 * suspending write that turns a value into OutgoingContent. Both take a Continuation and return
 * Object, so either may return the coroutine-suspended marker instead of a result.
 */
package ao;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface d_2 {
   Object a(@NotNull Charset charset, @NotNull io.ktor.util.reflect.TypeInfo typeInfo, @NotNull ByteReadChannel content, @NotNull Continuation<Object> continuation);

   Object b(@NotNull io.ktor.http.ContentType contentType, @NotNull Charset charset, @NotNull io.ktor.util.reflect.TypeInfo typeInfo,
         Object value, @NotNull Continuation<? super io.ktor.http.content.OutgoingContent> continuation);
}
