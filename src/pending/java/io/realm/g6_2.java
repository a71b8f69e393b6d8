/*
 * Stores MedicationLog objects as rows of a four-column table named "DailyMedication" through a
 * proxy subclass, with a long id column as the lookup key. copyOrUpdate either reuses the row
 * whose id matches getDurationMillis or inserts a new one, creating the proxy while the
 * thread-local context holds the realm, row and column info that V2 copies into proxyState.
 * Getters read columns of that row, setters write through one of two paths chosen by proxyState.b,
 * and a_2 resolves each column's key by name.
 */
package io.realm;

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

import medication.MedicationLog;

public final class g6_2 extends MedicationLog implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;

    public a_2 columnInfo;
    public ProxyState<MedicationLog> proxyState;

    static {
        // The 4 matches the four properties added below and the 4 passed to super in a_2's
        // constructor, so keep them in step.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DailyMedication", false, 4, 0);
        // Here id is an INTEGER, so lookups and writes for it use the long forms f and g rather
        // than the string forms.
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("date", RealmFieldType.DATE, false, true);
        builder.b("medicationCode", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        schemaInfo = builder.c();
    }

    public g6_2() {
        proxyState.b();
    }

    /**
     * Returns a MedicationLog backed by a row of this Realm, using the hashMap as a per-pass cache
     * keyed by the source object. With update set and a matching id found, all four columns are
     * overwritten on that row; otherwise a new row is inserted.
     */
    public static MedicationLog copyOrUpdate(Realm realm, a_2 columnInfo, MedicationLog medicationLog, boolean update, HashMap hashMap, Set set) {
        // Objects already managed by this Realm are returned as they are.
        if (medicationLog instanceof RealmObjectProxy && !RealmObject.r5(medicationLog)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) medicationLog;
            if (realmObjectProxy.E4().d != null) {
                BaseRealm baseRealm = realmObjectProxy.E4().d;
                // Proxies whose realm field b differs are rejected; a match on b but not on the
                // string at c.c falls through and is copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return medicationLog;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.h;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source already handled in this pass returns its earlier proxy without touching the
        // table.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(medicationLog);
        if (cachedProxy != null) {
            return (MedicationLog) cachedProxy;
        }
        MedicationLog result = null;
        if (update) {
            Table table = realm.A(MedicationLog.class);
            long idColumn = columnInfo.idIndex;
            long durationMillis = medicationLog.getDurationMillis();
            // f takes the long id; -1 means no row has it, and the insert branch runs instead.
            long rowKey = table.f(idColumn, durationMillis);
            if (rowKey == -1) {
                update = false;
            } else {
                // The finally clears the context with a() even if construction throws.
                try {
                    objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    result = new g6_2();
                    hashMap.put(medicationLog, result);
                } finally {
                    objectContext.a();
                }
            }
        }
        // The update writes every column, including id, onto the found row; result is the proxy
        // already created for it.
        if (update) {
            Table table = realm.A(MedicationLog.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.g(columnInfo.idIndex, medicationLog.getDurationMillis());
            builder.d(columnInfo.dateIndex, medicationLog.getFinishDate());
            builder.t(columnInfo.medicationCodeIndex, medicationLog.getLabel());
            builder.d(columnInfo.timestampIndex, medicationLog.getDueDate());
            builder.B();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(medicationLog);
            if (existingProxy != null) {
                result = (MedicationLog) existingProxy;
            } else {
                Table table = realm.A(MedicationLog.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.g(columnInfo.idIndex, medicationLog.getDurationMillis());
                builder.d(columnInfo.dateIndex, medicationLog.getFinishDate());
                builder.t(columnInfo.medicationCodeIndex, medicationLog.getLabel());
                builder.d(columnInfo.timestampIndex, medicationLog.getDueDate());
                // x() creates the new row; its proxy gets column info from realm.i.d rather than
                // the columnInfo parameter.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                newContext.b(realm, row, realm.i.d(MedicationLog.class), false, Collections.emptyList());
                result = new g6_2();
                newContext.a();
                hashMap.put(medicationLog, result);
            }
        }
        return result;
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    @Override
    public final void V2() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (a_2) objectContext.c;
            ProxyState<MedicationLog> state = new ProxyState<>(this);
            this.proxyState = state;
            state.d = objectContext.a;
            state.c = objectContext.b;
            state.e = objectContext.d;
            state.f = objectContext.e;
        }
    }

    @Override
    public final Date getDueDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    @Override
    public final long getDurationMillis() {
        this.proxyState.d.b();
        return this.proxyState.c.n(this.columnInfo.idIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || g6_2.class != obj.getClass()) {
            return false;
        }
        g6_2 other = (g6_2) obj;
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
    public final Date getFinishDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.dateIndex);
    }

    @Override
    public final String getLabel() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.medicationCodeIndex);
    }

    @Override
    public final int hashCode() {
        ProxyState<MedicationLog> state = this.proxyState;
        String path = state.d.c.c;
        String tableName = state.c.f().p();
        long objectKey = this.proxyState.c.N();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final void setDate(Date date) {
        ProxyState<MedicationLog> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (date != null) {
                this.proxyState.c.K(this.columnInfo.dateIndex, date);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (date != null) {
                row.f().B(this.columnInfo.dateIndex, row.N(), date);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        return "DailyMedication = proxy[{id:" + getDurationMillis() + "},{date:" + getFinishDate() + "},{medicationCode:" + getLabel() + "},{timestamp:"
                + getDueDate() + "}]";
    }

    @Override
    public final void setId(long id) {
        ProxyState<MedicationLog> state = this.proxyState;
        if (!state.b) {
            throw android.support.v4.media.a_2.g(state.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setMedicationCode(String str) {
        ProxyState<MedicationLog> state = this.proxyState;
        if (!state.b) {
            state.d.b();
            if (str != null) {
                this.proxyState.c.e(this.columnInfo.medicationCodeIndex, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'medicationCode' to null.");
        } else if (state.e) {
            Row row = state.c;
            if (str != null) {
                row.f().G(this.columnInfo.medicationCodeIndex, row.N(), str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'medicationCode' to null.");
            }
        }
    }

    @Override
    public final void setTimestamp(Date date) {
        ProxyState<MedicationLog> state = this.proxyState;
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
     * Holds the four column keys for "DailyMedication", resolved by property name once at
     * construction.
     */
    public static final class a_2 extends ColumnInfo {
        public long dateIndex;
        public long idIndex;
        public long medicationCodeIndex;
        public long timestampIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DailyMedication");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.medicationCodeIndex = a("medicationCode", "medicationCode", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.idIndex = source.idIndex;
            target.dateIndex = source.dateIndex;
            target.medicationCodeIndex = source.medicationCodeIndex;
            target.timestampIndex = source.timestampIndex;
        }
    }
}
