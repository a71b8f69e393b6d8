package android.support.v4.media;

import io.realm.kotlin.internal.interop.NativeHandles;
import io.realm.kotlin.internal.interop.realm_value_t;

/**
 * Shared helpers of the minified build.
 */
public final class i_2 {

    /**
     * Reads the property with key of the object behind obj into value and gives its type code
     * (0 for null).
     */
    public static int c(realm_value_t value, long obj, long key, realm_value_t checked, realm_value_t checkedAgain, String name) {
        Object target = NativeHandles.INSTANCE.get(obj);
        realm_value_t read = realm_value_t.Companion.of(NativeHandles.INSTANCE.property(target, key).get(target));
        value.set(read.type, read.value);
        return value.h();
    }

    /**
     * Sets slot of list to the object of row and gives the next index (index + step).
     */
    public static int b(io.realm.internal.Row row, io.realm.internal.OsList list, int index, int slot, int step) {
        list.setRow(slot, row.getObjectKey());
        return index + step;
    }
}
