/*
 * Maps the OpenMarketCategory model onto a stored object type named OpenMarketOrderCategory, which
 * has a string category and a date timestamp, and neither can be set to null. The static block
 * describes that expected schema, and the nested column-info class holds the column key for each
 * field. V2 binds a new proxy to a realm, a row and that column info, all taken from the
 * thread-local context in BaseRealm.h. Each accessor calls b() on the proxy's realm and then reads
 * or writes through the bound row, so V2 must have run before any getter, setter, equals or
 * hashCode call.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Date;

import openmarket.OpenMarketCategory;

public final class OpenMarketOrderCategoryRealmProxy extends OpenMarketCategory implements io.realm.internal.RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by V2 from the thread-local context. Every row read and write in this class takes its
     * column key from here.
     */
    public OpenMarketOrderCategoryColumnInfo columnInfo;
    /**
     * Its d holds the owning BaseRealm and its c holds the bound row. Its flags b and e pick the
     * write path in each setter.
     */
    public ProxyState<OpenMarketCategory> proxyState;

    /**
     * Holds one column key per stored field. The constructor fills the keys from the schema, and b
     * copies them between two instances.
     */
    public static final class OpenMarketOrderCategoryColumnInfo extends io.realm.internal.ColumnInfo {
        public long categoryIndex;
        public long timestampIndex;

        public OpenMarketOrderCategoryColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 matches the two keys assigned below and the field count given to the builder
            // in the static block.
            super(2, true);
            // Uses the same class name string as the static block, not the Java class name
            // OpenMarketCategory.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OpenMarketOrderCategory");
            this.categoryIndex = a("category", "category", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies each key from the first argument into the second. Both casts throw
         * ClassCastException if either argument is another column-info type.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            OpenMarketOrderCategoryColumnInfo columnInfo3 = (OpenMarketOrderCategoryColumnInfo) columnInfo;
            OpenMarketOrderCategoryColumnInfo columnInfo4 = (OpenMarketOrderCategoryColumnInfo) columnInfo2;
            columnInfo4.categoryIndex = columnInfo3.categoryIndex;
            columnInfo4.timestampIndex = columnInfo3.timestampIndex;
        }
    }

    static {
        // The field count 2 equals the number of b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OpenMarketOrderCategory", true, 2, 0);
        // Both fields pass false and then true as their last two flags, and both setters reject
        // null.
        builder.b("category", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Dereferences proxyState, so V2 must already have set it when this body runs; otherwise this
     * line throws NullPointerException.
     */
    public OpenMarketOrderCategoryRealmProxy() {
        this.proxyState.b();
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    /**
     * The body runs only while proxyState is null, so later calls keep the first binding. It
     * copies the realm, the row and two flags into proxyState and the column info into columnInfo.
     * All of them come from the context object that the caller filled just before construction.
     */
    @Override
    public final void V2() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (OpenMarketOrderCategoryColumnInfo) realmObjectContext.c;
            ProxyState<OpenMarketCategory> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.d = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.e = realmObjectContext.d;
            proxyState2.f = realmObjectContext.e;
        }
    }

    /**
     * Two proxies are equal only when they are of exactly this class and match on every one of
     * these: realm path (two null paths count as equal), g() result, realm version ID, table name
     * and the row's N() value. Field contents are never compared, so two different rows holding
     * identical data are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OpenMarketOrderCategoryRealmProxy.class != obj.getClass()) {
            return false;
        }
        OpenMarketOrderCategoryRealmProxy openMarketOrderCategoryRealmProxy = (OpenMarketOrderCategoryRealmProxy) obj;
        BaseRealm realm = this.proxyState.d;
        BaseRealm realm2 = openMarketOrderCategoryRealmProxy.proxyState.d;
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
        String p2 = openMarketOrderCategoryRealmProxy.proxyState.c.f().p();
        if (p == null ? p2 != null : !p.equals(p2)) {
            return false;
        }
        if (this.proxyState.c.N() != openMarketOrderCategoryRealmProxy.proxyState.c.N()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same path, table name and row value that equals checks, so equal proxies hash
     * alike. Example: a null path and table name with row value 5 gives 527*31*31 + 5 = 506452. A
     * row value of -1 folds to 0, because its high and low 32 bits cancel in the XOR.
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
     * Calls b() on the realm before reading the date at the timestamp column key from the bound
     * row.
     */
    @Override
    public final java.util.Date getTimestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    /**
     * Flag b chooses the write path. With b set, the method writes only if flag e is also set,
     * going through the row's table with the row's N() value; with e clear it returns with no null
     * check and no write. With b clear, it calls b() on the realm and writes through the row. Both
     * writing paths throw IllegalArgumentException on null.
     */
    @Override
    public final void setTimestamp(java.util.Date date) {
        ProxyState<OpenMarketCategory> proxyState2 = this.proxyState;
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
     * Returns Invalid object when RealmObject.s5 is false. Otherwise it reads both fields through
     * their getters, giving for example OpenMarketOrderCategory =
     * proxy[{category:food},{timestamp:...}], with the Date's own text after timestamp.
     */
    @Override
    public final String toString() {
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("OpenMarketOrderCategory = proxy[");
        sb.append("{category:");
        sb.append(getCategory());
        sb.append("}");
        sb.append(",");
        sb.append("{timestamp:");
        sb.append(getTimestamp());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final String getCategory() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.categoryIndex);
    }

    /**
     * Uses the same flag-chosen paths as setTimestamp, but writes a string to the category column.
     * Null is rejected on either writing path, and ignored when b is set without e.
     */
    @Override
    public final void setCategory(String str) {
        ProxyState<OpenMarketCategory> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
                } else {
                    rowAccessor.f().G(this.columnInfo.categoryIndex, rowAccessor.N(), str);
                }
            }
        } else {
            proxyState2.d.b();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            this.proxyState.c.e(this.columnInfo.categoryIndex, str);
        }
    }
}
