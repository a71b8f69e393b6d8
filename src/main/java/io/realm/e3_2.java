/*
 * Maps SavingRecord onto rows of the "FPBankAccountBasic" table: each getter and setter reads or
 * writes one column of the bound row, using column indices that a_2 resolves by name from the
 * schema. A proxy takes its realm, row and column info from the thread-local context in
 * BaseRealm.h, so callers set that context with b(...) just before constructing the proxy and call
 * a() just after, as copyOrUpdate does. copyOrUpdate returns an object already managed in the same
 * realm, overwrites the row whose id matches, or builds a new row with OsObjectBuilder and wraps
 * it. equals and hashCode identify a proxy by realm path, table name and the row's N() value,
 * never by field values.
 */
package io.realm;

import app.entity.SavingRecord;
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

public final class e3_2 extends SavingRecord implements RealmObjectProxy {
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo; it describes the six
     * columns and their types.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the bound table, set by V2 from the context and read by the getters and
     * the value setters.
     */
    public a_2 columnInfo;
    public ProxyState<SavingRecord> proxyState;

    /**
     * Holds one long column index per field, each looked up once by field name, so accessors reach
     * columns by index.
     */
    public static final class a_2 extends ColumnInfo {
        public long currencyIndex;
        public long expireDateIndex;
        public long idIndex;
        public long issueDateIndex;
        public long savingTypeIndex;
        public long timestampIndex;

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo other, ColumnInfo dst) {
            a_2 src = (a_2) other;
            a_2 target = (a_2) dst;
            target.idIndex = src.idIndex;
            target.savingTypeIndex = src.savingTypeIndex;
            target.issueDateIndex = src.issueDateIndex;
            target.expireDateIndex = src.expireDateIndex;
            target.currencyIndex = src.currencyIndex;
            target.timestampIndex = src.timestampIndex;
        }

        public a_2(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns this info tracks, one per index field above.
            super(6, true);
            // The Java type SavingRecord is stored under the table name "FPBankAccountBasic", so
            // schema lookups must use that name rather than the class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPBankAccountBasic");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.savingTypeIndex = a("savingType", "savingType", objectSchemaInfo);
            this.issueDateIndex = a("issueDate", "issueDate", objectSchemaInfo);
            this.expireDateIndex = a("expireDate", "expireDate", objectSchemaInfo);
            this.currencyIndex = a("currency", "currency", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }
    }

    public e3_2() {
        this.proxyState.b();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override // io.realm.internal.RealmObjectProxy
    public final void V2() {
        // Returns early when already bound, so a second call never replaces the realm or row.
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

    @Override // app.entity.SavingRecord
    public final String getSavingType() {
        // Each getter calls the realm's b() before touching the row, then reads the column by its
        // cached index.
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.savingTypeIndex);
    }

    @Override // app.entity.SavingRecord
    public final Date getTimestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    @Override // app.entity.SavingRecord
    public final String getId() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a plain SavingRecord holding the same values never equals a
        // proxy.
        if (obj == null || e3_2.class != obj.getClass()) {
            return false;
        }
        e3_2 other = (e3_2) obj;
        BaseRealm baseRealm = this.proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        // Paths are compared null-safely; two proxies on the same row number of different realm
        // files are unequal.
        String path = baseRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // Both realms must also agree on g() and on their version ID, so the same row seen at two
        // versions is unequal.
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
        // Last, the rows' N() values must match; field values are never compared.
        if (this.proxyState.c.N() != other.proxyState.c.N()) {
            return false;
        }
        return true;
    }

    @Override // app.entity.SavingRecord
    public final String getCurrency() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.currencyIndex);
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
        // Uses the usual 17/31 scheme, where 527 is 17*31. Example: null path, null table name and
        // N() of 5 give (527*31 + 0)*31 + 5 = 506452.
        int partial = (527 + pathHash) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // The long is folded into an int by XOR of its high and low halves, the same way
        // Long.hashCode does.
        return ((partial + tableNameHash) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override // app.entity.SavingRecord
    public final Date getIssueDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.issueDateIndex);
    }

    @Override // app.entity.SavingRecord
    public final Date getExpireDate() {
        this.proxyState.d.b();
        // expireDate is the only field whose getter asks r(...) first; when it reports true the
        // getter returns null instead of reading a date.
        if (this.proxyState.c.r(this.columnInfo.expireDateIndex)) {
            return null;
        }
        return this.proxyState.c.q(this.columnInfo.expireDateIndex);
    }

    @Override // app.entity.SavingRecord
    public final void setCurrency(String value) {
        // Two write paths: with b false, the realm's b() runs and the value goes straight into the
        // row; with b true, see the branch below.
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            this.proxyState.c.e(this.columnInfo.currencyIndex, value);
            return;
        }
        // With b true the value is written only when e is also true; with e false the call does
        // nothing and the value is dropped.
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            // Writes through the row's table, keyed by the row's N() value, rather than through
            // the row itself.
            rowAccessor.f().G(this.columnInfo.currencyIndex, rowAccessor.N(), value);
        }
    }

    public final String toString() {
        Object expireDate;
        // When s5 returns false the method returns fixed text, and no column is read.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        // Example with id "A1" and no expiry: FPBankAccountBasic =
        // proxy[{id:A1},{savingType:...},{issueDate:...},{expireDate:null},{currency:...},{timestamp:...}].
        StringBuilder sb = new StringBuilder("FPBankAccountBasic = proxy[");
        sb.append("{id:");
        sb.append(getId());
        String closeBrace = "}";
        sb.append(closeBrace);
        sb.append(",");
        sb.append("{savingType:");
        sb.append(getSavingType());
        sb.append(closeBrace);
        sb.append(",");
        sb.append("{issueDate:");
        sb.append(getIssueDate());
        sb.append(closeBrace);
        sb.append(",");
        sb.append("{expireDate:");
        // A null expiry is printed as the text null; getExpireDate is called a second time to
        // fetch the value.
        if (getExpireDate() != null) {
            expireDate = getExpireDate();
        } else {
            expireDate = "null";
        }
        sb.append(expireDate);
        sb.append(closeBrace);
        sb.append(",");
        sb.append("{currency:");
        sb.append(getCurrency());
        sb.append(closeBrace);
        sb.append(",");
        sb.append("{timestamp:");
        sb.append(getTimestamp());
        sb.append(closeBrace);
        sb.append("]");
        return sb.toString();
    }

    @Override // app.entity.SavingRecord
    public final void setId(String value) {
        // id can't be reassigned here: the call returns silently only when b is true, and
        // otherwise always throws with the primary-key message.
        if (this.proxyState.b) {
            return;
        }
        throw android.support.v4.media.a_2.g(this.proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // app.entity.SavingRecord
    public final void setIssueDate(Date value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.issueDateIndex, value);
            return;
        }
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            rowAccessor.f().B(this.columnInfo.issueDateIndex, rowAccessor.N(), value);
        }
    }

    @Override // app.entity.SavingRecord
    public final void setExpireDate(Date value) {
        // Unlike the other setters, null is accepted: it goes to B(index) on the row or F(index,
        // key) on the table instead of a date write.
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                this.proxyState.c.B(this.columnInfo.expireDateIndex);
                return;
            } else {
                this.proxyState.c.K(this.columnInfo.expireDateIndex, value);
                return;
            }
        }
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                rowAccessor.f().F(this.columnInfo.expireDateIndex, rowAccessor.N());
            } else {
                rowAccessor.f().B(this.columnInfo.expireDateIndex, rowAccessor.N(), value);
            }
        }
    }

    @Override // app.entity.SavingRecord
    public final void setSavingType(String value) {
        // Same two write paths as setCurrency; null is rejected on both before anything is stored.
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'savingType' to null.");
            }
            this.proxyState.c.e(this.columnInfo.savingTypeIndex, value);
            return;
        }
        if (this.proxyState.e) {
            Row rowAccessor = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'savingType' to null.");
            }
            rowAccessor.f().G(this.columnInfo.savingTypeIndex, rowAccessor.N(), value);
        }
    }

    @Override // app.entity.SavingRecord
    public final void setTimestamp(Date value) {
        // Same pattern as setIssueDate: a non-null date through K on the row, or B on the table
        // when b and e are both true.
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

    // Schema of the "FPBankAccountBasic" table as this proxy expects it.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six properties added below and the column count passed in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPBankAccountBasic", false, 6, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is the only property with true as the third argument, and expireDate the only one
        // with false as the fourth, which matches its nullable getter and setter.
        builder.b("id", realmFieldType, true, true);
        builder.b("savingType", realmFieldType, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.b("issueDate", realmFieldType2, false, true);
        builder.b("expireDate", realmFieldType2, false, false);
        builder.b("currency", realmFieldType, false, true);
        builder.b("timestamp", realmFieldType2, false, true);
        return builder.c();
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten.
    public static SavingRecord copyOrUpdate(Realm realm, a_2 columnInfo, SavingRecord savingRecord, boolean update, HashMap map, Set set) {
        // An object bound to a realm with the same b and the same path is returned as is; one
        // bound to a realm with a different b throws. A managed object from another path with the
        // same b falls through and is copied.
        if ((savingRecord instanceof RealmObjectProxy) && !RealmObject.r5(savingRecord) && ((RealmObjectProxy) savingRecord).E4().d != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) savingRecord).E4().d;
            if (baseRealm.b == realm.b) {
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return savingRecord;
                }
            } else {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // map records source-to-proxy results for this copy pass, so an object reached twice is
        // copied only once.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(savingRecord);
        if (realmObjectProxy != null) {
            return (SavingRecord) realmObjectProxy;
        }
        SavingRecord result = null;
        if (update) {
            Table table = realm.A(SavingRecord.class);
            // Looks up the row whose id column equals the source's id; -1 means no match, and the
            // method then falls back to inserting a new row.
            long objectKey = table.g(columnInfo.idIndex, savingRecord.getId());
            if (objectKey != -1) {
                try {
                    // The context must be set before new e3_2() because V2 reads the realm, row
                    // and column info from it; a() runs in finally so it pairs with b(...) even if
                    // construction throws.
                    realmThreadContext.b(realm, table.r(objectKey), columnInfo, false, Collections.emptyList());
                    e3_2 proxy = new e3_2();
                    map.put(savingRecord, proxy);
                    result = proxy;
                } finally {
                    realmThreadContext.a();
                }
            } else {
                update = false;
            }
        }
        if (update) {
            Table table = realm.A(SavingRecord.class);
            // Overwrites all six columns of the matched row from the source through B(),
            // expireDate included even when null; the proxy made above is what gets returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.idIndex, savingRecord.getId());
            builder.t(columnInfo.savingTypeIndex, savingRecord.getSavingType());
            builder.d(columnInfo.issueDateIndex, savingRecord.getIssueDate());
            builder.d(columnInfo.expireDateIndex, savingRecord.getExpireDate());
            builder.t(columnInfo.currencyIndex, savingRecord.getCurrency());
            builder.d(columnInfo.timestampIndex, savingRecord.getTimestamp());
            builder.B();
        } else {
            // Without update, a source not yet in map is always written as a new row through x().
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(savingRecord);
            if (realmObjectProxy2 != null) {
                result = (SavingRecord) realmObjectProxy2;
            } else {
                Table table = realm.A(SavingRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.idIndex, savingRecord.getId());
                builder.t(columnInfo.savingTypeIndex, savingRecord.getSavingType());
                builder.d(columnInfo.issueDateIndex, savingRecord.getIssueDate());
                builder.d(columnInfo.expireDateIndex, savingRecord.getExpireDate());
                builder.t(columnInfo.currencyIndex, savingRecord.getCurrency());
                builder.d(columnInfo.timestampIndex, savingRecord.getTimestamp());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newRowContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
                // Column info here comes from realm.i rather than from the columnInfo argument.
                newRowContext.b(realm, row, realm.i.d(SavingRecord.class), false, Collections.emptyList());
                e3_2 proxy = new e3_2();
                // a() follows construction, pairing with the b(...) call above.
                newRowContext.a();
                map.put(savingRecord, proxy);
                result = proxy;
            }
        }
        return result;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> E4() {
        return this.proxyState;
    }
}
