/*
 * Two-way conversion between T and native realm_value_t, using the given allocator when encoding.
 */
package realm.set;

import io.realm.kotlin.internal.interop.realm_value_t;

import org.jetbrains.annotations.NotNull;

public interface Converter<T> {
    @NotNull
    realm_value_t toRealmValue(@NotNull io.realm.kotlin.internal.interop.h_2 allocator, Object obj);

    T fromRealmValue(@NotNull realm_value_t value);
}
