/*
 * Maps a CompanyContractInfo model onto one row of the "FPInsurance" table, reading and writing
 * each field through column keys rather than Java fields. The expected schema is built once into
 * expectedObjectSchemaInfo, and a_2 resolves the matching column keys by name from a live schema.
 * realm$injectObjectContext must run before any accessor, because every getter and setter
 * dereferences proxyState and columnInfo. Setters take one of two paths: while the object is under
 * construction they write default values only if acceptDefaultValue is set, and afterwards they
 * validate the realm and write through the row. The two list fields are exposed as lazily cached
 * RealmList wrappers, and equals and hashCode identify an object by realm path, table name and
 * object key.
 */
package io.realm;

import app.insurance.CarContractInfo;
import app.insurance.CompanyContractInfo;
import app.insurance.InsuranceContract2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;
import java.util.Iterator;

public final class i4_2 extends CompanyContractInfo implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext; null
     * until that call.
     */
    public a_2 columnInfo;
    public ProxyState<CompanyContractInfo> proxyState;
    /**
     * Cached wrapper around the native "contracts" list, created on the first getContracts call
     * and returned unchanged afterwards.
     */
    public RealmList<InsuranceContract2> contractsRealmList;
    public RealmList<CarContractInfo> carContractsRealmList;

    /**
     * Holds the column key of each of the six persisted properties, looked up by name so accessors
     * never depend on column order.
     */
    public static final class a_2 extends ColumnInfo {
        public long companyCodeIndex;
        public long companyNameIndex;
        public long contractsIndex;
        public long carContractsIndex;
        public long isConnectedIndex;
        public long timestampIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The capacity 6 matches the six addColumnDetails calls below and the six properties
            // in createExpectedObjectSchemaInfo.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FPInsurance");
            this.companyCodeIndex = this.addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = this.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.contractsIndex = this.addColumnDetails("contracts", "contracts", objectSchemaInfo);
            this.carContractsIndex = this.addColumnDetails("carContracts", "carContracts", objectSchemaInfo);
            this.isConnectedIndex = this.addColumnDetails("isConnected", "isConnected", objectSchemaInfo);
            this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src into dst; either argument that is not an a_2 makes the cast
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            i4_2.a_2 src = (i4_2.a_2)rawSrc;
            i4_2.a_2 dst = (i4_2.a_2)rawDst;
            dst.companyCodeIndex = src.companyCodeIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.contractsIndex = src.contractsIndex;
            dst.carContractsIndex = src.carContractsIndex;
            dst.isConnectedIndex = src.isConnectedIndex;
            dst.timestampIndex = src.timestampIndex;
        }
    }

    public i4_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the context BaseRealm publishes for the object being
     * created. The null check makes only the first call take effect, so a later call cannot swap
     * in another row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            this.columnInfo = (i4_2.a_2)context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }

    }

    /**
     * Checks that the realm is still usable before reading, so a read after the realm is closed
     * fails instead of touching a stale row.
     */
    @Override
    public final String getCompanyCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.companyCodeIndex);
    }

    /**
     * Once construction has finished, any call throws. During construction the method returns
     * without writing value.
     */
    @Override
    public final void setCompanyCode(String value) {
        // The primary key can only be set while the object is being created
        if (!this.proxyState.isUnderConstruction()) {
            throw android.support.v4.media.a_2.g(this.proxyState.realm,
                    "Primary key field 'companyCode' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getCompanyName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.companyNameIndex);
    }

    /**
     * While under construction with acceptDefaultValue false, the value is dropped silently. In
     * both paths a null value is rejected before any write, so the column never holds null.
     */
    @Override
    public final void setCompanyName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }

            // During construction the value is written through the table, addressed by this row's
            // object key, rather than through row.setString.
            row.getTable().G(this.columnInfo.companyNameIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }

            this.proxyState.row.setString(this.columnInfo.companyNameIndex, value);
        }
    }

    /**
     * Reads the isConnected column, so the enabled property and the stored column name differ.
     */
    @Override
    public final boolean getEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isConnectedIndex);
    }

    /**
     * No null check is needed because the value is a primitive; otherwise this follows the same
     * two paths as setCompanyName.
     */
    @Override
    public final void setEnabled(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().A(this.columnInfo.isConnectedIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isConnectedIndex, value);
        }
    }

    @Override
    public final Date getTimestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDate(this.columnInfo.timestampIndex);
    }

    /**
     * Same two paths and null rule as setCompanyName, applied to the timestamp column.
     */
    @Override
    public final void setTimestamp(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }

            row.getTable().B(this.columnInfo.timestampIndex, row.getObjectKey(), value);
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }

            this.proxyState.row.setDate(this.columnInfo.timestampIndex, value);
        }
    }

    /**
     * Every call returns the same RealmList instance, so changes made through it go straight to
     * the stored list.
     */
    @Override
    public final RealmList<InsuranceContract2> getContracts() {
        this.proxyState.realm.checkIfValid();
        if (this.contractsRealmList != null) {
            return this.contractsRealmList;
        } else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.contractsIndex);
            this.contractsRealmList = new RealmList(this.proxyState.realm, osList, InsuranceContract2.class);
            return this.contractsRealmList;
        }
    }

    /**
     * Replaces the whole contracts list with the items in value; a null value empties the stored
     * list.
     */
    @Override
    public final void setContracts(RealmList<InsuranceContract2> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            // A field named in excludeFields is left untouched while the object is being built.
            if (this.proxyState.excludeFields.contains("contracts")) {
                return;
            }

            // An unmanaged list is rebuilt: each non-null item that is not a proxy is passed to
            // realm.q and the result is stored instead, while proxies and null items are copied as
            // they are. A managed list is used directly.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList original = value;
                value = new RealmList();
                Iterator itemIterator = original.iterator();

                while(itemIterator.hasNext()) {
                    InsuranceContract2 item = (InsuranceContract2)itemIterator.next();
                    InsuranceContract2 insuranceContract2 = (InsuranceContract2)item;
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        insuranceContract2 = (InsuranceContract2) realm.q(item);
                    }

                    value.add(insuranceContract2);
                }
            }
        }

        // Outside construction no conversion happens, so every item must already be a managed
        // proxy that checkValidObject accepts.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.contractsIndex);
        int objCount;
        RealmModel linkedObject;
        // Same length: overwrite each entry in place instead of clearing the list
        if (value != null && value.size() == osList.size()) {
            objCount = value.size();

            for(i = 0; i < objCount; ++i) {
                linkedObject = (RealmModel)value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
            }

        } else {
            // The while loop below relies on i still being 0 from its declaration, since only the
            // other branch's for loop resets it.
            osList.removeAll();
            if (value != null) {
                objCount = value.size();

                while(i < objCount) {
                    linkedObject = (RealmModel)value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
                    ++i;
                }

            }
        }
    }

    @Override
    public final RealmList<CarContractInfo> getCarContracts() {
        this.proxyState.realm.checkIfValid();
        if (this.carContractsRealmList != null) {
            return this.carContractsRealmList;
        } else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.carContractsIndex);
            this.carContractsRealmList = new RealmList(this.proxyState.realm, osList, CarContractInfo.class);
            return this.carContractsRealmList;
        }
    }

    /**
     * Mirrors setContracts for the carContracts column, with the same exclusion, conversion, null
     * and same-length rules.
     */
    @Override
    public final void setCarContracts(RealmList<CarContractInfo> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("carContracts")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList original = value;
                value = new RealmList();
                Iterator itemIterator = original.iterator();

                while(itemIterator.hasNext()) {
                    CarContractInfo item = (CarContractInfo)itemIterator.next();
                    CarContractInfo carContractInfo = (CarContractInfo)item;
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        carContractInfo = (CarContractInfo) realm.q(item);
                    }

                    value.add(carContractInfo);
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.carContractsIndex);
        int objCount;
        RealmModel linkedObject;
        // Same length: overwrite each entry in place instead of clearing the list
        if (value != null && value.size() == osList.size()) {
            objCount = value.size();

            for(i = 0; i < objCount; ++i) {
                linkedObject = (RealmModel)value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
            }

        } else {
            osList.removeAll();
            if (value != null) {
                objCount = value.size();

                while(i < objCount) {
                    linkedObject = (RealmModel)value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
                    ++i;
                }

            }
        }
    }

    /**
     * The six calls below name the same six columns that a_2 looks up, and the two list columns
     * point to the "FPInsuranceContract" and "FPInsuranceCarContract" tables. The constructor's 6
     * matches that count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPInsurance", false, 6, 0);
        builder.b("companyCode", RealmFieldType.STRING, true, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.a("contracts", RealmFieldType.LIST, "FPInsuranceContract");
        builder.a("carContracts", RealmFieldType.LIST, "FPInsuranceCarContract");
        builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        return builder.build();
    }

    /**
     * Other proxies call this to reach this object's row, as the list setters do when they store a
     * linked item's object key.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * List fields are shown by size only, for example "RealmList<FPInsuranceContract>[2]", so no
     * linked objects are loaded.
     */
    @Override
    public final String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        return "FPInsurance = proxy[{companyCode:" + getCompanyCode() + "},{companyName:" + getCompanyName()
                + "},{contracts:RealmList<FPInsuranceContract>[" + getContracts().size()
                + "]},{carContracts:RealmList<FPInsuranceCarContract>[" + getCarContracts().size() + "]},{isConnected:"
                + getEnabled() + "},{timestamp:" + getTimestamp() + "}]";
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            i4_2 aFPInsurance = (i4_2)o;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm otherRealm = aFPInsurance.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A frozen object is never equal to a live one, even when both point at the same row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }

            // Objects read at different versions of the realm compare unequal, even for the same
            // row.
            if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = aFPInsurance.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                return this.proxyState.row.getObjectKey() == aFPInsurance.proxyState.row.getObjectKey();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same path, table name and object key that equals compares, so equal objects get
     * equal hashes; frozen state and version are left out.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; for key 0x100000002, this gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }
}
