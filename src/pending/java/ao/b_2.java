package ao;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface b_2 {
   /**
    * Associates the converter with contentType; configuration is a one-argument function.
    */
   void a(@NotNull un.e_2 contentType, @NotNull bo.b_2 converter, @NotNull Function1 configuration);
}
