/*
 * Maps a CompanyAccountRecord onto a stored "FPStock" row, so getters read the row and setters
 * write to it instead of using Java fields. The static block describes the table's five properties
 * once. FPStockColumnInfo resolves their column keys. realm$injectObjectContext copies the realm,
 * row, column info and default-value flags from the thread-local BaseRealm.objectContext into this
 * proxy. That injection has to happen before any accessor runs, because every getter dereferences
 * proxyState and columnInfo. Setters behave differently while proxyState.underConstruction is set,
 * and otherwise check the realm's validity before writing.
 */
package io.realm;

import model3.BankAccount2;
import model3.CompanyAccountRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

public final class FPStockProxy extends CompanyAccountRecord
    implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by all instances; companyCode is the only property
     * registered with a true first flag, matching the setter that refuses to change it as a
     * primary key.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only by realm$injectObjectContext from the object context; supplies the column key
     * that each accessor passes to the row.
     */
    public FPStockColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set, later injections return early, so the
     * first context stays bound.
     */
    public ProxyState<CompanyAccountRecord> proxyState;
    /**
     * Created lazily by getAccounts and then reused, so repeated calls hand back the same
     * RealmList wrapper.
     */
    public RealmList<BankAccount2> accountsList;

    static {
        // The 5 equals the number of properties added below, and FPStockColumnInfo passes the same
        // count to its superclass; adding a property means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPStock", false, 5, 0);
        builder.b("companyCode", RealmFieldType.STRING, true, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        // accounts links to "FPStockAccount" objects, which this proxy exposes as BankAccount2
        // items.
        builder.a("accounts", RealmFieldType.LIST, "FPStockAccount");
        builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        schemaInfo = builder.build();
    }

    public FPStockProxy() {
        // Marks construction finished; until then, setters take their underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an already bound proxy from being moved to a different realm or
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set on this thread before injection, as the bill-detail
        // proxy's copyOrUpdate does with objectContext.set and clear.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (FPStockColumnInfo)objectContext.columnInfo;
        this.proxyState = new ProxyState<CompanyAccountRecord>(this);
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
    public String getCompanyCode() {
        // Checking the realm first makes a read on an invalid realm fail before the row is
        // touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyCodeIndex);
    }

    @Override
    public String getCompanyName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyNameIndex);
    }

    @Override
    public RealmList<BankAccount2> getAccounts() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (accountsList != null) {
            return accountsList;
        } else {
            // First call only: wraps the native list of links for this row, and the field caches
            // the wrapper.
            OsList osList = proxyState.row.getModelList(columnInfo.accountsIndex);
            accountsList = new RealmList<BankAccount2>(proxyState.realm, osList, BankAccount2.class);
            return accountsList;
        }
    }

    @Override
    public boolean getActive() {
        proxyState.realm.checkIfValid();
        // getActive reads the "isConnected" column, so the accessor name differs from the stored
        // property name.
        return proxyState.row.getBoolean(columnInfo.isConnectedIndex);
    }

    @Override
    public Date getTimestamp() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDate(columnInfo.timestampIndex);
    }

    @Override
    public void setCompanyCode(String value) {
        // While under construction the call does nothing. Afterwards it throws whatever the value,
        // so the key can only come from row creation.
        if (proxyState.underConstruction) {
            return;
        }
        else {
            throw android.support.v4.media.a_2.g(proxyState.realm, "Primary key field 'companyCode' cannot be changed after object was created.");
        }
    }

    @Override
    public void setCompanyName(String value) {
        if (proxyState.underConstruction) {
            // Without acceptDefaultValue, assignments made during construction are dropped and the
            // row keeps what it already stores.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            // Null is rejected before this write because the column is non-nullable; this branch
            // writes through the row's table rather than row.setString.
            row.getTable().G(columnInfo.companyNameIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            this.proxyState.row.setString(columnInfo.companyNameIndex, value);
        }
    }

    @Override
    public void setAccounts(RealmList<BankAccount2> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("accounts")) {
                return;
            }
            // An unmanaged list is rebuilt: plain items are passed through realm.q before being
            // added, while nulls and existing proxies are added unchanged.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<BankAccount2> original = value;
                value = new RealmList<BankAccount2>();
                for (BankAccount2 item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.q(item));
                    }
                }
            }
        }
        // The construction branch falls through to here as well, so both paths share the realm
        // check and the link writing.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.accountsIndex);
        // A null value or a length mismatch goes to the else branch; for example, three new items
        // over two stored links take the clearing path.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            BankAccount2 linkedObject;
            // Each element is validated by checkValidObject before the loop's update step passes
            // its row, the links and the index to the helper, whose result becomes the next index.
            for (int i = 0; i < objects; i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Every existing link is removed first, so a null value leaves the list empty and
            // returns.
            links.removeAll();
            if (value == null) {
                return;
            }
            // For lists, clear existing links and re-add them.
            int objects = value.size();
            BankAccount2 linkedObject;
            // Same pattern as above, but the helper receives only the running index, writing into
            // the freshly cleared list.
            for (int i = 0; i < objects; i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public void setActive(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // No null check here, because the value is a primitive boolean.
            row.getTable().A(columnInfo.isConnectedIndex, row.N(), value);
        }
        else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(columnInfo.isConnectedIndex, value);
        }
    }

    @Override
    public void setTimestamp(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            // Like companyName, a null timestamp is refused in both branches before anything is
            // written.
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
        // Exact class comparison means a plain CompanyAccountRecord never equals a proxy, even
        // with identical field values.
        if (clazz != FPStockProxy.class) return false;
        FPStockProxy otherObj = (FPStockProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, and so are two views at different
        // realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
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
        // Hashes only the path, table name and row value, which equal proxies share. Example:
        // rowKey 0x100000003 gives (1 ^ 0x100000003) cast to int = 2. With a null path and table
        // and rowKey 5, the result is (527*31)*31 + 5 = 506452.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public String toString() {
        // An invalid object is reported without calling the getters, which would fail on
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FPStock = proxy[{companyCode:" + getCompanyCode() + "},{companyName:" + getCompanyName()
                + "},{accounts:RealmList<FPStockAccount>[" + getAccounts().size() + "]},{isConnected:" + getActive()
                + "},{timestamp:" + getTimestamp() + "}]";
    }

    /**
     * Resolves the column key of each "FPStock" property from the schema once, so accessors avoid
     * name lookups.
     */
    public static final class FPStockColumnInfo extends ColumnInfo {

        public long companyCodeIndex;
        public long companyNameIndex;
        public long accountsIndex;
        public long isConnectedIndex;
        public long timestampIndex;

        public FPStockColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FPStock");
            this.companyCodeIndex = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.accountsIndex = addColumnDetails("accounts", "accounts", objectSchemaInfo);
            this.isConnectedIndex = addColumnDetails("isConnected", "isConnected", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            FPStockColumnInfo src = (FPStockColumnInfo) rawSrcColumnInfo;
            FPStockColumnInfo dst = (FPStockColumnInfo) rawDstColumnInfo;
            dst.companyCodeIndex = src.companyCodeIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.accountsIndex = src.accountsIndex;
            dst.isConnectedIndex = src.isConnectedIndex;
            dst.timestampIndex = src.timestampIndex;
        }
    }
}
