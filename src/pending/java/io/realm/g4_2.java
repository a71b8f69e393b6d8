/*
 * Stores Coverage objects as rows of a seven-column table named "FPInsuranceCoverage" and reads
 * and writes them through a proxy subclass. The static block declares the columns, and a_2
 * resolves each column's key by name from an OsSchemaInfo. copyOrUpdate turns a Coverage into a
 * row-backed g4_2, either by finding an existing row by id or by inserting a new one. V2 fills the
 * proxy state from the same thread-local context object that copyOrUpdate hands the realm, row and
 * column info to just before constructing a proxy, so construction belongs between that call and
 * objectContext.a(). Getters read columns of proxyState's row, and setters write through one of
 * two paths chosen by proxyState.b.
 */
package io.realm;

import app.insurance.Coverage;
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

public final class g4_2 extends Coverage implements RealmObjectProxy {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    public a_2 columnInfo;
    public ProxyState<Coverage> proxyState;

    static {
        // The 7 matches the seven properties added below and the 7 passed to super in a_2's
        // constructor, so adding or removing a column means changing all three together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPInsuranceCoverage", false, 7, 0);
        // id is the only property given true as the third argument, and copyOrUpdate uses it as
        // the lookup key when update is set.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("coverageName", RealmFieldType.STRING, false, true);
        builder.b("coverageStatus", RealmFieldType.STRING, false, true);
        builder.b("expireDate", RealmFieldType.DATE, false, true);
        builder.b("coverageAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("currency", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        schemaInfo = builder.c();
    }

    public g4_2() {
        proxyState.b();
    }

    /**
     * Returns a Coverage backed by a row of this Realm. The hashMap acts as a per-pass cache keyed
     * by the source object, so copying the same source twice in one pass returns the same proxy.
     * With update set, an existing row with the same id is reused and all seven columns are
     * overwritten; otherwise a new row is inserted. The Set is passed unchanged to each
     * OsObjectBuilder.
     */
    public static Coverage copyOrUpdate(Realm realm, a_2 columnInfo, Coverage coverage, boolean update, HashMap hashMap, Set set) {
        // Objects already managed by this Realm are returned as they are.
        if (coverage instanceof RealmObjectProxy && !RealmObject.r5(coverage)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) coverage;
            if (realmObjectProxy.E4().d != null) {
                BaseRealm baseRealm = realmObjectProxy.E4().d;
                // A proxy whose realm field b differs from this realm's is rejected outright
                // rather than copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return coverage;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.h;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Checked before any table access, so a source already handled in this pass costs no
        // lookup.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(coverage);
        if (cachedProxy != null) {
            return (Coverage) cachedProxy;
        }
        Coverage result = null;
        if (update) {
            Table table = realm.A(Coverage.class);
            long idColumn = columnInfo.idIndex;
            // The id value passed to the lookup comes from getName, which in the proxy reads the
            // id column.
            String id = coverage.getName();
            long rowKey = table.g(idColumn, id);
            // A key of -1 means no row has this id, so update is cleared and the object is
            // inserted by the else branch below instead.
            if (rowKey == -1) {
                update = false;
            } else {
                // The finally makes sure objectContext.a() runs even if building the proxy throws,
                // so the thread-local context is not left holding this row.
                try {
                    objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    result = new g4_2();
                    hashMap.put(coverage, result);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Writes every column, including id, onto the row found above; result is the proxy created
        // at the lookup, so the caller gets the updated row.
        if (update) {
            Table table = realm.A(Coverage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.idIndex, coverage.getName());
            builder.t(columnInfo.coverageNameIndex, coverage.getSubtitle());
            builder.t(columnInfo.coverageStatusIndex, coverage.getSummary());
            builder.d(columnInfo.expireDateIndex, coverage.getLastSeen());
            builder.e(columnInfo.coverageAmountIndex, coverage.getRatio());
            builder.t(columnInfo.currencyIndex, coverage.getCode());
            builder.d(columnInfo.timestampIndex, coverage.getUpdatedAt());
            builder.B();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(coverage);
            if (existingProxy != null) {
                result = (Coverage) existingProxy;
            } else {
                Table table = realm.A(Coverage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.idIndex, coverage.getName());
                builder.t(columnInfo.coverageNameIndex, coverage.getSubtitle());
                builder.t(columnInfo.coverageStatusIndex, coverage.getSummary());
                builder.d(columnInfo.expireDateIndex, coverage.getLastSeen());
                builder.e(columnInfo.coverageAmountIndex, coverage.getRatio());
                builder.t(columnInfo.currencyIndex, coverage.getCode());
                builder.d(columnInfo.timestampIndex, coverage.getUpdatedAt());
                // x() creates the row; the column info for the new proxy comes from realm.i.d
                // rather than the columnInfo parameter.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                newContext.b(realm, row, realm.i.d(Coverage.class), false, Collections.emptyList());
                result = new g4_2();
                newContext.a();
                // Cached so later references to the same source object in this pass resolve to
                // this proxy.
                hashMap.put(coverage, result);
            }
        }
        return result;
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    @Override
    public final String getSubtitle() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.coverageNameIndex);
    }

    @Override
    public final double getRatio() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.coverageAmountIndex);
    }

    @Override
    public final void V2() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (a_2) objectContext.c;
            ProxyState<Coverage> state = new ProxyState<>(this);
            this.proxyState = state;
            state.d = objectContext.a;
            state.c = objectContext.b;
            state.e = objectContext.d;
            state.f = objectContext.e;
        }
    }

    @Override
    public final String getSummary() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.coverageStatusIndex);
    }

    @Override
    public final Date getUpdatedAt() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    @Override
    public final String getName() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || g4_2.class != obj.getClass()) {
            return false;
        }
        g4_2 other = (g4_2) obj;
        BaseRealm baseRealm = this.proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        String path = baseRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (baseRealm.g() != otherRealm.g()) {
            return false;
        }
        if (!baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        boolean sameTable = tableName == null ? otherTableName == null : tableName.equals(otherTableName);
        boolean sameObject = false;
        if (!sameTable) {
            return false;
        }
        if (this.proxyState.c.N() == other.proxyState.c.N()) {
            sameObject = true;
        }
        return sameObject;
    }

    @Override
    public final String getCode() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.currencyIndex);
    }

    @Override
    public final int hashCode() {
        ProxyState<Coverage> state = this.proxyState;
        String path = state.d.c.c;
        String tableName = state.c.f().p();
        long objectKey = this.proxyState.c.N();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The key is folded by XOR of its high and low 32 bits: key 5 gives 5, while key
        // 0x100000001 gives 0x100000000, whose int cast is 0.
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final Date getLastSeen() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.expireDateIndex);
    }

    @Override
    public final void setAmount(double amount) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            this.proxyState.c.M(this.columnInfo.coverageAmountIndex, amount);
        } else if (state.e) {
            Row row = state.c;
            row.f().C(this.columnInfo.coverageAmountIndex, row.N(), amount);
        }
    }

    @Override
    public final String toString() {
        // When s5 returns false, no column is read and a fixed text is returned.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        // Labels each value with its schema property name, so getName appears under id and
        // getRatio under coverageAmount.
        return "FPInsuranceCoverage = proxy[{id:" + getName() + "},{coverageName:" + getSubtitle() + "},{coverageStatus:" + getSummary()
                + "},{expireDate:" + getLastSeen() + "},{coverageAmount:" + getRatio() + "},{currency:" + getCode() + "},{timestamp:" + getUpdatedAt()
                + "}]";
    }

    @Override
    public final void setCoverageName(String str) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (str != null) {
                this.proxyState.c.e(this.columnInfo.coverageNameIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'coverageName' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (str != null) {
                row.f().G(this.columnInfo.coverageNameIndex, row.N(), str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverageName' to null.");
            }
        }
    }

    @Override
    public final void setCoverageStatus(String str) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (str != null) {
                this.proxyState.c.e(this.columnInfo.coverageStatusIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'coverageStatus' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (str != null) {
                row.f().G(this.columnInfo.coverageStatusIndex, row.N(), str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverageStatus' to null.");
            }
        }
    }

    @Override
    public final void setCurrency(String str) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (str != null) {
                this.proxyState.c.e(this.columnInfo.currencyIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (str != null) {
                row.f().G(this.columnInfo.currencyIndex, row.N(), str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
        }
    }

    @Override
    public final void setExpireDate(Date date) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (date != null) {
                this.proxyState.c.K(this.columnInfo.expireDateIndex, date);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (date != null) {
                row.f().B(this.columnInfo.expireDateIndex, row.N(), date);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
            }
        }
    }

    @Override
    public final void setId(String str) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            throw android.support.v4.media.a_2.g(state.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setTimestamp(Date date) {
        ProxyState<Coverage> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (date != null) {
                this.proxyState.c.K(this.columnInfo.timestampIndex, date);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (date != null) {
                row.f().B(this.columnInfo.timestampIndex, row.N(), date);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
        }
    }

    /**
     * Holds the key of each column, looked up by property name in the "FPInsuranceCoverage"
     * schema, so the accessors above never search by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long coverageAmountIndex;
        public long coverageNameIndex;
        public long coverageStatusIndex;
        public long currencyIndex;
        public long expireDateIndex;
        public long idIndex;
        public long timestampIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("FPInsuranceCoverage");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.coverageNameIndex = a("coverageName", "coverageName", objectSchemaInfo);
            this.coverageStatusIndex = a("coverageStatus", "coverageStatus", objectSchemaInfo);
            this.expireDateIndex = a("expireDate", "expireDate", objectSchemaInfo);
            this.coverageAmountIndex = a("coverageAmount", "coverageAmount", objectSchemaInfo);
            this.currencyIndex = a("currency", "currency", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.idIndex = source.idIndex;
            target.coverageNameIndex = source.coverageNameIndex;
            target.coverageStatusIndex = source.coverageStatusIndex;
            target.expireDateIndex = source.expireDateIndex;
            target.coverageAmountIndex = source.coverageAmountIndex;
            target.currencyIndex = source.currencyIndex;
            target.timestampIndex = source.timestampIndex;
        }
    }
}
