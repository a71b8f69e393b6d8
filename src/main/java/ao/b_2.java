/*
 * Declares one call that takes a ContentType, a ContentConverter and a configuration function
 * together.
 */
package ao;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface b_2 {
   void a(@NotNull io.ktor.http.ContentType contentType, @NotNull io.ktor.serialization.ContentConverter converter, @NotNull Function1 configuration);
}
