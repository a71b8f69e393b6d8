// Stands in for Realm here: ColumnInfo under the minified name some proxies extend it by.
package io.realm.internal;

public abstract class c_2 extends ColumnInfo {
    protected c_2(int expectedColumnCount, boolean mutable) {
        super(expectedColumnCount, mutable);
    }

    /** copy(). */
    public void b(c_2 src, c_2 dst) {
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
        b((c_2) src, (c_2) dst);
    }
}
