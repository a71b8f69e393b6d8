/*
 * Maps InfantDentalGuide2 onto a stored type named InfantDentalGuide, which has three strings
 * (item, result and remark) and a date timestamp, none of which can be set to null through a
 * proxy. The static block describes that schema, the nested column-info class holds each field's
 * column key, and V2 binds a new proxy to the realm, row and column info left in the thread-local
 * context in BaseRealm.h. copyOrUpdate and insert write a plain object's fields into a row through
 * OsObjectBuilder. newProxyInstance wraps a row by filling that context, constructing the proxy
 * and then calling the context's a(). Each accessor calls b() on the realm before it touches the
 * row.
 */
package io.realm;

import app.checkup.model.InfantDentalGuide2;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class InfantDentalGuideRealmProxy extends InfantDentalGuide2 implements io.realm.internal.RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled by V2 and used for every column key below.
     */
    public InfantDentalGuideColumnInfo columnInfo;
    public ProxyState<InfantDentalGuide2> proxyState;

    /**
     * Holds the four column keys. The constructor reads them from the schema, and b copies them
     * from one instance to another.
     */
    public static final class InfantDentalGuideColumnInfo extends io.realm.internal.ColumnInfo {
        public long itemIndex;
        public long remarkIndex;
        public long resultIndex;
        public long timestampIndex;

        public InfantDentalGuideColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 matches the four keys assigned below and the field count given to the builder
            // in the static block.
            super(4, true);
            // Uses the stored type name InfantDentalGuide, the same string as the builder in the
            // static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("InfantDentalGuide");
            this.itemIndex = a("item", "item", objectSchemaInfo);
            this.resultIndex = a("result", "result", objectSchemaInfo);
            this.remarkIndex = a("remark", "remark", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all four keys from the first argument into the second. A column-info object of
         * any other class makes the cast throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            InfantDentalGuideColumnInfo columnInfo3 = (InfantDentalGuideColumnInfo) columnInfo;
            InfantDentalGuideColumnInfo columnInfo4 = (InfantDentalGuideColumnInfo) columnInfo2;
            columnInfo4.itemIndex = columnInfo3.itemIndex;
            columnInfo4.resultIndex = columnInfo3.resultIndex;
            columnInfo4.remarkIndex = columnInfo3.remarkIndex;
            columnInfo4.timestampIndex = columnInfo3.timestampIndex;
        }
    }

    static {
        // The 4 equals the number of b calls that follow, and no field is given true as its third
        // flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfantDentalGuide", true, 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("item", realmFieldType, false, true);
        builder.b("result", realmFieldType, false, true);
        builder.b("remark", realmFieldType, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Needs proxyState already set by V2 when this body runs; a null proxyState makes this line
     * throw NullPointerException.
     */
    public InfantDentalGuideRealmProxy() {
        this.proxyState.b();
    }

    /**
     * Creates a new row in every case except two: the object already belongs to this realm, or
     * hashMap already holds a proxy for it. No existing row is searched. Example: passing the same
     * plain object twice with one hashMap builds one row and returns the same proxy both times.
     */
    public static InfantDentalGuide2 copyOrUpdate(Realm realm, InfantDentalGuideColumnInfo columnInfo, InfantDentalGuide2 infantDentalGuide2, HashMap hashMap, Set set) {
        // Only a proxy for which r5 is false and whose realm is set goes through the realm checks
        // below.
        if (infantDentalGuide2 instanceof io.realm.internal.RealmObjectProxy && !RealmObject.r5(infantDentalGuide2)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) infantDentalGuide2;
            if (realmObjectProxy.E4().d != null) {
                BaseRealm baseRealm = realmObjectProxy.E4().d;
                // A realm whose b differs from the target's causes IllegalArgumentException before
                // anything is written.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal realm paths mean the source is returned itself, with no copy and no
                // hashMap entry.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return infantDentalGuide2;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A proxy already cached for this source is returned before any builder is created.
        io.realm.internal.RealmObjectProxy realmObjectProxy2 = (io.realm.internal.RealmObjectProxy) hashMap.get(infantDentalGuide2);
        if (realmObjectProxy2 != null) {
            return (InfantDentalGuide2) realmObjectProxy2;
        }
        io.realm.internal.RealmObjectProxy realmObjectProxy3 = (io.realm.internal.RealmObjectProxy) hashMap.get(infantDentalGuide2);
        InfantDentalGuide2 infantDentalGuide22;
        if (realmObjectProxy3 != null) {
            infantDentalGuide22 = (InfantDentalGuide2) realmObjectProxy3;
        } else {
            // Strings go into the builder through t() and the date through d(), all keyed by
            // columnInfo. x() yields the row that newProxyInstance wraps.
            Table table = realm.A(InfantDentalGuide2.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(columnInfo.itemIndex, infantDentalGuide2.realmGet$item());
            osObjectBuilder.t(columnInfo.resultIndex, infantDentalGuide2.realmGet$result());
            osObjectBuilder.t(columnInfo.remarkIndex, infantDentalGuide2.realmGet$remark());
            osObjectBuilder.d(columnInfo.timestampIndex, infantDentalGuide2.realmGet$timestamp());
            infantDentalGuide22 = newProxyInstance(realm, osObjectBuilder.x());
            // Caching under the source object lets later references to it through the same hashMap
            // reuse this proxy.
            hashMap.put(infantDentalGuide2, infantDentalGuide22);
        }
        return infantDentalGuide22;
    }

    /**
     * Fills the thread-local context with realm, row and the column info that realm.f().d returns
     * for InfantDentalGuide2. It then constructs the proxy so that V2 copies these values, and
     * calls a() on the context afterwards. V2 casts that column info to
     * InfantDentalGuideColumnInfo, so it must be that type.
     */
    public static InfantDentalGuideRealmProxy newProxyInstance(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        realmObjectContext.b(realm, row, realm.f().d(InfantDentalGuide2.class), false, Collections.emptyList());
        InfantDentalGuideRealmProxy infantDentalGuideRealmProxy = new InfantDentalGuideRealmProxy();
        realmObjectContext.a();
        return infantDentalGuideRealmProxy;
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    /**
     * Does nothing if proxyState is already set. Otherwise it copies the realm, the row and two
     * flags into a new ProxyState and the column info into columnInfo, all from the context.
     */
    @Override
    public final void V2() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (InfantDentalGuideColumnInfo) realmObjectContext.c;
            ProxyState<InfantDentalGuide2> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.d = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.e = realmObjectContext.d;
            proxyState2.f = realmObjectContext.e;
        }
    }

    /**
     * Requires the exact class, then compares realm path (null matches null), g(), realm version
     * ID, table name and row N() value in that order. Stored strings and dates play no part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InfantDentalGuideRealmProxy.class != obj.getClass()) {
            return false;
        }
        InfantDentalGuideRealmProxy infantDentalGuideRealmProxy = (InfantDentalGuideRealmProxy) obj;
        BaseRealm realm = this.proxyState.d;
        BaseRealm realm2 = infantDentalGuideRealmProxy.proxyState.d;
        String path = realm.c.c;
        String path2 = realm2.c.c;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.g() != realm2.g()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        String p = this.proxyState.c.f().p();
        String p2 = infantDentalGuideRealmProxy.proxyState.c.f().p();
        if (p == null ? p2 != null : !p.equals(p2)) {
            return false;
        }
        if (this.proxyState.c.N() != infantDentalGuideRealmProxy.proxyState.c.N()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the realm path, table name and row value that equals compares, so proxies that are
     * equal hash alike. Row value 0 adds 0, and row value 2^32 also folds to 1 because its high
     * and low words XOR to 1.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.d.c.c;
        String p = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.N();
        int i = 0;
        int hashCode = ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (p != null ? p.hashCode() : 0)) * 31);
        if (rowIndex != 0) {
            i = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return hashCode + i;
    }

    /**
     * Calls b() on the realm first, then reads the string at itemIndex from the bound row.
     */
    @Override
    public final String realmGet$item() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.itemIndex);
    }

    /**
     * Flag b picks the path. With b set, the write goes through the row's table using the row's
     * N() value, but only if flag e is set; with e clear, nothing happens, not even the null
     * check. With b clear, the method calls b() on the realm and writes through the row. Null
     * throws IllegalArgumentException on both writing paths.
     */
    @Override
    public final void realmSet$item(String str) {
        ProxyState<InfantDentalGuide2> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
                } else {
                    rowAccessor.f().G(this.columnInfo.itemIndex, rowAccessor.N(), str);
                }
            }
        } else {
            proxyState2.d.b();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item' to null.");
            }
            this.proxyState.c.e(this.columnInfo.itemIndex, str);
        }
    }

    @Override
    public final String realmGet$remark() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.remarkIndex);
    }

    /**
     * Follows the same paths as realmSet$item, targeting the remark column.
     */
    @Override
    public final void realmSet$remark(String str) {
        ProxyState<InfantDentalGuide2> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
                } else {
                    rowAccessor.f().G(this.columnInfo.remarkIndex, rowAccessor.N(), str);
                }
            }
        } else {
            proxyState2.d.b();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
            }
            this.proxyState.c.e(this.columnInfo.remarkIndex, str);
        }
    }

    @Override
    public final String realmGet$result() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.resultIndex);
    }

    /**
     * Follows the same paths as realmSet$item, targeting the result column.
     */
    @Override
    public final void realmSet$result(String str) {
        ProxyState<InfantDentalGuide2> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
                } else {
                    rowAccessor.f().G(this.columnInfo.resultIndex, rowAccessor.N(), str);
                }
            }
        } else {
            proxyState2.d.b();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'result' to null.");
            }
            this.proxyState.c.e(this.columnInfo.resultIndex, str);
        }
    }

    @Override
    public final Date realmGet$timestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    /**
     * Uses the same flag-chosen paths as the string setters but writes a Date, with the
     * table-level B() on one path and the row's K() on the other.
     */
    @Override
    public final void realmSet$timestamp(Date date) {
        ProxyState<InfantDentalGuide2> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    rowAccessor.f().B(this.columnInfo.timestampIndex, rowAccessor.N(), date);
                }
            }
        } else {
            proxyState2.d.b();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, date);
        }
    }

    /**
     * Copies infantDentalGuide2's four fields into a builder for this realm's table and calls A
     * with infantDentalGuide22. That argument is cast to RealmObjectProxy, so it must be one. The
     * column info comes from realm.i.d and is cast to InfantDentalGuideColumnInfo.
     */
    public static void insert(Realm realm, InfantDentalGuide2 infantDentalGuide2, InfantDentalGuide2 infantDentalGuide22, Set set) {
        InfantDentalGuideColumnInfo columnInfo = (InfantDentalGuideColumnInfo) realm.i.d(InfantDentalGuide2.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.A(InfantDentalGuide2.class), set);
        osObjectBuilder.t(columnInfo.itemIndex, infantDentalGuide2.realmGet$item());
        osObjectBuilder.t(columnInfo.resultIndex, infantDentalGuide2.realmGet$result());
        osObjectBuilder.t(columnInfo.remarkIndex, infantDentalGuide2.realmGet$remark());
        osObjectBuilder.d(columnInfo.timestampIndex, infantDentalGuide2.realmGet$timestamp());
        osObjectBuilder.A((io.realm.internal.RealmObjectProxy) infantDentalGuide22);
    }
}
