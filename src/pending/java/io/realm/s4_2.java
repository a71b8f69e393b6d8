/*
 * Maps an infant dental action model onto a Realm table named InfantDentalAction, with three
 * required-style columns: item, result and timestamp. a_2 looks up their column keys; V2 takes a
 * thread-local context, stores its column info in d and builds the row state in e. Each accessor
 * reads or writes through e using d's keys. w5 inserts a copy of an object and x5 wraps a row in a
 * proxy; y5 writes one object's values onto an existing proxy.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.checkup.model.InfantDentalAction2;

public final class s4_2 extends InfantDentalAction2
    implements io.realm.internal.n_2 {

    /**
     * Built when the class loads from three declarations; unlike FPCardBill, the third builder
     * argument is true here.
     */
    public static final OsObjectSchemaInfo f;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "InfantDentalAction", true, 3, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("item", stringType, false, true);
        builder.b("result", stringType, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        f = builder.c();
    }

    /**
     * d is set by V2 from the context's column info; e holds the row state, and its b and e flags
     * pick the setter path.
     */
    public a_2 d;
    public k1_2<InfantDentalAction2> e;

    public s4_2() {
        e.b();
    }

    /**
     * Does nothing once e is set. The first call copies the context's a, b, d and e into the new
     * state's d, c, e and f.
     */
    @Override
    public final void V2() {
        if (e != null) {
            return;
        }

        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        d = (a_2) context.c;
        k1_2 proxyState = new k1_2<>(this);
        e = proxyState;
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public final String realmGet$item() {
        e.d.b();
        return e.c.H(d.e);
    }

    /**
     * During construction the value is written through row.f() with row.N(), or dropped if e.e is
     * false; otherwise e.d.b() runs first and the write goes through e.c. Null is rejected on both
     * paths.
     */
    @Override
    public final void realmSet$item(String value) {
        k1_2<InfantDentalAction2> e = this.e;
        if (e.b) {
            if (!e.e) {
                return;
            }
            io.realm.internal.p_2 row = e.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
            }
            row.f().G(d.e, row.N(), value);
            return;
        }
        e.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
        }
        this.e.c.e(d.e, value);
    }

    @Override
    public final String realmGet$result() {
        e.d.b();
        return e.c.H(d.f);
    }

    @Override
    public final void realmSet$result(String value) {
        k1_2<InfantDentalAction2> e = this.e;
        if (e.b) {
            if (!e.e) {
                return;
            }
            io.realm.internal.p_2 row = e.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
            }
            row.f().G(d.f, row.N(), value);
            return;
        }
        e.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
        }
        this.e.c.e(d.f, value);
    }

    @Override
    public final Date realmGet$timestamp() {
        e.d.b();
        return e.c.q(d.g);
    }

    /**
     * Follows the same two-path rule as realmSet$item, writing the Date through B(...) or K(...).
     */
    @Override
    public final void realmSet$timestamp(Date value) {
        k1_2<InfantDentalAction2> e = this.e;
        if (e.b) {
            if (!e.e) {
                return;
            }
            io.realm.internal.p_2 row = e.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(d.g, row.N(), value);
            return;
        }
        e.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        this.e.c.K(d.g, value);
    }

    @Override
    public final k1_2<?> E4() {
        return e;
    }

    /**
     * Proxies match only on the same class, realm path (nulls allowed), g(), version ID, table
     * name and row N(), so the same row at another version is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (s4_2.class == otherClass) {
                s4_2 otherObj = (s4_2) o;
                io.realm.a_2 realm = e.d;
                io.realm.a_2 otherRealm = otherObj.e.d;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.g() != otherRealm.g()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = e.c.f().p();
                String otherTableName = otherObj.e.c.f().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return e.c.N() == otherObj.e.c.N();
            }
        }
        return false;
    }

    /**
     * Combines the same path, table name and row key that equals uses. For example, both names
     * null and objKey 1 give (527*31)*31+1 = 506448.
     */
    @Override
    public final int hashCode() {
        k1_2<InfantDentalAction2> e = this.e;
        String realmName = e.d.c.c;
        String tableName = e.c.f().p();
        long objKey = this.e.c.N();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Has no update path; this model has no id to match on, so a new row is always inserted unless
     * the object is returned early or found in the cache. An n_2 from a realm with a different b
     * throws, and one from the same path is returned as it is.
     */
    public static InfantDentalAction2 w5(l1_2 realm, a_2 columnInfo, InfantDentalAction2 object, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.n_2 && !g2_2.r5(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.E4().d != null) {
                io.realm.a_2 otherRealm = proxy.E4().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (InfantDentalAction2) cachedRealmObject;
        }

        // This repeats the cache lookup from just above; a copy is placed in the cache only after
        // its row is built.
        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
        InfantDentalAction2 realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (InfantDentalAction2) cachedCopy;
        } else {
            Table table = realm.A(InfantDentalAction2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$item());
            builder.t(columnInfo.f, object.realmGet$result());
            builder.d(columnInfo.g, object.realmGet$timestamp());
            realmObjectCopy = x5(realm, builder.x());
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Column info comes from realm.i, not from a parameter; all three values of newObject are
     * staged and then applied to realmObject through A(...).
     */
    public static void y5(l1_2 realm, InfantDentalAction2 newObject, InfantDentalAction2 realmObject, Set flags) {
        a_2 columnInfo = (a_2) realm.i.d(InfantDentalAction2.class);
        Table table = realm.A(InfantDentalAction2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, newObject.realmGet$item());
        builder.t(columnInfo.f, newObject.realmGet$result());
        builder.d(columnInfo.g, newObject.realmGet$timestamp());
        builder.A((io.realm.internal.n_2) realmObject);
    }

    /**
     * Fills the thread-local context with b(...) just before the constructor and clears it with
     * a() afterwards, so V2 can pick up the row and column info.
     */
    public static s4_2 x5(io.realm.a_2 realm, UncheckedRow row) {
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        objectContext.b(realm, row, realm.f().d(InfantDentalAction2.class), false, Collections.emptyList());
        s4_2 obj = new s4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Holds the column keys for item, result and timestamp, in that order, as e, f and g; b copies
     * all three and requires both arguments to be s4_2.a_2.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InfantDentalAction");
            this.e = a("item", "item", objectSchemaInfo);
            this.f = a("result", "result", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final s4_2.a_2 srcInfo = (s4_2.a_2) src;
            final s4_2.a_2 dstInfo = (s4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }
}
