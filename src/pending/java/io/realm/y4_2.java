/*
 * Maps InfantHealthEducation2 objects onto rows of a table named "InfantHealthEducation" with
 * three columns: item, result and timestamp. The static block builds the expected schema, and the
 * nested a_2 class resolves the column indexes by name. createFromRow and insert bind proxies to
 * rows and fill existing rows. V2 loads columnInfo and proxyState from the thread-local context
 * that createFromRow sets, and the accessors go through that state. equals and hashCode use the
 * c.c string, table name and row index.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.checkup.model.InfantHealthEducation2;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class y4_2 extends InfantHealthEducation2 implements io.realm.internal.n_2 {

    /**
     * Holds the three column indexes, looked up by name in the constructor and copied field by
     * field in b. A new field needs a line in both places.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long itemColumnIndex;
        public long resultColumnIndex;
        public long timestampColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 is the number of column indexes filled in below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfantHealthEducation");
            this.itemColumnIndex = a("item", "item", objectSchemaInfo);
            this.resultColumnIndex = a("result", "result", objectSchemaInfo);
            this.timestampColumnIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.itemColumnIndex = srcInfo.itemColumnIndex;
            dstInfo.resultColumnIndex = srcInfo.resultColumnIndex;
            dstInfo.timestampColumnIndex = srcInfo.timestampColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // This builder gets true as its third argument, and no column passes true as its own third
        // argument, so there is no id-style key to look rows up by.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "InfantHealthEducation", true, 3, 0);
        builder.b("item", RealmFieldType.STRING, false, true);
        builder.b("result", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public a_2 columnInfo;
    public k1_2<InfantHealthEducation2> proxyState;

    public y4_2() {
        proxyState.b();
    }

    /**
     * Loads the thread-local context with the row and the column info from realm.f().d(...),
     * constructs the proxy, then clears the context with a(). V2 reads that same context, which is
     * why the order matters.
     */
    public static y4_2 createFromRow(io.realm.a_2 realm, UncheckedRow row) {
        io.realm.a_2.b_2 ctx = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        ctx.b(realm, row, realm.f().d(InfantHealthEducation2.class), false, Collections.emptyList());
        y4_2 obj = new y4_2();
        ctx.a();
        return obj;
    }

    // Writes the values of object into the existing managed object using
    public static void insert(l1_2 realm, InfantHealthEducation2 object, InfantHealthEducation2 using, Set flags) {

        // Column info comes from realm.i.d, as in the insert path of y3_2. The builder collects
        // object's three values, and A writes them into the row behind using, so using must be
        // castable to n_2 or a ClassCastException is thrown.
        a_2 columnInfo = (a_2) realm.i.d(InfantHealthEducation2.class);
        Table table = realm.A(InfantHealthEducation2.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.itemColumnIndex, object.realmGet$item());
        builder.t(columnInfo.resultColumnIndex, object.realmGet$result());
        builder.d(columnInfo.timestampColumnIndex, object.realmGet$timestamp());
        builder.A((io.realm.internal.n_2) using);
    }

    @Override
    public final void V2() {
        // Returns early if already bound; otherwise copies the context's c into columnInfo and its
        // a, b, d and e into proxyState.
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new k1_2<InfantHealthEducation2>(this);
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
    public final String realmGet$item() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.itemColumnIndex);
    }

    @Override
    public final void realmSet$item(String value) {
        // When proxyState.b is set, the write is skipped unless proxyState.e is also set, and it
        // then goes through the table f() at row N(). Otherwise d.b() runs first. Null is refused
        // on both paths.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
            }
            row.f().G(columnInfo.itemColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
        }
        proxyState.c.e(columnInfo.itemColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$result() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.resultColumnIndex);
    }

    @Override
    public final void realmSet$result(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            io.realm.internal.p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
            }
            row.f().G(columnInfo.resultColumnIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
        }
        proxyState.c.e(columnInfo.resultColumnIndex, value);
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
    public final int hashCode() {
        String realmName = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y4_2 aInfantHealthEducation = (y4_2)o;

        io.realm.a_2 realm = proxyState.d;
        io.realm.a_2 otherRealm = aInfantHealthEducation.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = aInfantHealthEducation.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.N() != aInfantHealthEducation.proxyState.c.N()) return false;

        return true;
    }

}
