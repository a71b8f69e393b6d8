/*
 * Backs CreditProduct objects with rows of the FPStockAsset table. The static block declares
 * eleven typed properties, a_2 resolves their column keys, and each getter or setter works on the
 * matching column of the row held in ProxyState m. A proxy gets its realm, row and column keys
 * only through V2, which copies them from the context returned by BaseRealm.h.get(). That context
 * must therefore be filled before an o4_2 is constructed and then released, as E5 does. E5 copies
 * an object into a Realm, reusing the row with the same id when updating. toString, hashCode and
 * equals all work from the bound realm and row.
 */
package io.realm;

import model3.CreditProduct;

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

public final class o4_2 extends CreditProduct implements RealmObjectProxy {

    /**
     * Schema of the FPStockAsset table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo n;
    /**
     * Column keys for this proxy's table, taken from the context in V2; every accessor finds its
     * column through it.
     */
    public a_2 l;
    /**
     * Per-object state: d is the owning realm, c the bound row, and b and e are flags the setters
     * test. It stays null until V2 runs.
     */
    public ProxyState<CreditProduct> m;

    static {
        // The 11 here matches the eleven b calls below. id is the only property added with both
        // flags true. The order of properties here is the order a_2 reads keys in and toString
        // prints fields in.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "FPStockAsset", false, 11, 0);
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("productType", RealmFieldType.STRING, false, true);
        builder.b("productTypeDetail", RealmFieldType.STRING, false, true);
        builder.b("productCode", RealmFieldType.STRING, false, true);
        builder.b("productName", RealmFieldType.STRING, false, true);
        builder.b("creditType", RealmFieldType.STRING, false, true);
        builder.b("quantity", RealmFieldType.DOUBLE, false, true);
        builder.b("purchaseAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("valuationAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("currency", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        n = builder.c();
    }

    /**
     * m.b() is called without a null check, so m must already be set by V2 before this body runs.
     * new o4_2() is accordingly only made while the BaseRealm.h context holds a row, as in E5.
     */
    public o4_2() {
        m.b();
    }

    /**
     * Binds on the first call only; later calls find m non-null and return. It reads realm, row,
     * column info and flags from the BaseRealm.h context, so a caller fills that context first. E5
     * does this with innerContext.b or bind.b right before new o4_2().
     */
    @Override
    public void V2() {
        if (this.m != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.l = (a_2) context.c;

        m = new ProxyState<>(this);
        m.d = context.a;
        m.c = context.b;
        m.e = context.d;
        m.f = context.e;
    }

    /**
     * E5 uses this on another proxy to reach the realm that proxy belongs to.
     */
    @Override
    public ProxyState<?> E4() {
        return m;
    }

    /**
     * Every getter has this shape: m.d.b() is called on the owning realm first, then the column
     * whose key is kept in l is read from row m.c. Here that is l.e, the id column.
     */
    @Override
    public String b() {
        m.d.b();
        return m.c.H(l.e);
    }

    /**
     * id cannot be rewritten. While m.b is true the call returns without writing; otherwise it
     * throws what g builds from realm m.d and the message.
     */
    @Override
    public void v5(String value) {
        if (m.b) {
            // Primary key
            return;
        }
        throw android.support.v4.media.a_2.g(m.d, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * productType: o3 reads column l.f and y5 writes it.
     */
    @Override
    public String o3() {
        m.d.b();
        return m.c.H(l.f);
    }

    /**
     * Every setter has this shape. While m.b is true, the value is dropped if m.e is false;
     * otherwise it is written through the row's table f() at row key N(). When m.b is false,
     * m.d.b() runs first and the value is written to row m.c directly. A null value is rejected
     * with IllegalArgumentException on both writing paths, but not on the early return.
     */
    @Override
    public void y5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
            }
            row.f().G(l.f, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productType' to null.");
        }
        m.c.e(l.f, value);
    }

    /**
     * productTypeDetail: U4 reads column l.g and z5 writes it.
     */
    @Override
    public String U4() {
        m.d.b();
        return m.c.H(l.g);
    }

    @Override
    public void z5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productTypeDetail' to null.");
            }
            row.f().G(l.g, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productTypeDetail' to null.");
        }
        m.c.e(l.g, value);
    }

    /**
     * productCode: J3 reads column l.h and w5 writes it.
     */
    @Override
    public String J3() {
        m.d.b();
        return m.c.H(l.h);
    }

    @Override
    public void w5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            row.f().G(l.h, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
        }
        m.c.e(l.h, value);
    }

    /**
     * productName: x4 reads column l.i and x5 writes it.
     */
    @Override
    public String x4() {
        m.d.b();
        return m.c.H(l.i);
    }

    @Override
    public void x5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productName' to null.");
            }
            row.f().G(l.i, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productName' to null.");
        }
        m.c.e(l.i, value);
    }

    /**
     * creditType: q4 reads column l.j and t5 writes it.
     */
    @Override
    public String q4() {
        m.d.b();
        return m.c.H(l.j);
    }

    @Override
    public void t5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditType' to null.");
            }
            row.f().G(l.j, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creditType' to null.");
        }
        m.c.e(l.j, value);
    }

    /**
     * quantity: v0 reads column l.k as a double and B5 writes it.
     */
    @Override
    public double v0() {
        m.d.b();
        return m.c.D(l.k);
    }

    /**
     * A double cannot be null, so no null check is needed. The m.b path uses the table's setter C
     * and the direct path uses the row's setter M.
     */
    @Override
    public void B5(double value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            row.f().C(l.k, row.N(), value);
            return;
        }
        m.d.b();
        m.c.M(l.k, value);
    }

    /**
     * purchaseAmount: o5 reads column l.l and A5 writes it.
     */
    @Override
    public double o5() {
        m.d.b();
        return m.c.D(l.l);
    }

    @Override
    public void A5(double value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            row.f().C(l.l, row.N(), value);
            return;
        }
        m.d.b();
        m.c.M(l.l, value);
    }

    /**
     * valuationAmount: m1 reads column l.m and D5 writes it.
     */
    @Override
    public double m1() {
        m.d.b();
        return m.c.D(l.m);
    }

    @Override
    public void D5(double value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            row.f().C(l.m, row.N(), value);
            return;
        }
        m.d.b();
        m.c.M(l.m, value);
    }

    /**
     * currency: g reads column l.n and u5 writes it.
     */
    @Override
    public String g() {
        m.d.b();
        return m.c.H(l.n);
    }

    @Override
    public void u5(String value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.f().G(l.n, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        m.c.e(l.n, value);
    }

    /**
     * timestamp: a reads column l.o and C5 writes it.
     */
    @Override
    public Date a() {
        m.d.b();
        return m.c.q(l.o);
    }

    /**
     * Dates take the same null rule as strings, using table setter B and row setter K.
     */
    @Override
    public void C5(Date value) {
        if (m.b) {
            if (!m.e) {
                return;
            }
            Row row = m.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(l.o, row.N(), value);
            return;
        }
        m.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        m.c.K(l.o, value);
    }

    /**
     * Column keys of the FPStockAsset table, one long per property, with e for id through o for
     * timestamp in schema order.
     */
    public static final class a_2 extends ColumnInfo {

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
        public long o;

        /**
         * Looks up the FPStockAsset schema and resolves each property's column key by its name.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(11, true);
            final OsObjectSchemaInfo schemaInfoObjectInfo = schemaInfo.a("FPStockAsset");

            this.e = a("id", "id", schemaInfoObjectInfo);
            this.f = a("productType", "productType", schemaInfoObjectInfo);
            this.g = a("productTypeDetail", "productTypeDetail", schemaInfoObjectInfo);
            this.h = a("productCode", "productCode", schemaInfoObjectInfo);
            this.i = a("productName", "productName", schemaInfoObjectInfo);
            this.j = a("creditType", "creditType", schemaInfoObjectInfo);
            this.k = a("quantity", "quantity", schemaInfoObjectInfo);
            this.l = a("purchaseAmount", "purchaseAmount", schemaInfoObjectInfo);
            this.m = a("valuationAmount", "valuationAmount", schemaInfoObjectInfo);
            this.n = a("currency", "currency", schemaInfoObjectInfo);
            this.o = a("timestamp", "timestamp", schemaInfoObjectInfo);
        }

        /**
         * Copies all eleven keys from other into otherMutable. Both must be a_2, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo otherMutable) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) otherMutable;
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
            dst.o = src.o;
        }
    }

    /**
     * Returns a managed CreditProduct for object. It inserts a new row, or, when update is true
     * and a row with the same id exists, overwrites that row. cache maps source objects to the
     * proxies already made, so an object met twice yields one proxy. excludeFields is handed to
     * each OsObjectBuilder.
     */
    public static CreditProduct E5(Realm realm, a_2 columnInfo, CreditProduct object, boolean update, HashMap cache, Set excludeFields) {
        boolean justCreated;
        // Only proxies for which RealmObject.r5 is false are checked here. A realm whose b differs
        // from this realm's b is refused. A realm with the same path is already this file, so the
        // object is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            final ProxyState<?> gState = ((RealmObjectProxy) object).E4();
            if (gState.d != null) {
                final BaseRealm animateContext = gState.d;
                if (animateContext.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (animateContext.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext innerContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (CreditProduct) obj;
        }

        // justCreated starts as the update flag and is cleared when no row has this id. From here
        // on, true means "overwrite an existing row".
        justCreated = update;

        CreditProduct realmObject = null;
        if (justCreated) {
            Table table = realm.A(CreditProduct.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.b();
            // table.g looks up the id in column e and gives -1 when it is absent. So update true
            // with an unseen id such as "p1" turns into a plain insert.
            long rowIndex = table.g(pkColumnIndex, value);
            if (rowIndex == -1) {
                justCreated = false;
            } else {
                // The context must hold this row and columnInfo while new o4_2() runs, so that V2
                // binds to it. The finally block calls innerContext.a() even if construction
                // throws.
                try {
                    innerContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new o4_2();
                    cache.put(object, realmObject);
                } finally {
                    innerContext.a();
                }
            }
        }

        // Update path: writes all eleven values from object over the found row through B().
        // realmObject is the proxy built above.
        if (justCreated) {
            Table table = realm.A(CreditProduct.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.t(columnInfo.e, object.b());
            builder.t(columnInfo.f, object.o3());
            builder.t(columnInfo.g, object.U4());
            builder.t(columnInfo.h, object.J3());
            builder.t(columnInfo.i, object.x4());
            builder.t(columnInfo.j, object.q4());
            builder.e(columnInfo.k, object.v0());
            builder.e(columnInfo.l, object.o5());
            builder.e(columnInfo.m, object.m1());
            builder.t(columnInfo.n, object.g());
            builder.d(columnInfo.o, object.a());
            builder.B();
        } else {
            // Insert path: checks the cache again, then creates the row with x(), which returns
            // the new row for binding.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (CreditProduct) cachedRealmObject;
            } else {
                Table table = realm.A(CreditProduct.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.t(columnInfo.e, object.b());
                builder.t(columnInfo.f, object.o3());
                builder.t(columnInfo.g, object.U4());
                builder.t(columnInfo.h, object.J3());
                builder.t(columnInfo.i, object.x4());
                builder.t(columnInfo.j, object.q4());
                builder.e(columnInfo.k, object.v0());
                builder.e(columnInfo.l, object.o5());
                builder.e(columnInfo.m, object.m1());
                builder.t(columnInfo.n, object.g());
                builder.d(columnInfo.o, object.a());
                UncheckedRow row = builder.x();

                // Binds with the column info that realm.i holds for CreditProduct, not the
                // columnInfo argument. It then builds the proxy, calls bind.a() and caches the
                // result.
                final BaseRealm.RealmObjectContext bind = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
                bind.b(realm, row, realm.i.d(CreditProduct.class), false, Collections.<String> emptyList());

                realmObject = new o4_2();
                bind.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Prints "Invalid object" when RealmObject.s5(this) is false. Otherwise it prints fields in
     * schema order, e.g. FPStockAsset = proxy[{id:p1},{productType:...},...,{timestamp:...}]. Each
     * value goes through its getter, so m.d.b() runs eleven times.
     */
    @Override
    public String toString() {
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FPStockAsset = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productType:");
        stringBuilder.append(o3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTypeDetail:");
        stringBuilder.append(U4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(J3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productName:");
        stringBuilder.append(x4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditType:");
        stringBuilder.append(q4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(v0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseAmount:");
        stringBuilder.append(o5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuationAmount:");
        stringBuilder.append(m1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row key with the 17/31 scheme, counting a null path or
     * name as 0. The row key is folded to 32 bits by XOR with its upper half: a key of 5 adds 5,
     * and a key of 4294967296 adds 1. Field values and version are left out, so edits do not
     * change the hash.
     */
    @Override
    public int hashCode() {
        final ProxyState realmState = m;
        final BaseRealm realm = realmState.d;
        final String realmName = realm.c.c;
        final String tableName = realmState.c.f().p();
        final long rowIndex = realmState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another o4_2 with the same realm path, equal realm.g() results, the same
     * version ID, the same table name and the same row key. Field values are never compared, and
     * proxies of one row seen at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        o4_2 aFPStockAsset = (o4_2) o;

        final BaseRealm realm = m.d;
        final BaseRealm otherRealm = aFPStockAsset.m.d;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = m.c.f().p();
        String otherTableName = aFPStockAsset.m.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (m.c.N() != aFPStockAsset.m.c.N()) return false;

        return true;
    }
}
