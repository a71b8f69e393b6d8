/*
 * Stateless singleton bridging RealmInstant values and native realm_value_t. Encoding hands the
 * instant, or null, to the allocator; decoding yields null for type code 0 and otherwise a
 * RealmInstantImpl built from the decoded value.
 */
package realm.set;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.types.RealmInstant;

import org.jetbrains.annotations.NotNull;

public final class RealmInstantConverter extends IdentityConverter {
    @NotNull
    public static final RealmInstantConverter INSTANCE = new RealmInstantConverter();

    @Override
    public final realm_value_t toRealmValue(io.realm.kotlin.internal.interop.h_2 allocator, Object obj) {
        // A non-RealmInstant argument fails the cast with ClassCastException; null is passed on as
        // null.
        return allocator.i((RealmInstant) obj != null ? (io.realm.kotlin.internal.interop.x_2) obj : null);
    }

    @Override
    public final Object fromRealmValue(realm_value_t value) {
        int type = value.h();
        io.realm.kotlin.internal.interop.a0_2.a_2 companion = io.realm.kotlin.internal.interop.a0_2.b;
        // Any type code other than 0 is treated as holding an instant.
        if (!(type == 0)) {
            return new RealmInstantImpl(io.realm.kotlin.internal.interop.q_2.b(value));
        }
        return null;
    }
}
