/*
 * Maps PayDueRecord objects onto rows of a table named "FPCardPayment" with six columns: id,
 * companyCode, companyName, payDueDate, payAmount and timestamp. The static block builds the
 * expected schema, and the nested a_2 class resolves each column's index by name. copyOrUpdate
 * turns a source object into a proxy bound to a row, either by updating the row whose id matches
 * or by inserting a new row. V2 fills columnInfo and proxyState from a thread-local context, and
 * every accessor reads or writes through them. equals and hashCode identify a proxy by its c.c
 * string, table name and row index.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.payment.PayDueRecord;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class y3_2 extends PayDueRecord
    implements io.realm.internal.n_2 {

    /**
     * Holds one column index for each of the six fields. The constructor looks them up by name,
     * and b copies them from one instance to another, so a new field needs a line in both places.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long idColumnIndex;
        public long companyCodeColumnIndex;
        public long companyNameColumnIndex;
        public long payDueDateColumnIndex;
        public long payAmountColumnIndex;
        public long timestampColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 is the number of column indexes this class fills in below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPCardPayment");
            // Each a(...) call resolves a field name against objectSchemaInfo. The stored result
            // is later passed as the column key to row reads, row writes and builder calls.
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.companyCodeColumnIndex = a("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameColumnIndex = a("companyName", "companyName", objectSchemaInfo);
            this.payDueDateColumnIndex = a("payDueDate", "payDueDate", objectSchemaInfo);
            this.payAmountColumnIndex = a("payAmount", "payAmount", objectSchemaInfo);
            this.timestampColumnIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.companyCodeColumnIndex = srcInfo.companyCodeColumnIndex;
            dstInfo.companyNameColumnIndex = srcInfo.companyNameColumnIndex;
            dstInfo.payDueDateColumnIndex = srcInfo.payDueDateColumnIndex;
            dstInfo.payAmountColumnIndex = srcInfo.payAmountColumnIndex;
            dstInfo.timestampColumnIndex = srcInfo.timestampColumnIndex;
        }
    }

    /**
     * Built once, when the class loads, from the table name and the six typed columns declared in
     * the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 6 matches the six b(...) calls below, and "FPCardPayment" is the same name that a_2
        // looks up in its constructor.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "FPCardPayment", false, 6, 0);
        // Only id passes true as the third argument. It is also the column that copyOrUpdate
        // searches by and whose setter refuses changes.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("companyCode", RealmFieldType.STRING, false, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.b("payDueDate", RealmFieldType.DATE, false, true);
        builder.b("payAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * V2 sets both fields from the thread-local context, and every accessor dereferences them.
     */
    public a_2 columnInfo;
    public k1_2<PayDueRecord> proxyState;

    public y3_2() {
        proxyState.b();
    }

    @SuppressWarnings("cast")
    public static PayDueRecord copyOrUpdate(l1_2 realm, a_2 columnInfo, PayDueRecord object, boolean update, HashMap cache, Set flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof io.realm.internal.n_2 && !g2_2.r5(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.E4().d != null) {
                io.realm.a_2 otherRealm = proxy.E4().d;
                // A mismatch in the b fields throws IllegalArgumentException rather than copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c strings mean the object already belongs here, so no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = io.realm.a_2.h;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (PayDueRecord) cachedRealmObject;
        }

        PayDueRecord realmObject = null;
        boolean canUpdate = update;
        // In update mode the id is looked up first, and a -1L result switches to the insert path.
        // For example, a source with id "A1" stored at row 4 is rewritten in place, while id "B2"
        // with no row gets inserted.
        if (canUpdate) {
            Table table = realm.A(PayDueRecord.class);
            long rowIndex = table.g(columnInfo.idColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is loaded with the found row before new y3_2() so that V2 can pick
                // it up. The finally block clears it with a() even if construction throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new y3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // All six values are written again, including id, and B() applies them to the matched row.
        // realmObject is the proxy already made for that row.
        if (canUpdate) {
            Table table = realm.A(PayDueRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idColumnIndex, object.realmGet$id());
            builder.t(columnInfo.companyCodeColumnIndex, object.realmGet$companyCode());
            builder.t(columnInfo.companyNameColumnIndex, object.realmGet$companyName());
            builder.d(columnInfo.payDueDateColumnIndex, object.realmGet$payDueDate());
            builder.e(columnInfo.payAmountColumnIndex, object.realmGet$payAmount());
            builder.d(columnInfo.timestampColumnIndex, object.realmGet$timestamp());
            builder.B();
        } else {
            io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (PayDueRecord) cachedCopy;
            } else {
                Table table = realm.A(PayDueRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idColumnIndex, object.realmGet$id());
                builder.t(columnInfo.companyCodeColumnIndex, object.realmGet$companyCode());
                builder.t(columnInfo.companyNameColumnIndex, object.realmGet$companyName());
                builder.d(columnInfo.payDueDateColumnIndex, object.realmGet$payDueDate());
                builder.e(columnInfo.payAmountColumnIndex, object.realmGet$payAmount());
                builder.d(columnInfo.timestampColumnIndex, object.realmGet$timestamp());
                // x() creates the row and returns it. The new proxy is bound to it through the
                // context, with column info taken from realm.i.d(...) rather than the columnInfo
                // argument.
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) objectContextHolder.get();
                newObjectContext.b(realm, row, realm.i.d(PayDueRecord.class), false, Collections.emptyList());
                realmObject = new y3_2();
                newObjectContext.a();
                // Storing the result lets a later call with the same source return it at the first
                // cache check.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public final void V2() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new k1_2<PayDueRecord>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public final k1_2<?> E4() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // proxyState.d.b() runs before every read and every non-deferred write in this class. H
        // then reads the string stored in the id column of row c.
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When proxyState.b is set, the value is ignored. Otherwise this setter always throws, so
        // id is fixed once the row exists.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$companyCode() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.companyCodeColumnIndex);
    }

    @Override
    public final void realmSet$companyCode(String value) {
        // When proxyState.b is set, nothing is written unless proxyState.e is also set. The value
        // then goes through the row's table f() at row index N() instead of through the row
        // itself.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            // Null is rejected with IllegalArgumentException on both paths before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            row.f().G(columnInfo.companyCodeColumnIndex, row.N(), value);
            return;
        }
        // On the normal path, d.b() runs first and then the row's e(...) stores the string.
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
        }
        proxyState.c.e(columnInfo.companyCodeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$companyName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.companyNameColumnIndex);
    }

    @Override
    public final void realmSet$companyName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.f().G(columnInfo.companyNameColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }
        proxyState.c.e(columnInfo.companyNameColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$payDueDate() {
        proxyState.d.b();
        // Date columns are read with q and written with K, or with the table's B on the first
        // path. String columns use H, e and G instead.
        return (java.util.Date) proxyState.c.q(columnInfo.payDueDateColumnIndex);
    }

    @Override
    public final void realmSet$payDueDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payDueDate' to null.");
            }
            row.f().B(columnInfo.payDueDateColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'payDueDate' to null.");
        }
        proxyState.c.K(columnInfo.payDueDateColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final double realmGet$payAmount() {
        proxyState.d.b();
        return (double) proxyState.c.D(columnInfo.payAmountColumnIndex);
    }

    @Override
    public final void realmSet$payAmount(double value) {
        // There is no null check because double is a primitive. Otherwise it follows the same two
        // paths as the other setters, through the table's C or the row's M.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            row.f().C(columnInfo.payAmountColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        proxyState.c.M(columnInfo.payAmountColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$timestamp() {
        proxyState.d.b();
        return (java.util.Date) proxyState.c.q(columnInfo.timestampColumnIndex);
    }

    @Override
    public final void realmSet$timestamp(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(columnInfo.timestampColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        proxyState.c.K(columnInfo.timestampColumnIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // When g2_2.s5(this) is false, fixed text is returned without reading any column.
        // Otherwise the output looks like FPCardPayment =
        // proxy[{id:A1},{companyCode:C},...,{timestamp:...}].
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FPCardPayment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(realmGet$companyCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payDueDate:");
        stringBuilder.append(realmGet$payDueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payAmount:");
        stringBuilder.append(realmGet$payAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high half onto its low half. For index
        // 5 the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y3_2 aFPCardPayment = (y3_2)o;

        io.realm.a_2 realm = proxyState.d;
        io.realm.a_2 otherRealm = aFPCardPayment.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.g() != otherRealm.g()) return false;
        // Two proxies for the same row on different versions compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = aFPCardPayment.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.N() != aFPCardPayment.proxyState.c.N()) return false;

        return true;
    }

}
