/*
 * Maps InfantPhysicalOpinion2 onto rows of the "InfantPhysicalOpinion" table, whose schema passes
 * true as its third argument and has three required columns: item, result and timestamp. Accessors
 * read and write those columns through the bound row, and every setter rejects null. There is no
 * key lookup: copyOrUpdate returns an object already managed in the same realm, reuses a proxy
 * recorded in the map, or writes a new row and wraps it through insert. insertOrUpdate instead
 * writes a source's values into an existing target. Construction must happen between the context's
 * b(...) and a() calls so that V2 can bind the row.
 */
package io.realm;

import app.checkup.model.InfantPhysicalOpinion2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class e5_2 extends InfantPhysicalOpinion2 implements RealmObjectProxy {
    /**
     * Assigned in the static block below; it describes three columns.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    public a_2 columnInfo;
    public ProxyState<InfantPhysicalOpinion2> proxyState;

    public static final class a_2 extends ColumnInfo {
        /**
         * Column indices resolved by name in the constructor, each read by one getter and one
         * setter.
         */
        public long itemIndex;
        public long resultIndex;
        public long timestampIndex;

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo other, ColumnInfo dst) {
            a_2 src = (a_2) other;
            a_2 target = (a_2) dst;
            target.itemIndex = src.itemIndex;
            target.resultIndex = src.resultIndex;
            target.timestampIndex = src.timestampIndex;
        }

        public a_2(OsSchemaInfo schemaInfo) {
            // 3 is the column count, one per index field.
            super(3, true);
            // Looked up under "InfantPhysicalOpinion", not under the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfantPhysicalOpinion");
            this.itemIndex = a("item", "item", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }
    }

    public e5_2() {
        this.proxyState.b();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override // io.realm.internal.RealmObjectProxy
    public final void V2() {
        // Already bound: keeps the existing realm and row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (a_2) realmThreadContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.d = realmThreadContext.a;
        this.proxyState.c = realmThreadContext.b;
        this.proxyState.e = realmThreadContext.d;
        this.proxyState.f = realmThreadContext.e;
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final Date getTimestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact proxy class can be equal; field values play no part in equality.
        if (obj == null || e5_2.class != obj.getClass()) {
            return false;
        }
        e5_2 other = (e5_2) obj;
        BaseRealm baseRealm = this.proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        String path = baseRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // Equality needs the same realm path, g(), version ID, table name and N() value, checked
        // in that order.
        if (baseRealm.g() != otherRealm.g()) {
            return false;
        }
        if (!baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.c.N() != other.proxyState.c.N()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int pathHash;
        String path = this.proxyState.d.c.c;
        String tableName = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.N();
        int tableNameHash = 0;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }
        // 527 is 17*31. Example: path hash 0, table-name hash 0 and N() of 1 give 16337*31 + 1 =
        // 506448.
        int partial = (527 + pathHash) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        return ((partial + tableNameHash) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final String getResult() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.resultIndex);
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final String getItem() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.itemIndex);
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final void setItem(String value) {
        // With b false, the realm's b() runs and a non-null value goes straight into the row
        // through e(...).
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
            }
            this.proxyState.c.e(this.columnInfo.itemIndex, value);
            return;
        }
        // With b true, the value is written only if e is also true, through the table keyed by the
        // row's N() value; with e false the call has no effect.
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
            }
            rowAccessor.f().G(this.columnInfo.itemIndex, rowAccessor.N(), value);
        }
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final void setResult(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
            }
            this.proxyState.c.e(this.columnInfo.resultIndex, value);
            return;
        }
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
            }
            rowAccessor.f().G(this.columnInfo.resultIndex, rowAccessor.N(), value);
        }
    }

    @Override // app.checkup.model.InfantPhysicalOpinion2
    public final void setTimestamp(Date value) {
        // Dates follow the same two paths as the string setters, using K on the row and B on the
        // table.
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, value);
            return;
        }
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            rowAccessor.f().B(this.columnInfo.timestampIndex, rowAccessor.N(), value);
        }
    }

    // Schema of the embedded "InfantPhysicalOpinion" table as this proxy expects it.
    static {
        // No property passes true as its third argument, so there is no id to search by, and
        // copyOrUpdate has no update branch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfantPhysicalOpinion", true, 3, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("item", realmFieldType, false, true);
        builder.b("result", realmFieldType, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        objectSchemaInfo = builder.c();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    // Wraps a freshly created row in a new proxy.
    public static e5_2 insert(BaseRealm realm, UncheckedRow row) {
        // Column info comes from realm.f() instead of from a passed-in a_2.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        realmThreadContext.b(realm, row, realm.f().d(InfantPhysicalOpinion2.class), false, Collections.emptyList());
        e5_2 proxy = new e5_2();
        // a() follows construction; the proxy keeps what V2 copied from the context.
        realmThreadContext.a();
        return proxy;
    }

    public static InfantPhysicalOpinion2 copyOrUpdate(Realm realm, a_2 columnInfo, InfantPhysicalOpinion2 infantPhysicalOpinion2, HashMap map, Set set) {
        // A proxy already managed by a realm with the same b and path is returned unchanged; one
        // from a realm with a different b throws.
        if ((infantPhysicalOpinion2 instanceof RealmObjectProxy) && !RealmObject.r5(infantPhysicalOpinion2) && ((RealmObjectProxy) infantPhysicalOpinion2).E4().d != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) infantPhysicalOpinion2).E4().d;
            if (baseRealm.b == realm.b) {
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return infantPhysicalOpinion2;
                }
            } else {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        BaseRealm.h.get();
        // map holds objects already copied in this pass, and a hit returns the earlier proxy
        // instead of creating a second row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(infantPhysicalOpinion2);
        if (realmObjectProxy != null) {
            return (InfantPhysicalOpinion2) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(infantPhysicalOpinion2);
        if (realmObjectProxy2 != null) {
            return (InfantPhysicalOpinion2) realmObjectProxy2;
        }
        // Otherwise a new row is built from the three getters, wrapped by insert, and recorded in
        // map.
        Table table = realm.A(InfantPhysicalOpinion2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.t(columnInfo.itemIndex, infantPhysicalOpinion2.getItem());
        builder.t(columnInfo.resultIndex, infantPhysicalOpinion2.getResult());
        builder.d(columnInfo.timestampIndex, infantPhysicalOpinion2.getTimestamp());
        e5_2 proxy = insert(realm, builder.x());
        map.put(infantPhysicalOpinion2, proxy);
        return proxy;
    }

    // Writes the values of source into the existing embedded object target.
    public static void insertOrUpdate(Realm realm, InfantPhysicalOpinion2 source, InfantPhysicalOpinion2 target, Set set) {
        // Column info and table come from the realm itself; target is cast to RealmObjectProxy for
        // A(...), so a plain unmanaged object throws ClassCastException.
        a_2 infantPhysicalOpinionColumnInfo = (a_2) realm.i.d(InfantPhysicalOpinion2.class);
        Table table = realm.A(InfantPhysicalOpinion2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.t(infantPhysicalOpinionColumnInfo.itemIndex, source.getItem());
        builder.t(infantPhysicalOpinionColumnInfo.resultIndex, source.getResult());
        builder.d(infantPhysicalOpinionColumnInfo.timestampIndex, source.getTimestamp());
        builder.A((RealmObjectProxy) target);
    }
}
