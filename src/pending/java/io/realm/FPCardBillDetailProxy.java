/*
 * Binds a BillDetail to a stored "FPCardBillDetail" row and copies unmanaged BillDetail objects
 * into a realm. copyOrUpdate is the entry point. It returns objects already managed by the same
 * realm and reuses proxies recorded in the cache map. Otherwise it writes all twelve fields
 * through an OsObjectBuilder, then makes a proxy bound to the new or existing row by setting the
 * thread-local object context around the constructor. realm$injectObjectContext reads that context
 * into proxyState and columnInfo, which the getters and setters then rely on. Setters skip, or
 * write through the table, while the object is under construction.
 */
package io.realm;

import app.model.payment.BillDetail;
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

public final class FPCardBillDetailProxy extends BillDetail
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    public FPCardBillDetailColumnInfo columnInfo;
    public ProxyState<BillDetail> proxyState;

    /**
     * update asks for an existing row with the same id to be overwritten. cache maps each source
     * object to its proxy, so an object met twice is copied once. flags are handed to every
     * OsObjectBuilder. Frozen proxies skip the early return and are copied like plain objects.
     */
    public static BillDetail copyOrUpdate(Realm realm, FPCardBillDetailColumnInfo columnInfo, BillDetail unmanagedObject, boolean update, HashMap cache, Set flags) {
        // An object already managed by this Realm is returned as it is
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
            // A proxy without a realm falls through and is copied as if it were unmanaged.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread test runs before the path test, so an object from the same file but
                // another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different canonical path means another realm file, so the
                // object falls through to be copied here.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return unmanagedObject;
                }
            }
        }
        // objectContext is thread-local, so each set/clear pair below only affects proxies
        // constructed on this thread.
        ThreadLocal contextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        // A source already in the cache returns its earlier proxy; for example, one BillDetail
        // reached twice yields a single row.
        RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(unmanagedObject);
        if (existingProxy != null) {
            return (BillDetail) existingProxy;
        }
        BillDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BillDetail.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks the id up in the primary-key column. A result of -1 means no row has this id,
            // which turns the requested update into an insert below.
            long rowIndex = table.findFirstString(pkColumnIndex, unmanagedObject.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be set before the constructor so
                    // realm$injectObjectContext can bind the proxy to the found row. The finally
                    // block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new FPCardBillDetailProxy();
                    cache.put(unmanagedObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update path: all twelve fields are added to the builder in schema order, then
        // builder.B() is called; realmObject is already the proxy created above.
        if (canUpdate) {
            Table table = realm.getTable(BillDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id goes into the builder too, carrying the key that located the row.
            builder.addString(columnInfo.idIndex, ((BillDetail) unmanagedObject).getId());
            builder.addString(columnInfo.cardIdIndex, ((BillDetail) unmanagedObject).getCardId());
            builder.addDate(columnInfo.billTimeIndex, ((BillDetail) unmanagedObject).getBillTime());
            // billAmount and balance come from the getters, so the model's values pass through
            // unchanged as doubles.
            builder.addDouble(columnInfo.billAmountIndex, ((BillDetail) unmanagedObject).getBillAmount());
            // Round counts are ints widened by addInteger, so no value is lost on the way in.
            builder.addInteger(columnInfo.totalRoundIndex, ((BillDetail) unmanagedObject).getTotalRound());
            builder.addInteger(columnInfo.roundIndex, ((BillDetail) unmanagedObject).getRound());
            builder.addDouble(columnInfo.balanceIndex, ((BillDetail) unmanagedObject).getBalance());
            builder.addString(columnInfo.billTypeIndex, ((BillDetail) unmanagedObject).getBillType());
            builder.addString(columnInfo.storeNameIndex, ((BillDetail) unmanagedObject).getStoreName());
            builder.addString(columnInfo.storeNumberIndex, ((BillDetail) unmanagedObject).getStoreNumber());
            builder.addString(columnInfo.currencyIndex, ((BillDetail) unmanagedObject).getCurrency());
            builder.addDate(columnInfo.timestampIndex, ((BillDetail) unmanagedObject).getTimestamp());
            builder.B();
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(unmanagedObject);
            if (cachedRealmObject != null) {
                realmObject = (BillDetail) cachedRealmObject;
            } else {
                // Insert path: the builder collects every field, and createNewObject produces the
                // new row that the proxy below is bound to.
                Table table = realm.getTable(BillDetail.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, ((BillDetail) unmanagedObject).getId());
                builder.addString(columnInfo.cardIdIndex, ((BillDetail) unmanagedObject).getCardId());
                builder.addDate(columnInfo.billTimeIndex, ((BillDetail) unmanagedObject).getBillTime());
                builder.addDouble(columnInfo.billAmountIndex, ((BillDetail) unmanagedObject).getBillAmount());
                builder.addInteger(columnInfo.totalRoundIndex, ((BillDetail) unmanagedObject).getTotalRound());
                builder.addInteger(columnInfo.roundIndex, ((BillDetail) unmanagedObject).getRound());
                builder.addDouble(columnInfo.balanceIndex, ((BillDetail) unmanagedObject).getBalance());
                builder.addString(columnInfo.billTypeIndex, ((BillDetail) unmanagedObject).getBillType());
                builder.addString(columnInfo.storeNameIndex, ((BillDetail) unmanagedObject).getStoreName());
                builder.addString(columnInfo.storeNumberIndex, ((BillDetail) unmanagedObject).getStoreNumber());
                builder.addString(columnInfo.currencyIndex, ((BillDetail) unmanagedObject).getCurrency());
                builder.addDate(columnInfo.timestampIndex, ((BillDetail) unmanagedObject).getTimestamp());
                UncheckedRow uncheckedRow = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                // Column info for the new proxy comes from realm.schema here, not from the
                // columnInfo argument used on the update path.
                newObjectContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(BillDetail.class), false, Collections.emptyList());
                realmObject = new FPCardBillDetailProxy();
                newObjectContext.clear();
                // Caching after construction lets later references to the same source object reuse
                // this row.
                cache.put(unmanagedObject, realmObject);
            }
        }
        // Holds either the proxy for the existing row or the proxy for the newly created one.
        return realmObject;
    }

    static {
        // The 12 equals the properties added below and the count FPCardBillDetailColumnInfo passes
        // to its superclass; both must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPCardBillDetail", false, 12, 0);
        // id is the only property with a true first flag, and setId refuses changes to it as a
        // primary key.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("cardId", RealmFieldType.STRING, false, true);
        builder.b("billTime", RealmFieldType.DATE, false, true);
        builder.b("billAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("totalRound", RealmFieldType.INTEGER, false, true);
        builder.b("round", RealmFieldType.INTEGER, false, true);
        builder.b("balance", RealmFieldType.DOUBLE, false, true);
        builder.b("billType", RealmFieldType.STRING, false, true);
        builder.b("storeName", RealmFieldType.STRING, false, true);
        builder.b("storeNumber", RealmFieldType.STRING, false, true);
        builder.b("currency", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        schemaInfo = builder.build();
    }

    public FPCardBillDetailProxy() {
        // Ends construction; setters called before this point take their underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its realm and row; only the first injection takes
        // effect.
        if (this.proxyState != null) {
            return;
        }
        // Copies realm, row, column info, acceptDefaultValue and excludeFields from the context
        // set by copyOrUpdate.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (FPCardBillDetailColumnInfo)objectContext.columnInfo;
        this.proxyState = new ProxyState<BillDetail>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getId() {
        // Each getter validates the realm before reading, so a read on an invalid realm fails
        // before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getCardId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cardIdIndex);
    }

    @Override
    public Date getBillTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDate(columnInfo.billTimeIndex);
    }

    @Override
    public double getBillAmount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.billAmountIndex);
    }

    @Override
    public int getTotalRound() {
        proxyState.realm.checkIfValid();
        // Integer columns are read as long and narrowed; a stored 2147483648 would come back as
        // -2147483648.
        return (int) proxyState.row.getLong(columnInfo.totalRoundIndex);
    }

    @Override
    public int getRound() {
        proxyState.realm.checkIfValid();
        // round is narrowed the same way as totalRound.
        return (int) proxyState.row.getLong(columnInfo.roundIndex);
    }

    @Override
    public double getBalance() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.balanceIndex);
    }

    @Override
    public String getBillType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.billTypeIndex);
    }

    @Override
    public String getStoreName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeNameIndex);
    }

    @Override
    public String getStoreNumber() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeNumberIndex);
    }

    @Override
    public String getCurrency() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currencyIndex);
    }

    @Override
    public Date getTimestamp() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDate(columnInfo.timestampIndex);
    }

    @Override
    public void setId(String value) {
        // During construction the id is ignored here, because copyOrUpdate supplies it through the
        // builder. Afterwards every call throws.
        if (proxyState.underConstruction) {
            return;
        }
        else {
            throw android.support.v4.media.a_2.g(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setCardId(String value) {
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false, assignments made while constructing are dropped
            // and the stored row is left as it is.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardId' to null.");
            }
            // The null check comes before the table write, so a rejected value stores nothing.
            row.getTable().G(columnInfo.cardIdIndex, row.N(), value);
        }
        else {
            // Outside construction the realm is validated before the null check, so an invalid
            // realm fails first even for a null value.
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardId' to null.");
            }
            this.proxyState.row.setString(columnInfo.cardIdIndex, value);
        }
    }

    @Override
    public void setBillTime(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billTime' to null.");
            }
            // Dates follow the same rule as strings: null is refused before writing.
            row.getTable().B(columnInfo.billTimeIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billTime' to null.");
            }
            this.proxyState.row.setDate(columnInfo.billTimeIndex, value);
        }
    }

    /**
     * setAmount writes the billAmount column; this setter's name differs from the getter and the
     * stored property.
     */
    @Override
    public void setAmount(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A double has no null case, so construction only depends on acceptDefaultValue.
            row.getTable().C(columnInfo.billAmountIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.billAmountIndex, value);
        }
    }

    /**
     * setInstallmentMonths stores into totalRound as a long, so any int fits without loss.
     */
    @Override
    public void setInstallmentMonths(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().E(columnInfo.totalRoundIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(columnInfo.totalRoundIndex, value);
        }
    }

    /**
     * setInstallmentNumber writes the round column that getRound reads back.
     */
    @Override
    public void setInstallmentNumber(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().E(columnInfo.roundIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(columnInfo.roundIndex, value);
        }
    }

    /**
     * setExchangeRate writes the balance column, the same column getBalance reads.
     */
    @Override
    public void setExchangeRate(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().C(columnInfo.balanceIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.balanceIndex, value);
        }
    }

    @Override
    public void setBillType(String value) {
        // billType is non-nullable, and null is rejected in both branches before any write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billType' to null.");
            }
            row.getTable().G(columnInfo.billTypeIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billType' to null.");
            }
            this.proxyState.row.setString(columnInfo.billTypeIndex, value);
        }
    }

    @Override
    public void setStoreName(String value) {
        // Same construction and null rules as billType, applied to storeName.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeName' to null.");
            }
            row.getTable().G(columnInfo.storeNameIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeName' to null.");
            }
            this.proxyState.row.setString(columnInfo.storeNameIndex, value);
        }
    }

    @Override
    public void setStoreNumber(String value) {
        // storeNumber is stored as a string, so leading zeros or letters are kept as given.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeNumber' to null.");
            }
            row.getTable().G(columnInfo.storeNumberIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeNumber' to null.");
            }
            this.proxyState.row.setString(columnInfo.storeNumberIndex, value);
        }
    }

    @Override
    public void setCurrency(String value) {
        // currency follows the same rule: non-nullable, checked before writing in both branches.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.getTable().G(columnInfo.currencyIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            this.proxyState.row.setString(columnInfo.currencyIndex, value);
        }
    }

    @Override
    public void setTimestamp(Date value) {
        // timestamp must be non-null, like billTime.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.getTable().B(columnInfo.timestampIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.row.setDate(columnInfo.timestampIndex, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class clazz = o.getClass();
        // Exact class comparison keeps plain BillDetail instances from ever equaling a proxy.
        if (clazz != FPCardBillDetailProxy.class) return false;
        FPCardBillDetailProxy otherObj = (FPCardBillDetailProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        // Identity rests on the realm path, frozen state, version, table name and the row's N()
        // value, not on field contents, so two rows with identical fields stay unequal.
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two views of one row taken at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherObj.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.N() != otherObj.proxyState.row.N()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowKey = proxyState.row.N();
        // Uses a subset of what equals compares, so equal proxies hash alike. Example: rowKey 7
        // gives 7 ^ 0 = 7 as its term; rowKey 0x100000003 gives 2.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public String toString() {
        // Invalid objects are reported without calling the getters, which would fail their realm
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FPCardBillDetail = proxy[{id:" + getId() + "},{cardId:" + getCardId() + "},{billTime:" + getBillTime()
                + "},{billAmount:" + getBillAmount() + "},{totalRound:" + getTotalRound() + "},{round:" + getRound()
                + "},{balance:" + getBalance() + "},{billType:" + getBillType() + "},{storeName:" + getStoreName()
                + "},{storeNumber:" + getStoreNumber() + "},{currency:" + getCurrency() + "},{timestamp:"
                + getTimestamp() + "}]";
    }

    /**
     * Holds the column key of each "FPCardBillDetail" property, resolved from the schema once when
     * the realm builds its column info.
     */
    public static final class FPCardBillDetailColumnInfo extends ColumnInfo {

        public long idIndex;
        public long cardIdIndex;
        public long billTimeIndex;
        public long billAmountIndex;
        public long totalRoundIndex;
        public long roundIndex;
        public long balanceIndex;
        public long billTypeIndex;
        public long storeNameIndex;
        public long storeNumberIndex;
        public long currencyIndex;
        public long timestampIndex;

        public FPCardBillDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(12, true);
            // Every property is looked up under the same name in the Java model and in the stored
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FPCardBillDetail");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cardIdIndex = addColumnDetails("cardId", "cardId", objectSchemaInfo);
            this.billTimeIndex = addColumnDetails("billTime", "billTime", objectSchemaInfo);
            this.billAmountIndex = addColumnDetails("billAmount", "billAmount", objectSchemaInfo);
            this.totalRoundIndex = addColumnDetails("totalRound", "totalRound", objectSchemaInfo);
            this.roundIndex = addColumnDetails("round", "round", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.billTypeIndex = addColumnDetails("billType", "billType", objectSchemaInfo);
            this.storeNameIndex = addColumnDetails("storeName", "storeName", objectSchemaInfo);
            this.storeNumberIndex = addColumnDetails("storeNumber", "storeNumber", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            FPCardBillDetailColumnInfo src = (FPCardBillDetailColumnInfo) rawSrcColumnInfo;
            FPCardBillDetailColumnInfo dst = (FPCardBillDetailColumnInfo) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.cardIdIndex = src.cardIdIndex;
            dst.billTimeIndex = src.billTimeIndex;
            dst.billAmountIndex = src.billAmountIndex;
            dst.totalRoundIndex = src.totalRoundIndex;
            dst.roundIndex = src.roundIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.billTypeIndex = src.billTypeIndex;
            dst.storeNameIndex = src.storeNameIndex;
            dst.storeNumberIndex = src.storeNumberIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.timestampIndex = src.timestampIndex;
        }
    }
}
