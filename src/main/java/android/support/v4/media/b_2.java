package android.support.v4.media;

import realm.set.n1_2;

/**
 * Shared helpers of the minified build.
 */
public final class b_2 {

    /**
     * The key of the named property of the object behind reference.
     */
    public static long c(n1_2<?> reference, String name) {
        return reference.f(name).h();
    }

    /**
     * Appends the object of row to list and gives the next index (index + step).
     */
    public static int b(io.realm.internal.Row row, io.realm.internal.OsList list, int index, int step) {
        list.addRow(row.getObjectKey());
        return index + step;
    }
}
