/*
 * Builds a ProxyState for the class descriptor it is given.
 */
package realm.set;

import org.jetbrains.annotations.NotNull;

public interface ConverterFactory {
    @NotNull
    ProxyState create(@NotNull r00.d_2<? extends kq.a_2> clazz);
}
