// Stands in for Realm here: a proxy's state (its file, row, and whether it is being made), under the minified names.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public class k1_2<E> {
    public final E a;
    /** Under construction. */
    public boolean b = true;
    /** The row. */
    public Row c;
    /** The open file. */
    public BaseRealm d;
    /** Accept default values. */
    public boolean e;
    /** Fields left out of this copy. */
    public List<String> f;

    public k1_2(E model) {
        this.a = model;
    }

    /** Construction finished. */
    public void b() {
        b = false;
        f = null;
    }

    /** The row, under either name. */
    public Row row() {
        if (c != null) return c;
        return this instanceof ProxyState ? ((ProxyState<?>) this).row : null;
    }

    /** The open file, under either name. */
    public a_2 realm() {
        if (d != null) return d;
        return this instanceof ProxyState ? ((ProxyState<?>) this).realm : null;
    }

    public long rowKey() {
        return row().N();
    }
}
