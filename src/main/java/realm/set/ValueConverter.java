/*
 * Same contract as Converter: encodes an object into realm_value_t through the allocator and
 * decodes it back to T.
 */
package realm.set;

import io.realm.kotlin.internal.interop.realm_value_t;

import org.jetbrains.annotations.NotNull;

public interface ValueConverter<T> {
    @NotNull
    realm_value_t toRealmValue(@NotNull io.realm.kotlin.internal.interop.h_2 allocator, Object obj);

    T fromRealmValue(@NotNull realm_value_t value);
}
