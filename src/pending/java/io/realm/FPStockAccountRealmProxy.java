/*
 * Stores the BankAccount2 model in a table named "FPStockAccount" of 13 columns: ten scalar
 * fields, two lists that link to FPStockAccountBasic and FPStockAsset rows, and a timestamp. The
 * static block builds SCHEMA_INFO, and FPStockAccountColumnInfo resolves each field's column index
 * from the live schema. realm$injectObjectContext fills columnInfo and proxyState from the object
 * context returned by BaseRealm.h.get(). The getters and setters then read and write the bound row
 * through proxyState.c. copyOrUpdate either finds an existing row by id and calls update, or calls
 * copy; both walk the two lists through the item proxies' own copyOrUpdate with one shared cache.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import model3.AccountBalance;
import model3.BankAccount2;
import model3.CreditProduct;

public final class FPStockAccountRealmProxy extends BankAccount2 implements RealmObjectProxy {
    /**
     * Built once in the static block below and describes the 13 columns in the order they are
     * declared there.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Assigned in realm$injectObjectContext from the object context, and read by every accessor to
     * find column indexes.
     */
    public FPStockAccountColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses this null check to decide
     * whether to fill the fields at all.
     */
    public ProxyState<BankAccount2> proxyState;
    /**
     * Created on the first getBasics call and returned by every later call, so all callers share
     * one wrapper over the same OsList.
     */
    public RealmList<AccountBalance> basicsList;
    /**
     * Created lazily by getAssets, in the same way as basicsList.
     */
    public RealmList<CreditProduct> assetsList;

    /**
     * Holds one column index per model field, looked up by field name in the "FPStockAccount"
     * object schema, so accessors never search for a column by name.
     */
    public static final class FPStockAccountColumnInfo extends ColumnInfo {
        public long idIndex;
        public long companyCodeIndex;
        public long companyNameIndex;
        public long accountNumberIndex;
        public long accountNameIndex;
        public long accountTypeIndex;
        public long issueDateIndex;
        public long baseDateIndex;
        public long searchDateIndex;
        public long isTaxBenefitsIndex;
        public long basicsIndex;
        public long assetsIndex;
        public long timestampIndex;

        public FPStockAccountColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of index fields assigned below, which matches the column count
            // given to the schema builder in the static block.
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPStockAccount");
            // Every field name is passed twice to a(...), and the same string "id" is then used by
            // copyOrUpdate as the primary key column.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.companyCodeIndex = a("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = a("companyName", "companyName", objectSchemaInfo);
            this.accountNumberIndex = a("accountNumber", "accountNumber", objectSchemaInfo);
            this.accountNameIndex = a("accountName", "accountName", objectSchemaInfo);
            this.accountTypeIndex = a("accountType", "accountType", objectSchemaInfo);
            this.issueDateIndex = a("issueDate", "issueDate", objectSchemaInfo);
            this.baseDateIndex = a("baseDate", "baseDate", objectSchemaInfo);
            this.searchDateIndex = a("searchDate", "searchDate", objectSchemaInfo);
            this.isTaxBenefitsIndex = a("isTaxBenefits", "isTaxBenefits", objectSchemaInfo);
            this.basicsIndex = a("basics", "basics", objectSchemaInfo);
            this.assetsIndex = a("assets", "assets", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all 13 indexes field by field, so a column added to this class must also be added
         * here or the destination keeps a stale index.
         */
        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            // Both casts fail with ClassCastException if either argument belongs to another
            // model's ColumnInfo.
            final FPStockAccountColumnInfo srcInfo = (FPStockAccountColumnInfo) src;
            final FPStockAccountColumnInfo dstInfo = (FPStockAccountColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.companyCodeIndex = srcInfo.companyCodeIndex;
            dstInfo.companyNameIndex = srcInfo.companyNameIndex;
            dstInfo.accountNumberIndex = srcInfo.accountNumberIndex;
            dstInfo.accountNameIndex = srcInfo.accountNameIndex;
            dstInfo.accountTypeIndex = srcInfo.accountTypeIndex;
            dstInfo.issueDateIndex = srcInfo.issueDateIndex;
            dstInfo.baseDateIndex = srcInfo.baseDateIndex;
            dstInfo.searchDateIndex = srcInfo.searchDateIndex;
            dstInfo.isTaxBenefitsIndex = srcInfo.isTaxBenefitsIndex;
            dstInfo.basicsIndex = srcInfo.basicsIndex;
            dstInfo.assetsIndex = srcInfo.assetsIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    static {
        // The 13 passed here equals the 11 builder.b calls plus the 2 builder.a list calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPStockAccount", false, 13, 0);
        // id is the only field whose first boolean flag is true, and it is the field that setId
        // refuses to change and copyOrUpdate looks rows up by.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("companyCode", RealmFieldType.STRING, false, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.b("accountNumber", RealmFieldType.STRING, false, true);
        builder.b("accountName", RealmFieldType.STRING, false, true);
        builder.b("accountType", RealmFieldType.STRING, false, true);
        builder.b("issueDate", RealmFieldType.DATE, false, true);
        builder.b("baseDate", RealmFieldType.DATE, false, true);
        builder.b("searchDate", RealmFieldType.DATE, false, true);
        builder.b("isTaxBenefits", RealmFieldType.BOOLEAN, false, true);
        // List columns are declared with the target object type's table name, not with the Java
        // item class AccountBalance or CreditProduct.
        builder.a("basics", RealmFieldType.LIST, "FPStockAccountBasic");
        builder.a("assets", RealmFieldType.LIST, "FPStockAsset");
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        // SCHEMA_INFO is final and is set only here, once per class load.
        SCHEMA_INFO = builder.c();
    }

    /**
     * Instances are created in copyOrUpdate and copy only after objectContext.b(...) has been
     * called, and objectContext.a() is called afterwards.
     */
    public FPStockAccountRealmProxy() {
        proxyState.b();
    }

    /**
     * Runs the fill only once, so later calls keep the first columnInfo and proxyState.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate and copy set through objectContext.b(...)
        // just before they construct a proxy, so a proxy made outside that window reads whatever
        // context is current.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (FPStockAccountColumnInfo) realmThreadContext.c;
        // The four proxyState fields below are copied from the context fields a, b, d and e in
        // that order, and the setters later branch on proxyState.b, proxyState.e and proxyState.f.
        proxyState = new ProxyState<>(this);
        proxyState.d = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.e = realmThreadContext.d;
        proxyState.f = realmThreadContext.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Calls proxyState.d.b() before each read, as every getter in this class does, and then reads
     * the string at idIndex from the bound row.
     */
    @Override
    public final String getId() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.idIndex);
    }

    /**
     * Never writes the id column: when proxyState.b is true the value is ignored, and otherwise an
     * exception is thrown.
     */
    @Override
    public final void setId(String value) {
        if (proxyState.b) {
            return;
        }

        // Throws whatever a_2.g returns for proxyState.d and the given message, so the caller sees
        // that object rather than an exception built here.
        throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String getCompanyCode() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.companyCodeIndex);
    }

    /**
     * Writes along one of two paths, depending on proxyState.b; every other string and Date setter
     * below follows the same pattern.
     */
    @Override
    public final void setCompanyCode(String value) {
        if (proxyState.b) {
            // With proxyState.b true and proxyState.e false the call returns at once, so even a
            // null value is dropped without the null check below running.
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }

            // This path writes through the row's table, row.f().G(column, row.N(), value), instead
            // of through the row itself as the path below does.
            row.f().G(columnInfo.companyCodeIndex, row.N(), value);
            return;
        }

        // Here proxyState.d.b() runs before the null check, so a null value is rejected only after
        // that call has returned.
        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
        }

        proxyState.c.e(columnInfo.companyCodeIndex, value);
    }

    @Override
    public final String getCompanyName() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.companyNameIndex);
    }

    /**
     * Same two-path write as setCompanyCode, against companyNameIndex.
     */
    @Override
    public final void setCompanyName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }

            row.f().G(columnInfo.companyNameIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }

        proxyState.c.e(columnInfo.companyNameIndex, value);
    }

    @Override
    public final String getAccountNumber() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.accountNumberIndex);
    }

    /**
     * Same two-path write as setCompanyCode, against accountNumberIndex.
     */
    @Override
    public final void setAccountNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountNumber' to null.");
            }

            row.f().G(columnInfo.accountNumberIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountNumber' to null.");
        }

        proxyState.c.e(columnInfo.accountNumberIndex, value);
    }

    @Override
    public final String getAccountName() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.accountNameIndex);
    }

    /**
     * Same two-path write as setCompanyCode, against accountNameIndex.
     */
    @Override
    public final void setAccountName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
            }

            row.f().G(columnInfo.accountNameIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
        }

        proxyState.c.e(columnInfo.accountNameIndex, value);
    }

    @Override
    public final String getAccountType() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.accountTypeIndex);
    }

    /**
     * Same two-path write as setCompanyCode, against accountTypeIndex.
     */
    @Override
    public final void setAccountType(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
            }

            row.f().G(columnInfo.accountTypeIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
        }

        proxyState.c.e(columnInfo.accountTypeIndex, value);
    }

    @Override
    public final Date getIssueDate() {
        proxyState.d.b();
        return proxyState.c.q(columnInfo.issueDateIndex);
    }

    /**
     * Dates follow the string setters' pattern but write with the table's B(...) or the row's
     * K(...) in place of G(...) and e(...).
     */
    @Override
    public final void setIssueDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }

            row.f().B(columnInfo.issueDateIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
        }

        proxyState.c.K(columnInfo.issueDateIndex, value);
    }

    @Override
    public final Date getBaseDate() {
        proxyState.d.b();
        return proxyState.c.q(columnInfo.baseDateIndex);
    }

    /**
     * Same two-path Date write as setIssueDate, against baseDateIndex.
     */
    @Override
    public final void setBaseDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'baseDate' to null.");
            }

            row.f().B(columnInfo.baseDateIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'baseDate' to null.");
        }

        proxyState.c.K(columnInfo.baseDateIndex, value);
    }

    @Override
    public final Date getSearchDate() {
        proxyState.d.b();
        return proxyState.c.q(columnInfo.searchDateIndex);
    }

    /**
     * Same two-path Date write as setIssueDate, against searchDateIndex.
     */
    @Override
    public final void setSearchDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }

            row.f().B(columnInfo.searchDateIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
        }

        proxyState.c.K(columnInfo.searchDateIndex, value);
    }

    /**
     * Reads the isTaxBenefits column, so isActive and setActive are the accessors for the field
     * that toString prints as isTaxBenefits.
     */
    @Override
    public final boolean isActive() {
        proxyState.d.b();
        return proxyState.c.l(columnInfo.isTaxBenefitsIndex);
    }

    /**
     * Has no null check because the value is a primitive boolean; otherwise it takes the same two
     * paths as the other setters.
     */
    @Override
    public final void setActive(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            row.f().A(columnInfo.isTaxBenefitsIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        proxyState.c.h(columnInfo.isTaxBenefitsIndex, value);
    }

    /**
     * proxyState.d.b() runs even when the cached list is returned, so every call goes through that
     * step.
     */
    @Override
    public final RealmList<AccountBalance> getBasics() {
        proxyState.d.b();
        if (basicsList != null) {
            return basicsList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.basicsIndex);
            basicsList = new RealmList<AccountBalance>(proxyState.d, osList, AccountBalance.class);
            return basicsList;
        }
    }

    /**
     * When proxyState.b is true the preparation steps below run and then fall through into the
     * common write code, because that branch has no return after rebuilding the list.
     */
    @Override
    public final void setBasics(RealmList<AccountBalance> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            // A collection in proxyState.f that contains "basics" makes the call return before the
            // list is touched.
            if (proxyState.f.contains("basics")) {
                return;
            }

            // Only a list for which value.J() is false is rebuilt; the new list keeps null items
            // and existing proxies and replaces every other item with realm.q(item).
            if (value != null && !value.J()) {
                io.realm.Realm realm = (io.realm.Realm) proxyState.d;
                RealmList<AccountBalance> original = value;
                value = new RealmList<AccountBalance>();

                for (AccountBalance item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.q(item));
                    }
                }
            }
        }

        // Writes into the OsList at basicsIndex, using one of two loops chosen by comparing sizes.
        proxyState.d.b();
        OsList links = proxyState.c.o(columnInfo.basicsIndex);
        int objects;
        // For example, 3 new items and 3 stored links take this first loop, while 3 items against
        // 2 links take the else branch below.
        if (value != null && value.size() == links.X()) {
            objects = value.size();
            AccountBalance linkedObject;
            // The loop's step is the index returned by i_2.b, called with the current item's row
            // and the current index, so each item must be a RealmObjectProxy or the cast throws
            // ClassCastException.
            for (int i = 0; i < objects; i = android.support.v4.media.i_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            // links.J() runs before the null test, so a null value still reaches that call and
            // only then returns.
            links.J();
            if (value == null) {
                return;
            }
            objects = value.size();
            AccountBalance linkedObject;
            // Here the index advances through b_2.b, which is passed the item's row, links and i
            // but not the second copy of i that i_2.b receives above.
            for (int i = 0; i < objects; i = android.support.v4.media.b_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    /**
     * Lazily wraps the assets OsList once, in the same way as getBasics.
     */
    @Override
    public final RealmList<CreditProduct> getAssets() {
        proxyState.d.b();
        if (assetsList != null) {
            return assetsList;
        } else {
            OsList osList = proxyState.c.o(columnInfo.assetsIndex);
            assetsList = new RealmList<CreditProduct>(proxyState.d, osList, CreditProduct.class);
            return assetsList;
        }
    }

    /**
     * Same steps as setBasics, against the "assets" name and assetsIndex, with realm.q(item) used
     * for CreditProduct items.
     */
    @Override
    public final void setAssets(RealmList<CreditProduct> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            if (proxyState.f.contains("assets")) {
                return;
            }

            if (value != null && !value.J()) {
                io.realm.Realm realm = (io.realm.Realm) proxyState.d;
                RealmList<CreditProduct> original = value;
                value = new RealmList<CreditProduct>();

                for (CreditProduct item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.q(item));
                    }
                }
            }
        }

        proxyState.d.b();
        OsList links = proxyState.c.o(columnInfo.assetsIndex);
        int objects;
        if (value != null && value.size() == links.X()) {
            objects = value.size();
            CreditProduct linkedObject;
            for (int i = 0; i < objects; i = android.support.v4.media.i_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            objects = value.size();
            CreditProduct linkedObject;
            for (int i = 0; i < objects; i = android.support.v4.media.b_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final Date getTimestamp() {
        proxyState.d.b();
        return proxyState.c.q(columnInfo.timestampIndex);
    }

    /**
     * Same two-path Date write as setIssueDate, against timestampIndex.
     */
    @Override
    public final void setTimestamp(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }

            Row row = proxyState.c;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }

            row.f().B(columnInfo.timestampIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }

        proxyState.c.K(columnInfo.timestampIndex, value);
    }

    /**
     * Returns the source object itself, a cached proxy, or the result of update or copy, and
     * shares cache with every nested item copy.
     */
    public static BankAccount2 copyOrUpdate(Realm realm, FPStockAccountColumnInfo columnInfo, BankAccount2 object, boolean update, HashMap cache, Set flags) {
        // Only an object that is a proxy and for which RealmObject.r5 returns false is checked for
        // an existing owner; any other object goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().d != null) {
                final BaseRealm otherRealm = realmProxy.realmGet$proxyState().d;
                // Objects whose owner's b field differs from realm.b are rejected before any row
                // is read or written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // When the owner's c.c string equals this realm's, the proxy is returned as it is,
                // with no copy made and nothing added to cache.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // cache maps source objects to proxies already produced in this call tree, so one source
        // object is copied at most once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BankAccount2) cachedRealmObject;
        }

        BankAccount2 realmObject = null;
        boolean canUpdate = update;
        // Lookup by id happens only when update is true; otherwise copy always inserts a new row.
        if (canUpdate) {
            Table table = realm.A(BankAccount2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.g(pkColumnIndex, object.getId());
            // -1 means no row holds this id, for example update true with an id absent from the
            // table: canUpdate becomes false and copy runs, still receiving update=true for the
            // nested lists.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy constructor runs so that
                    // realm$injectObjectContext binds the new proxy to the found row.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.FPStockAccountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block makes objectContext.a() run even when the proxy
                    // constructor or cache.put throws.
                    objectContext.a();
                }
            }
        }

        // update receives the proxy created above for the existing row, while copy builds a new
        // row from scratch.
        return (canUpdate) ? FPStockAccountRealmProxy.update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static BankAccount2 copy(Realm realm, FPStockAccountColumnInfo columnInfo, BankAccount2 object, boolean update, HashMap cache, Set flags) {
        // Checked again here because copy can also be reached by a nested proxy's copyOrUpdate
        // through the shared cache path.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (BankAccount2) realmObjectProxy;
        }

        Table table = realm.A(BankAccount2.class);
        // Scalar fields are staged on the builder and stored in one row by builder.x(); the two
        // list columns are filled only after the proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.idIndex, object.getId());
        builder.t(columnInfo.companyCodeIndex, object.getCompanyCode());
        builder.t(columnInfo.companyNameIndex, object.getCompanyName());
        builder.t(columnInfo.accountNumberIndex, object.getAccountNumber());
        builder.t(columnInfo.accountNameIndex, object.getAccountName());
        builder.t(columnInfo.accountTypeIndex, object.getAccountType());
        builder.d(columnInfo.issueDateIndex, object.getIssueDate());
        builder.d(columnInfo.baseDateIndex, object.getBaseDate());
        builder.d(columnInfo.searchDateIndex, object.getSearchDate());
        builder.c(object.isActive(), columnInfo.isTaxBenefitsIndex);
        builder.d(columnInfo.timestampIndex, object.getTimestamp());
        // Unlike update, copy stages timestamp before creating the row and adds no list columns to
        // the builder.
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // Binds the new proxy to the row just created, using the column info that realm.i.d
        // returns for BankAccount2.
        objectContext.b(realm, row, realm.i.d(BankAccount2.class), false, Collections.emptyList());
        FPStockAccountRealmProxy proxy = new io.realm.FPStockAccountRealmProxy();
        objectContext.a();
        // The entry is added before the lists are walked, so any lookup of this source object in
        // cache during those nested copies finds the new proxy.
        cache.put(object, proxy);

        // A null source list leaves the new row's list untouched; a non-null list is cleared and
        // refilled in source order.
        RealmList<AccountBalance> basicsList = object.getBasics();
        if (basicsList != null) {
            RealmList<AccountBalance> basicsRealmList = proxy.getBasics();
            basicsRealmList.clear();
            for (int i = 0; i < basicsList.size(); i++) {
                AccountBalance basicsItem = basicsList.get(i);
                // A source item already copied in this call tree is linked again rather than
                // copied twice.
                AccountBalance cachebasics = (AccountBalance) cache.get(basicsItem);
                if (cachebasics != null) {
                    basicsRealmList.add((AccountBalance) cachebasics);
                } else {
                    FPStockAccountBasicRealmProxy.FPStockAccountBasicColumnInfo columnInfoBasic = (FPStockAccountBasicRealmProxy.FPStockAccountBasicColumnInfo) realm.i.d(AccountBalance.class);
                    // Passes this call's update flag on, so nested items are updated by id only
                    // when the caller asked for update.
                    AccountBalance accountBalance = FPStockAccountBasicRealmProxy.copyOrUpdate(realm, columnInfoBasic, basicsItem, update, cache, flags);
                    basicsRealmList.add(accountBalance);
                }
            }
        }

        // Mirrors the basics loop for assets, using FPStockAssetRealmProxy and its column info.
        RealmList<CreditProduct> assetsList = object.getAssets();
        if (assetsList != null) {
            RealmList<CreditProduct> assetsRealmList = proxy.getAssets();
            assetsRealmList.clear();
            for (int i = 0; i < assetsList.size(); i++) {
                CreditProduct assetsItem = assetsList.get(i);
                CreditProduct cacheassets = (CreditProduct) cache.get(assetsItem);
                if (cacheassets != null) {
                    assetsRealmList.add((CreditProduct) cacheassets);
                } else {
                    FPStockAssetRealmProxy.FPStockAssetColumnInfo columnInfoAssets = (FPStockAssetRealmProxy.FPStockAssetColumnInfo) realm.i.d(CreditProduct.class);
                    CreditProduct creditProduct = FPStockAssetRealmProxy.copyOrUpdate(realm, columnInfoAssets, assetsItem, update, cache, flags);
                    assetsRealmList.add(creditProduct);
                }
            }
        }

        return proxy;
    }

    /**
     * Overwrites the existing row with every field of the source object, including both lists, and
     * returns the realmObject proxy it was given.
     */
    private static BankAccount2 update(Realm realm, FPStockAccountColumnInfo columnInfo, BankAccount2 realmObject, BankAccount2 object, HashMap cache, Set flags) {
        Table table = realm.A(BankAccount2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.idIndex, object.getId());
        builder.t(columnInfo.companyCodeIndex, object.getCompanyCode());
        builder.t(columnInfo.companyNameIndex, object.getCompanyName());
        builder.t(columnInfo.accountNumberIndex, object.getAccountNumber());
        builder.t(columnInfo.accountNameIndex, object.getAccountName());
        builder.t(columnInfo.accountTypeIndex, object.getAccountType());
        builder.d(columnInfo.issueDateIndex, object.getIssueDate());
        builder.d(columnInfo.baseDateIndex, object.getBaseDate());
        builder.d(columnInfo.searchDateIndex, object.getSearchDate());
        builder.c(object.isActive(), columnInfo.isTaxBenefitsIndex);

        // Builds an unmanaged RealmList of stored items first, then hands the whole list to
        // builder.q, so the stored list is replaced in one step.
        RealmList<AccountBalance> basicsList = object.getBasics();
        if (basicsList != null) {
            RealmList<AccountBalance> basicsManagedList = new RealmList<>();
            for (int i = 0; i < basicsList.size(); i++) {
                AccountBalance basicsItem = basicsList.get(i);
                AccountBalance cachebasics = (AccountBalance) cache.get(basicsItem);
                if (cachebasics != null) {
                    basicsManagedList.add((AccountBalance) cachebasics);
                } else {
                    FPStockAccountBasicRealmProxy.FPStockAccountBasicColumnInfo columnInfoBasic = (FPStockAccountBasicRealmProxy.FPStockAccountBasicColumnInfo) realm.i.d(AccountBalance.class);
                    // Nested items are always copied with update=true here, whatever flag the
                    // outer copyOrUpdate call received.
                    AccountBalance accountBalance = FPStockAccountBasicRealmProxy.copyOrUpdate(realm, columnInfoBasic, basicsItem, true, cache, flags);
                    basicsManagedList.add(accountBalance);
                }
            }
            builder.q(columnInfo.basicsIndex, basicsManagedList);
        } else {
            // A null source list is passed to k0_2.h with the column index instead of to
            // builder.q.
            k0_2.h(builder, columnInfo.basicsIndex);
        }

        RealmList<CreditProduct> assetsList = object.getAssets();
        if (assetsList != null) {
            RealmList<CreditProduct> assetsManagedList = new RealmList<>();
            for (int i = 0; i < assetsList.size(); i++) {
                CreditProduct assetsItem = assetsList.get(i);
                CreditProduct cacheassets = (CreditProduct) cache.get(assetsItem);
                if (cacheassets != null) {
                    assetsManagedList.add((CreditProduct) cacheassets);
                } else {
                    FPStockAssetRealmProxy.FPStockAssetColumnInfo columnInfoAssets = (FPStockAssetRealmProxy.FPStockAssetColumnInfo) realm.i.d(CreditProduct.class);
                    CreditProduct creditProduct = FPStockAssetRealmProxy.copyOrUpdate(realm, columnInfoAssets, assetsItem, true, cache, flags);
                    assetsManagedList.add(creditProduct);
                }
            }
            builder.q(columnInfo.assetsIndex, assetsManagedList);
        } else {
            k0_2.h(builder, columnInfo.assetsIndex);
        }

        // timestamp is staged last, after both lists, and builder.B() then applies every staged
        // column to the row.
        builder.d(columnInfo.timestampIndex, object.getTimestamp());
        builder.B();
        // Returns the caller's proxy unchanged; it already points at the row the builder just
        // wrote.
        return realmObject;
    }

    @Override
    public final String toString() {
        // Returns the fixed text "Invalid object" whenever RealmObject.s5(this) is false, before
        // any getter runs.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("FPStockAccount = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(getCompanyCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getCompanyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNumber:");
        stringBuilder.append(getAccountNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountName:");
        stringBuilder.append(getAccountName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountType:");
        stringBuilder.append(getAccountType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(getIssueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseDate:");
        stringBuilder.append(getBaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchDate:");
        stringBuilder.append(getSearchDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTaxBenefits:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basics:");
        // List columns are printed only as their type and size, for example
        // "RealmList<FPStockAccountBasic>[2]" for two items.
        stringBuilder.append("RealmList<FPStockAccountBasic>[").append(getBasics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assets:");
        stringBuilder.append("RealmList<FPStockAsset>[").append(getAssets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the string at proxyState.d.c.c, the table name and the row index, so two proxies of
     * one row in one store hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();

        // For example, with both strings null and rowIndex 5, the result is 31 * (31 * 17 + 0) + 0
        // + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long row index into an int; for indexes below 2^32
        // the upper half is zero and the index passes through as it is.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        // getClass() is compared, so only another FPStockAccountRealmProxy can be equal, never a
        // plain BankAccount2.
        if (ob == null || getClass() != ob.getClass()) {
            return false;
        }
        FPStockAccountRealmProxy otherObj = (FPStockAccountRealmProxy) ob;

        String realmName = proxyState.d.c.c;
        String otherRealmName = otherObj.proxyState.d.c.c;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        // Also requires equal results from proxyState.d.g() and equal getVersionID() values of
        // proxyState.d.e, which hashCode leaves out, so equal hash codes do not imply equality.
        if (proxyState.d.g() != otherObj.proxyState.d.g()) {
            return false;
        }

        if (!proxyState.d.e.getVersionID().equals(otherObj.proxyState.d.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = otherObj.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Objects that pass every earlier test are equal only when they point at the same row
        // index.
        if (proxyState.c.N() != otherObj.proxyState.c.N()) {
            return false;
        }

        return true;
    }
}
