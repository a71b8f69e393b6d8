/*
 * Binds the OpenMarketOrder model to a stored Realm row, routing every getter and setter through a
 * proxy state that holds the realm, the row and the column keys. The nested column-info class
 * resolves the ten column keys from the schema, and the static block builds the expected schema
 * for the model. D5 fills a thread-local context, constructs the proxy and then calls a() on the
 * context, and V2 copies that context into the proxy state, so the context must be populated
 * before V2 runs. E5 copies an unmanaged order, including each embedded detail, into an existing
 * managed target through an object builder. Equality and hashing use the realm path, the table
 * name and the row key, not the field values.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import openmarket.OpenMarketOrder;
import openmarket.OpenMarketOrderDetail;

/**
 * Every accessor dereferences both l and k, so an instance is only usable once V2 has set them.
 */
public final class a7_2 extends OpenMarketOrder
    implements io.realm.internal.n_2 {

    /**
     * Holds the column key of each of the ten persisted properties in schema order, e through n,
     * so accessors can index the row without looking up names.
     */
    public static final class a_2 extends io.realm.internal.c_2 {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        /**
         * Each a(...) call resolves a property name against the OpenMarketOrder schema info and
         * returns its column key. The count 10 passed to the superclass matches the ten lookups
         * below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OpenMarketOrder");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("openMarketType", "openMarketType", objectSchemaInfo);
            this.g = a("date", "date", objectSchemaInfo);
            this.h = a("orderNumber", "orderNumber", objectSchemaInfo);
            this.i = a("amount", "amount", objectSchemaInfo);
            this.j = a("savedAmount", "savedAmount", objectSchemaInfo);
            this.k = a("paymentAmount", "paymentAmount", objectSchemaInfo);
            this.l = a("shippingCost", "shippingCost", objectSchemaInfo);
            this.m = a("details", "details", objectSchemaInfo);
            this.n = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both arguments must be this column-info type, or the casts throw ClassCastException.
            // Every key is copied, so dst resolves the same columns as src.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    /**
     * Expected schema for this model, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo n;

    // Expected schema of the embedded "OpenMarketOrder" class
    static {
        // The count 10 matches the ten properties added below.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "OpenMarketOrder", true, 10, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("id", integerType, false, true);
        builder.b("openMarketType", integerType, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.b("date", dateType, false, true);
        builder.b("orderNumber", RealmFieldType.STRING, false, true);
        builder.b("amount", integerType, false, true);
        builder.b("savedAmount", integerType, false, true);
        builder.b("paymentAmount", integerType, false, true);
        builder.b("shippingCost", integerType, false, true);
        // details is the only link property: a list of OpenMarketOrderDetail rows, added through
        // a() instead of b().
        builder.a("details", RealmFieldType.LIST, "OpenMarketOrderDetail");
        builder.b("timestamp", dateType, false, true);
        n = builder.c();
    }

    /**
     * Column keys for this proxy, taken from the context in V2.
     */
    public a_2 k;
    /**
     * Proxy state, with the realm in d and the row in c, plus the flags b and e and the set f that
     * the setters consult.
     */
    public k1_2<OpenMarketOrder> l;
    /**
     * Wrapper for the details list, built lazily by realmGet$details and reused after the first
     * call.
     */
    public w1_2<OpenMarketOrderDetail> m;

    public a7_2() {
        l.b();
    }

    /**
     * Creates a proxy over an existing row: the context receives the realm, the row and the
     * OpenMarketOrder column info, the proxy is constructed, and context.a() is called before the
     * proxy is returned.
     */
    public static a7_2 D5(io.realm.a_2 realm, UncheckedRow row) {
        // V2 reads from this same thread-local context, so it has to be filled before the proxy is
        // created.
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        context.b(realm, row, realm.f().d(OpenMarketOrder.class), false, Collections.emptyList());
        a7_2 proxy = new a7_2();
        context.a();
        return proxy;
    }

    /**
     * Writes every field of source into the row behind target. Scalar values go into the builder
     * by column key, and each detail becomes a new embedded row in target's details list that
     * y6_2.F5 then fills. cache maps each copied detail to its new proxy, so a repeated detail
     * throws: for a list [d1, d1], the second pass finds d1 in cache and raises
     * IllegalArgumentException. A detail the caller has already put in cache also throws, on its
     * first pass.
     */
    public static void E5(l1_2 realm, OpenMarketOrder source, OpenMarketOrder target, HashMap cache, Set flags) {
        a_2 columnInfo = (a_2) realm.i.d(OpenMarketOrder.class);
        Table table = realm.A(OpenMarketOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.g(columnInfo.e, source.realmGet$id());
        builder.f(columnInfo.f, source.realmGet$openMarketType());
        builder.d(columnInfo.g, source.realmGet$date());
        builder.t(columnInfo.h, source.realmGet$orderNumber());
        builder.f(columnInfo.i, source.realmGet$amount());
        builder.f(columnInfo.j, source.realmGet$savedAmount());
        builder.f(columnInfo.k, source.realmGet$paymentAmount());
        builder.f(columnInfo.l, source.realmGet$shippingCost());
        w1_2<OpenMarketOrderDetail> details = source.realmGet$details();
        if (details != null) {
            w1_2<OpenMarketOrderDetail> managedDetails = new w1_2<>();
            OsList list = target.realmGet$details().o();
            list.q();
            for (int i = 0; i < details.size(); i++) {
                OpenMarketOrderDetail detail = details.get(i);
                if (cache.get(detail) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedetails.toString()");
                }
                // list.n() returns the key of a new row in the list, and the detail proxy is
                // created over that row before its fields are copied.
                long rowKey = list.n();
                y6_2 detailProxy = y6_2.E5(realm, realm.A(OpenMarketOrderDetail.class).r(rowKey));
                cache.put(detail, detailProxy);
                managedDetails.add(detailProxy);
                // The nested copy gets a new empty map rather than cache, so objects below a
                // detail are not checked against the entries recorded here.
                y6_2.F5(realm, detail, detailProxy, new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            k0_2.h(builder, columnInfo.m);
        }
        builder.d(columnInfo.n, source.realmGet$timestamp());
        builder.A((io.realm.internal.n_2) target);
    }

    @Override
    public final void V2() {
        // When l is already set the method returns at once, so repeated calls keep the first
        // state.
        if (this.l != null) {
            return;
        }

        // The column info comes from context.c. The realm, row and the values d and e of the
        // context go into the new state.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        this.k = (a_2) context.c;
        k1_2<OpenMarketOrder> state = new k1_2<>(this);
        this.l = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public final k1_2<?> E4() {
        return l;
    }

    @Override
    public final long realmGet$id() {
        // Every getter first calls b() on the realm and then reads the column by its key from k.
        l.d.b();
        return l.c.n(k.e);
    }

    @Override
    public final void realmSet$id(long value) {
        k1_2<OpenMarketOrder> state = this.l;
        // While state.b is set, a write is dropped unless state.e is set. Otherwise it goes
        // straight to the table at the row's key instead of through the row accessor.
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.e, row.N(), value);
            return;
        }
        // Outside that mode, the realm check runs before the write.
        state.d.b();
        this.l.c.p(k.e, value);
    }

    @Override
    public final int realmGet$openMarketType() {
        l.d.b();
        // Integer columns are read as long and cast to int, which keeps only the low 32 bits: a
        // stored 4294967297 comes back as 1.
        return (int) l.c.n(k.f);
    }

    @Override
    public final void realmSet$openMarketType(int value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.f, row.N(), value);
            return;
        }
        state.d.b();
        this.l.c.p(k.f, value);
    }

    @Override
    public final Date realmGet$date() {
        l.d.b();
        return l.c.q(k.g);
    }

    @Override
    public final void realmSet$date(Date value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            // Null is rejected in both branches, so a null date throws whether or not the
            // default-value path is taken.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.f().B(k.g, row.N(), value);
            return;
        }
        state.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        this.l.c.K(k.g, value);
    }

    @Override
    public final String realmGet$orderNumber() {
        l.d.b();
        return l.c.H(k.h);
    }

    @Override
    public final void realmSet$orderNumber(String value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
            }
            row.f().G(k.h, row.N(), value);
            return;
        }
        state.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
        }
        this.l.c.e(k.h, value);
    }

    @Override
    public final int realmGet$amount() {
        l.d.b();
        return (int) l.c.n(k.i);
    }

    @Override
    public final void realmSet$amount(int value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.i, row.N(), value);
            return;
        }
        state.d.b();
        this.l.c.p(k.i, value);
    }

    @Override
    public final int realmGet$savedAmount() {
        l.d.b();
        return (int) l.c.n(k.j);
    }

    @Override
    public final void realmSet$savedAmount(int value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.j, row.N(), value);
            return;
        }
        state.d.b();
        this.l.c.p(k.j, value);
    }

    @Override
    public final int realmGet$paymentAmount() {
        l.d.b();
        return (int) l.c.n(k.k);
    }

    @Override
    public final void realmSet$paymentAmount(int value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.k, row.N(), value);
            return;
        }
        state.d.b();
        this.l.c.p(k.k, value);
    }

    @Override
    public final int realmGet$shippingCost() {
        l.d.b();
        return (int) l.c.n(k.l);
    }

    @Override
    public final void realmSet$shippingCost(int value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            row.f().E(k.l, row.N(), value);
            return;
        }
        state.d.b();
        this.l.c.p(k.l, value);
    }

    @Override
    public final w1_2<OpenMarketOrderDetail> realmGet$details() {
        l.d.b();
        // use the cached value if available
        w1_2<OpenMarketOrderDetail> details = this.m;
        // The first call wraps the OsList of column m together with the realm. Later calls return
        // that same wrapper.
        if (details != null) {
            return details;
        } else {
            OsList list = l.c.o(k.m);
            this.m = new w1_2<>(l.d, list, OpenMarketOrderDetail.class);
            return this.m;
        }
    }

    /**
     * Replaces the stored details with value. In default-value mode the call is ignored when
     * state.e is unset or when "details" is in state.f. Otherwise, items that are not proxies are
     * passed through realm.l and collected into a new list, leaving the caller's list unchanged.
     */
    @Override
    public final void realmSet$details(w1_2<OpenMarketOrderDetail> value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            if (!state.e) {
                return;
            }
            if (state.f.contains("details")) {
                return;
            }
            if (value != null && !value.J()) {
                final l1_2 realm = (l1_2) this.l.d;
                final w1_2<OpenMarketOrderDetail> original = value;
                value = new w1_2<>();
                for (OpenMarketOrderDetail item : original) {
                    if (item != null && !(item instanceof io.realm.internal.n_2)) {
                        item = realm.l(item);
                    }
                    value.add(item);
                }
            }
        }

        this.l.d.b();
        OsList list = this.l.c.o(k.m);
        // When the counts match, positions are written in place: a three-item value over a
        // three-item list touches positions 0, 1 and 2 without resizing.
        if (value != null && value.size() == list.X()) {
            // lists of equal length are overwritten element by element
            int size = value.size();
            OpenMarketOrderDetail item;
            // The loop step passes the item's row, the list and the index to a helper and uses its
            // result as the next index. Each item goes through l.a(item) before that step.
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((io.realm.internal.n_2) item).E4().c, list,
                    i, i, 1)) {
                item = value.get(i);
                this.l.a(item);
            }
        } else {
            // When the counts differ, J() is called on the list first, and the items are then
            // added in order.
            list.J();
            // A null value ends the method right after J(), adding nothing.
            if (value == null) {
                return;
            }
            int size = value.size();
            OpenMarketOrderDetail item;
            for (int i = 0; i < size; i = android.support.v4.media.b_2.b(((io.realm.internal.n_2) item).E4().c, list, i, 1)) {
                item = value.get(i);
                this.l.a(item);
            }
        }
    }

    @Override
    public final Date realmGet$timestamp() {
        l.d.b();
        return l.c.q(k.n);
    }

    @Override
    public final void realmSet$timestamp(Date value) {
        k1_2<OpenMarketOrder> state = this.l;
        if (state.b) {
            // default value of the field is used
            if (!state.e) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(k.n, row.N(), value);
            return;
        }
        state.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        this.l.c.K(k.n, value);
    }

    /**
     * Combines the realm path, the table name and the row key with the 17/31 scheme, and a null
     * name adds 0.
     */
    @Override
    public final int hashCode() {
        k1_2<OpenMarketOrder> state = this.l;
        String realmName = state.d.c.c;
        String tableName = state.c.f().p();
        long rowIndex = this.l.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves: key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, the realm's g() value, the
     * shared-realm version ID, the table name and the row key. Field contents are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        a7_2 aOpenMarketOrder = (a7_2) o;

        io.realm.a_2 realm = l.d;
        io.realm.a_2 otherRealm = aOpenMarketOrder.l.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.g() != otherRealm.g()) return false;
        // Proxies from the same path at different versions compare unequal even when they point at
        // the same row key.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = l.c.f().p();
        String otherTableName = aOpenMarketOrder.l.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return l.c.N() == aOpenMarketOrder.l.c.N();
    }
}
