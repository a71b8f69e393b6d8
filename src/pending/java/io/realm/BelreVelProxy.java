/*
 * Maps CertificateSettings onto a Realm table named "BelreVel" with ten columns, where the string
 * certPath is the column that rows are looked up by. A static schema description and a column-key
 * holder list the fields. Each getter reads the bound row through those keys after checking that
 * the Realm is still valid. copyOrUpdate brings an outside object into a Realm: it either finds
 * the row with a matching certPath and rewrites every column, or builds a new row. In both cases
 * it fills the per-thread object context just before constructing the proxy, so
 * realm$injectObjectContext can take the realm, row and column info from it. equals and hashCode
 * identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import app.certificate.CertificateSettings;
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

/**
 * Values live in the bound row, not in Java fields: every getter goes through proxyState.row and a
 * key from columnInfo.
 */
public final class BelreVelProxy extends CertificateSettings implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the table this proxy expects, and it must list
     * the same ten fields as BelreVelColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Taken from the thread's object context in realm$injectObjectContext; every getter and setter
     * needs it set to find its column.
     */
    public BelreVelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the row, and the
     * default-value and exclusion settings copied from the context.
     */
    public ProxyState<CertificateSettings> proxyState;

    /**
     * Holds the column key of each persisted field of the "BelreVel" table. The proxy reads and
     * writes every field through these keys.
     */
    public static final class BelreVelColumnInfo extends ColumnInfo {
        /**
         * Keys of the ten persisted columns, filled by the constructor from schema lookups and
         * replaced together by copy.
         */
        public long certPathColKey;
        public long certPasswordColKey;
        public long isCheckupConnectedColKey;
        public long isRecordConnectedColKey;
        public long isInsuranceQualificationCertificateConnectedColKey;
        public long isCheckupSimpleAuthColKey;
        public long isRecordSimpleAuthColKey;
        public long checkupErrorCodeColKey;
        public long recordErrorCodeColKey;
        public long timestampColKey;

        /**
         * Each key comes from a lookup by field name in the "BelreVel" object schema, and 10
         * passed to super matches the ten lookups. Adding a field therefore means raising that
         * count and adding a key here, in copy, and in createExpectedObjectSchemaInfo.
         */
        public BelreVelColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BelreVel");
            this.certPathColKey = addColumnDetails("certPath", "certPath", objectSchemaInfo);
            this.certPasswordColKey = addColumnDetails("certPassword", "certPassword", objectSchemaInfo);
            this.isCheckupConnectedColKey = addColumnDetails("isCheckupConnected", "isCheckupConnected", objectSchemaInfo);
            this.isRecordConnectedColKey = addColumnDetails("isRecordConnected", "isRecordConnected", objectSchemaInfo);
            this.isInsuranceQualificationCertificateConnectedColKey = addColumnDetails("isInsuranceQualificationCertificateConnected", "isInsuranceQualificationCertificateConnected", objectSchemaInfo);
            this.isCheckupSimpleAuthColKey = addColumnDetails("isCheckupSimpleAuth", "isCheckupSimpleAuth", objectSchemaInfo);
            this.isRecordSimpleAuthColKey = addColumnDetails("isRecordSimpleAuth", "isRecordSimpleAuth", objectSchemaInfo);
            this.checkupErrorCodeColKey = addColumnDetails("checkupErrorCode", "checkupErrorCode", objectSchemaInfo);
            this.recordErrorCodeColKey = addColumnDetails("recordErrorCode", "recordErrorCode", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final BelreVelColumnInfo src = (BelreVelColumnInfo) rawSrcColumnInfo;
            final BelreVelColumnInfo dst = (BelreVelColumnInfo) rawDstColumnInfo;
            dst.certPathColKey = src.certPathColKey;
            dst.certPasswordColKey = src.certPasswordColKey;
            dst.isCheckupConnectedColKey = src.isCheckupConnectedColKey;
            dst.isRecordConnectedColKey = src.isRecordConnectedColKey;
            dst.isInsuranceQualificationCertificateConnectedColKey = src.isInsuranceQualificationCertificateConnectedColKey;
            dst.isCheckupSimpleAuthColKey = src.isCheckupSimpleAuthColKey;
            dst.isRecordSimpleAuthColKey = src.isRecordSimpleAuthColKey;
            dst.checkupErrorCodeColKey = src.checkupErrorCodeColKey;
            dst.recordErrorCodeColKey = src.recordErrorCodeColKey;
            dst.timestampColKey = src.timestampColKey;
        }
    }

    /**
     * After this call the setters leave their construction branch and write through the row, and
     * setCertPath throws on every call; proxyState must already be non-null here.
     */
    public BelreVelProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (BelreVelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getCertPath() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.certPathColKey);
    }

    @Override
    public void setCertPath(String value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw android.support.v4.media.a_2.g(this.proxyState.realm, "Primary key field 'certPath' cannot be changed after object was created.");
        }
    }

    @Override
    public String getCertPassword() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.certPasswordColKey);
    }

    @Override
    public void setCertPassword(String value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'certPassword' to null.");
            }
            // During construction the write goes through a call on the row's table with the column
            // key and object key, rather than through row.setString.
            rowAccessor.getTable().G(this.columnInfo.certPasswordColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'certPassword' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.certPasswordColKey, value);
    }

    @Override
    public boolean isCheckupConnected() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isCheckupConnectedColKey);
    }

    @Override
    public void setCheckupConnected(boolean value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().A(this.columnInfo.isCheckupConnectedColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isCheckupConnectedColKey, value);
    }

    @Override
    public boolean isRecordConnected() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isRecordConnectedColKey);
    }

    @Override
    public void setRecordConnected(boolean value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().A(this.columnInfo.isRecordConnectedColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isRecordConnectedColKey, value);
    }

    @Override
    public boolean isInsuranceQualificationCertificateConnected() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isInsuranceQualificationCertificateConnectedColKey);
    }

    @Override
    public void setInsuranceQualificationCertificateConnected(boolean value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().A(this.columnInfo.isInsuranceQualificationCertificateConnectedColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isInsuranceQualificationCertificateConnectedColKey, value);
    }

    @Override
    public boolean isCheckupSimpleAuth() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isCheckupSimpleAuthColKey);
    }

    @Override
    public void setCheckupSimpleAuth(boolean value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().A(this.columnInfo.isCheckupSimpleAuthColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isCheckupSimpleAuthColKey, value);
    }

    @Override
    public boolean isRecordSimpleAuth() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isRecordSimpleAuthColKey);
    }

    @Override
    public void setRecordSimpleAuth(boolean value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().A(this.columnInfo.isRecordSimpleAuthColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isRecordSimpleAuthColKey, value);
    }

    @Override
    public int getCheckupErrorCode() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits, so a stored 4294967303
        // (2^32 + 7) would read as 7. Values written by the setter are ints, so they round-trip
        // unchanged.
        return (int) this.proxyState.row.getLong(this.columnInfo.checkupErrorCodeColKey);
    }

    @Override
    public void setCheckupErrorCode(int value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().E(this.columnInfo.checkupErrorCodeColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.checkupErrorCodeColKey, value);
    }

    @Override
    public int getRecordErrorCode() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.recordErrorCodeColKey);
    }

    @Override
    public void setRecordErrorCode(int value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            rowAccessor.getTable().E(this.columnInfo.recordErrorCodeColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.recordErrorCodeColKey, value);
    }

    @Override
    public Date getTimestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDate(this.columnInfo.timestampColKey);
    }

    @Override
    public void setTimestamp(Date value) {
        ProxyState<CertificateSettings> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row rowAccessor = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            rowAccessor.getTable().B(this.columnInfo.timestampColKey, rowAccessor.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        this.proxyState.row.setDate(this.columnInfo.timestampColKey, value);
    }

    /**
     * certPath is the only entry whose third argument is true, and copyOrUpdate searches rows by
     * that column. The calls follow the same field order as the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 10 matches the ten fields added below. The class name must match the name looked up in
        // BelreVelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BelreVel", false, 10, 0);
        builder.b("certPath", RealmFieldType.STRING, true, true);
        builder.b("certPassword", RealmFieldType.STRING, false, true);
        builder.b("isCheckupConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("isRecordConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("isInsuranceQualificationCertificateConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("isCheckupSimpleAuth", RealmFieldType.BOOLEAN, false, true);
        builder.b("isRecordSimpleAuth", RealmFieldType.BOOLEAN, false, true);
        builder.b("checkupErrorCode", RealmFieldType.INTEGER, false, true);
        builder.b("recordErrorCode", RealmFieldType.INTEGER, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        return builder.build();
    }

    /**
     * Throws if the object is managed by a Realm on another thread. Otherwise the cache, keyed by
     * the caller's object, returns a proxy already made earlier in the same copy, so one source
     * object maps to one row.
     */
    public static CertificateSettings copyOrUpdate(Realm realm, BelreVelColumnInfo columnInfo, CertificateSettings object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this same Realm are returned unchanged
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object already lives in this
                // Realm. A managed object from a different path on the same thread goes on to be
                // copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CertificateSettings) cachedRealmObject;
        }

        boolean canUpdate = update;
        CertificateSettings realmObject = null;

        // With update set, this looks for a row whose certPath equals the object's. A result of -1
        // means no match, which falls through to creating a new row. On a match, the context is
        // filled just long enough to construct the proxy over that row, and the finally clears it
        // even if construction throws.
        if (canUpdate) {
            Table table = realm.getTable(CertificateSettings.class);
            long pkColumnKey = columnInfo.certPathColKey;
            String value = object.getCertPath();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new BelreVelProxy();
                    // Caching before the columns are rewritten means that a repeat of the same
                    // source object during this copy gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // Rewrites all ten columns of the found row from the source object, certPath included. It
        // then returns the proxy bound to that row, which sees the new values because it reads
        // through the row.
        if (canUpdate) {
            Table table = realm.getTable(CertificateSettings.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.certPathColKey, object.getCertPath());
            builder.addString(columnInfo.certPasswordColKey, object.getCertPassword());
            builder.c(object.isCheckupConnected(), columnInfo.isCheckupConnectedColKey);
            builder.c(object.isRecordConnected(), columnInfo.isRecordConnectedColKey);
            builder.c(object.isInsuranceQualificationCertificateConnected(), columnInfo.isInsuranceQualificationCertificateConnectedColKey);
            builder.c(object.isCheckupSimpleAuth(), columnInfo.isCheckupSimpleAuthColKey);
            builder.c(object.isRecordSimpleAuth(), columnInfo.isRecordSimpleAuthColKey);
            builder.f(columnInfo.checkupErrorCodeColKey, object.getCheckupErrorCode());
            builder.f(columnInfo.recordErrorCodeColKey, object.getRecordErrorCode());
            builder.addDate(columnInfo.timestampColKey, object.getTimestamp());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (CertificateSettings) existing;
        }

        // No matching row, or no update requested: a new row is built from all ten values read
        // from the source object's getters.
        Table table = realm.getTable(CertificateSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.certPathColKey, object.getCertPath());
        builder.addString(columnInfo.certPasswordColKey, object.getCertPassword());
        builder.c(object.isCheckupConnected(), columnInfo.isCheckupConnectedColKey);
        builder.c(object.isRecordConnected(), columnInfo.isRecordConnectedColKey);
        builder.c(object.isInsuranceQualificationCertificateConnected(), columnInfo.isInsuranceQualificationCertificateConnectedColKey);
        builder.c(object.isCheckupSimpleAuth(), columnInfo.isCheckupSimpleAuthColKey);
        builder.c(object.isRecordSimpleAuth(), columnInfo.isRecordSimpleAuthColKey);
        builder.f(columnInfo.checkupErrorCodeColKey, object.getCheckupErrorCode());
        builder.f(columnInfo.recordErrorCodeColKey, object.getRecordErrorCode());
        builder.addDate(columnInfo.timestampColKey, object.getTimestamp());

        UncheckedRow uncheckedRow = builder.createNewObject();

        // The new proxy takes its column info from the realm's schema, not from the columnInfo
        // argument used above. The context is cleared right after construction, and the proxy is
        // cached under the source object.
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        threadContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(CertificateSettings.class), false, Collections.emptyList());
        realmObject = new BelreVelProxy();
        threadContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BelreVel = proxy[");
        stringBuilder.append("{certPath:");
        stringBuilder.append(getCertPath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certPassword:");
        stringBuilder.append(getCertPassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckupConnected:");
        stringBuilder.append(isCheckupConnected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecordConnected:");
        stringBuilder.append(isRecordConnected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInsuranceQualificationCertificateConnected:");
        stringBuilder.append(isInsuranceQualificationCertificateConnected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckupSimpleAuth:");
        stringBuilder.append(isCheckupSimpleAuth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecordSimpleAuth:");
        stringBuilder.append(isRecordSimpleAuth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkupErrorCode:");
        stringBuilder.append(getCheckupErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordErrorCode:");
        stringBuilder.append(getRecordErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;

        final String realmPath = this.proxyState.realm.configuration.canonicalPath;
        result = prime * result + ((realmPath != null) ? realmPath.hashCode() : 0);

        final String realmInternalVersionId = this.proxyState.row.getTable().getName();
        result = prime * result + ((realmInternalVersionId != null) ? realmInternalVersionId.hashCode() : 0);

        final long rowIndex = this.proxyState.row.getObjectKey();
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = prime * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        final BelreVelProxy other = (BelreVelProxy) obj;
        final BaseRealm thisRealm = this.proxyState.realm;
        final BaseRealm otherRealm = other.proxyState.realm;
        final String thisPath = thisRealm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live object over the same row count as different, as do two
        // views of it at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherClassName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherClassName) : otherClassName != null) return false;

        if (this.proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
