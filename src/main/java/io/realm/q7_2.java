/*
 * Proxy that binds SyncRevision to rows of the "UserHistory" table, with columns id, type and
 * timestamp. The static block builds the schema, a_2 resolves column keys by name, and V2 moves
 * the object context from BaseRealm.h into ProxyState e and column info d. Getters read the row in
 * e.c with those keys, and setters write through it. setId throws unless e.b is set and even then
 * writes nothing.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import data.model.SyncRevision;

import java.util.Date;

/**
 * RealmObject proxy
 */
public final class q7_2 extends SyncRevision implements RealmObjectProxy {
    /**
     * Schema description shared by all instances, assigned once in the static block.
     */
    public static final OsObjectSchemaInfo f;

    /**
     * Column keys from the context in V2; inside it, e is id, f is type and g is timestamp.
     */
    public a_2 d;

    /**
     * Stays null until V2; holds realm d, row c and the setter flags b and e.
     */
    public ProxyState<SyncRevision> e;

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three lookups below and the three copies in b.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserHistory");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "UserHistory", false, 3, 0);
        // Only id passes true as the third argument, and setId treats id as the primary key.
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("type", RealmFieldType.INTEGER, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        f = builder.c();
    }

    /**
     * e is assigned only in V2, so the context must already be injected here.
     */
    public q7_2() {
        e.b();
    }

    @Override
    public final ProxyState<?> E4() {
        return e;
    }

    @Override
    public final void V2() {
        if (e != null) {
            return;
        }
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();
        d = (a_2) context.c;
        e = new ProxyState<>(this);
        e.d = context.a;
        e.c = context.b;
        e.e = context.d;
        e.f = context.e;
    }

    @Override
    public final Date getTimestamp() {
        e.d.b();
        return e.c.q(d.g);
    }

    @Override
    public final long getId() {
        e.d.b();
        // Calls b() on the realm before reading, like every getter here.
        return e.c.n(d.e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> otherClass = obj.getClass();
        if (q7_2.class != otherClass) return false;
        q7_2 target = (q7_2) obj;
        final BaseRealm realm = e.d;
        final BaseRealm otherRealm = target.e.d;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) {
            return false;
        }

        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;
        final String tableName = e.c.f().p();
        final String otherTableName = target.e.c.f().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) return false;
        } else if (otherTableName != null) {
            return false;
        }

        return e.c.N() == target.e.c.N();
    }

    @Override
    public final int hashCode() {
        ProxyState<SyncRevision> state = this.e;
        String realmPath = state.d.c.c;
        String tableName = state.c.f().p();
        long rowKey = this.e.c.N();
        int result = 17 * 31 + (realmPath != null ? realmPath.hashCode() : 0);
        return (result * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowKey ^ rowKey >>> 32);
    }

    @Override
    public final int getType() {
        e.d.b();
        return (int) e.c.n(d.f);
    }

    @Override
    public final void setId(long value) {
        // The primary key may only be written while the object is under construction.
        if (!e.b) {
            throw android.support.v4.media.a_2.g(e.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("UserHistory = proxy[{id:");
            stringBuilder.append(this.getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(this.getType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(this.getTimestamp());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final void setTimestamp(Date value) {
        if (e.b) {
            if (!e.e) {
                return;
            }
            Row row = e.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(d.g, row.N(), value);
        } else {
            e.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.e.c.K(d.g, value);
        }
    }

    @Override
    public final void setType(int value) {
        if (e.b) {
            if (!e.e) {
                return;
            }
            Row row = e.c;
            row.f().E(d.f, row.N(), value);
        } else {
            e.d.b();
            this.e.c.p(d.f, value);
        }
    }
}
