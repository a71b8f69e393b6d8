/*
 * Maps one stored record of the "FPInsuranceCarContract" table onto CarContractInfo. A static
 * block builds the table's schema of 18 columns, and the nested a_2 resolves each column name to a
 * column key. Each getter reads the bound row by that key, and each setter writes it, with the
 * Java accessor names not matching the stored column names. V2 binds an instance to its realm and
 * row from a per-thread context, and every accessor depends on that binding. copyOrUpdate copies a
 * plain CarContractInfo into a realm, either updating the row that already has the same id or
 * inserting a new row, and returns a bound proxy.
 */
package io.realm;

import app.insurance.CarContractInfo;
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
 * Every accessor goes through proxyState, so an instance can only be used after V2 has set that
 * field; before then proxyState is null.
 */
public final class c4_2 extends CarContractInfo implements RealmObjectProxy {
    /**
     * Built once by the static block and shared by all instances; it describes the columns that
     * a_2 later looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set only by V2 from the per-thread context. Accessors use its column keys, so it must
     * describe the same table as the bound row.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (d), the row (c), the under-creation flag (b) and the flag e, which the
     * setters read. The getters and setters take their realm and row from here.
     */
    public ProxyState<CarContractInfo> proxyState;

    /**
     * Caches the column key of each stored property so accessors and copyOrUpdate can address
     * columns without name lookups.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long companyCodeIndex;
        public long companyNameIndex;
        public long policyNumberIndex;
        public long contractTypeIndex;
        public long contractStatusIndex;
        public long issueDateIndex;
        public long expireDateIndex;
        public long searchDateIndex;
        public long payAmountIndex;
        public long carNameIndex;
        public long carNumberIndex;
        public long contractAgeIndex;
        public long contractDriverIndex;
        public long selfPayRateIndex;
        public long selfPayAmountIndex;
        public long isOwnDmgCoverageIndex;
        public long timestampIndex;

        /**
         * Resolves all 18 keys from the "FPInsuranceCarContract" entry of the given schema. Both
         * the Java field name and the stored name are passed, and they are identical for every
         * column here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 18 matches the number of addColumnDetails calls below and the column count given to
            // the schema builder.
            super(18, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FPInsuranceCarContract");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.companyCodeIndex = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.policyNumberIndex = addColumnDetails("policyNumber", "policyNumber", objectSchemaInfo);
            this.contractTypeIndex = addColumnDetails("contractType", "contractType", objectSchemaInfo);
            this.contractStatusIndex = addColumnDetails("contractStatus", "contractStatus", objectSchemaInfo);
            this.issueDateIndex = addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.expireDateIndex = addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
            this.searchDateIndex = addColumnDetails("searchDate", "searchDate", objectSchemaInfo);
            this.payAmountIndex = addColumnDetails("payAmount", "payAmount", objectSchemaInfo);
            this.carNameIndex = addColumnDetails("carName", "carName", objectSchemaInfo);
            this.carNumberIndex = addColumnDetails("carNumber", "carNumber", objectSchemaInfo);
            this.contractAgeIndex = addColumnDetails("contractAge", "contractAge", objectSchemaInfo);
            this.contractDriverIndex = addColumnDetails("contractDriver", "contractDriver", objectSchemaInfo);
            this.selfPayRateIndex = addColumnDetails("selfPayRate", "selfPayRate", objectSchemaInfo);
            this.selfPayAmountIndex = addColumnDetails("selfPayAmount", "selfPayAmount", objectSchemaInfo);
            this.isOwnDmgCoverageIndex = addColumnDetails("isOwnDmgCoverage", "isOwnDmgCoverage", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        // Copies every column key from src into dest.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dest) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subclass fails with
            // a ClassCastException before anything is copied.
            a_2 srcInfo = (a_2) src;
            a_2 destInfo = (a_2) dest;
            destInfo.idIndex = srcInfo.idIndex;
            destInfo.companyCodeIndex = srcInfo.companyCodeIndex;
            destInfo.companyNameIndex = srcInfo.companyNameIndex;
            destInfo.policyNumberIndex = srcInfo.policyNumberIndex;
            destInfo.contractTypeIndex = srcInfo.contractTypeIndex;
            destInfo.contractStatusIndex = srcInfo.contractStatusIndex;
            destInfo.issueDateIndex = srcInfo.issueDateIndex;
            destInfo.expireDateIndex = srcInfo.expireDateIndex;
            destInfo.searchDateIndex = srcInfo.searchDateIndex;
            destInfo.payAmountIndex = srcInfo.payAmountIndex;
            destInfo.carNameIndex = srcInfo.carNameIndex;
            destInfo.carNumberIndex = srcInfo.carNumberIndex;
            destInfo.contractAgeIndex = srcInfo.contractAgeIndex;
            destInfo.contractDriverIndex = srcInfo.contractDriverIndex;
            destInfo.selfPayRateIndex = srcInfo.selfPayRateIndex;
            destInfo.selfPayAmountIndex = srcInfo.selfPayAmountIndex;
            destInfo.isOwnDmgCoverageIndex = srcInfo.isOwnDmgCoverageIndex;
            destInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    static {
        // Declares 18 properties for this table; the count passed here must stay equal to the
        // number of b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPInsuranceCarContract", false, 18, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Only id gets true as the third flag; setCode treats id as the primary key and refuses
        // changes to it after creation.
        builder.b("id", realmFieldType, true, true);
        builder.b("companyCode", realmFieldType, false, true);
        builder.b("companyName", realmFieldType, false, true);
        builder.b("policyNumber", realmFieldType, false, true);
        builder.b("contractType", realmFieldType, false, true);
        builder.b("contractStatus", realmFieldType, false, true);
        // The same RealmFieldType locals are reused below, so the order here decides which
        // properties end up as DATE, DOUBLE or STRING.
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.b("issueDate", realmFieldType2, false, true);
        builder.b("expireDate", realmFieldType2, false, true);
        builder.b("searchDate", realmFieldType2, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.DOUBLE;
        builder.b("payAmount", realmFieldType3, false, true);
        builder.b("carName", realmFieldType, false, true);
        builder.b("carNumber", realmFieldType, false, true);
        builder.b("contractAge", realmFieldType, false, true);
        builder.b("contractDriver", realmFieldType, false, true);
        builder.b("selfPayRate", realmFieldType, false, true);
        builder.b("selfPayAmount", realmFieldType3, false, true);
        // isOwnDmgCoverage is the only BOOLEAN column; its accessors are isActive and setActive.
        builder.b("isOwnDmgCoverage", RealmFieldType.BOOLEAN, false, true);
        builder.b("timestamp", realmFieldType2, false, true);
        // Runs once when the class loads, before any instance or copyOrUpdate can use the schema.
        schemaInfo = builder.c();
    }

    public c4_2() {
        this.proxyState.b();
    }

    // Binds this proxy to the realm, row and column info prepared for the current thread.
    @Override
    public final void V2() {
        // Only the first call binds. If proxyState is already set, the call leaves the existing
        // realm, row and column info untouched, even if the thread's context has changed.
        if (this.proxyState == null) {
            // Reads the context that copyOrUpdate fills with objectContext.set just before it
            // constructs a proxy; V2 must run while that context is still set.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (a_2) realmObjectContext.c;
            this.proxyState = new ProxyState<>(this);
            // Copies the context's realm, row and the two later values in one step so the proxy
            // and its column info come from the same snapshot.
            this.proxyState.d = realmObjectContext.a;
            this.proxyState.c = realmObjectContext.b;
            this.proxyState.e = realmObjectContext.d;
            this.proxyState.f = realmObjectContext.e;
        }
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    /**
     * Reads the id column, which is the primary key. Each getter first calls b on the owning realm
     * and then reads the bound row by column key.
     */
    @Override
    public final String getCode() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    // The primary key may only be written while the object is being created.
    @Override
    public final void setCode(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        // While the object is still under creation (b true), the call returns without writing
        // anything; the id value is supplied through the object builder in copyOrUpdate instead.
        // After creation it throws what a_2.g returns for the realm and message.
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getRegion() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyCodeIndex);
    }

    /**
     * Writes the companyCode column. The same two-branch pattern is used by every reference-typed
     * setter below; only the column and the typed write call change.
     */
    @Override
    public final void setRegion(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        // Under-creation branch: when e is false the value is dropped, so only writes made while e
        // is true reach the row at this stage.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // Null is rejected before the write because the column is treated as non-nullable; an
            // empty string is accepted and stored as is.
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            // Writes through the row's table using the row's object key (N) instead of the row
            // accessor, since the object is still being created.
            row.f().G(this.columnInfo.companyCodeIndex, row.N(), str);
            return;
        }
        // Normal branch: the realm's b check runs before the null check, so a call on an unusable
        // realm fails there before the null argument is looked at.
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.companyCodeIndex, str);
    }

    /**
     * Returns the companyName column despite the accessor name.
     */
    @Override
    public final String getOwner() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyNameIndex);
    }

    /**
     * Writes companyName; same creation and null rules as setRegion.
     */
    @Override
    public final void setOwner(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.f().G(this.columnInfo.companyNameIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.companyNameIndex, str);
    }

    /**
     * Returns the policyNumber column.
     */
    @Override
    public final String getSubtitle() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.policyNumberIndex);
    }

    /**
     * Writes policyNumber; same creation and null rules as setRegion.
     */
    @Override
    public final void setSubtitle(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'policyNumber' to null.");
            }
            row.f().G(this.columnInfo.policyNumberIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'policyNumber' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.policyNumberIndex, str);
    }

    /**
     * Returns the contractType column.
     */
    @Override
    public final String getDescription() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractTypeIndex);
    }

    /**
     * Writes contractType; same creation and null rules as setRegion.
     */
    @Override
    public final void setDescription(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
            }
            row.f().G(this.columnInfo.contractTypeIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.contractTypeIndex, str);
    }

    /**
     * Returns the contractStatus column.
     */
    @Override
    public final String getTitle() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractStatusIndex);
    }

    /**
     * Writes contractStatus; same creation and null rules as setRegion.
     */
    @Override
    public final void setTitle(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractStatus' to null.");
            }
            row.f().G(this.columnInfo.contractStatusIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractStatus' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.contractStatusIndex, str);
    }

    /**
     * Returns the issueDate column as a Date read from the row.
     */
    @Override
    public final Date getBeginDate() {
        this.proxyState.d.b();
        return this.proxyState.c.getDate(this.columnInfo.issueDateIndex);
    }

    /**
     * Writes issueDate. Dates follow the string pattern but use B on the table and setDate on the
     * row; null is rejected in both branches.
     */
    @Override
    public final void setBeginDate(Date date) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            row.f().B(this.columnInfo.issueDateIndex, row.N(), date);
            return;
        }
        proxyState.d.b();
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
        }
        this.proxyState.c.setDate(this.columnInfo.issueDateIndex, date);
    }

    /**
     * Returns expireDate; the getter name differs from its setter setExpireDate, but both address
     * the same column key.
     */
    @Override
    public final Date getExpiresAt() {
        this.proxyState.d.b();
        return this.proxyState.c.getDate(this.columnInfo.expireDateIndex);
    }

    /**
     * Writes expireDate under the same rules as setBeginDate.
     */
    @Override
    public final void setExpireDate(Date date) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
            }
            row.f().B(this.columnInfo.expireDateIndex, row.N(), date);
            return;
        }
        proxyState.d.b();
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
        }
        this.proxyState.c.setDate(this.columnInfo.expireDateIndex, date);
    }

    /**
     * Returns the searchDate column despite the accessor name.
     */
    @Override
    public final Date getEndDate() {
        this.proxyState.d.b();
        return this.proxyState.c.getDate(this.columnInfo.searchDateIndex);
    }

    /**
     * Writes searchDate under the same rules as setBeginDate.
     */
    @Override
    public final void setEndDate(Date date) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }
            row.f().B(this.columnInfo.searchDateIndex, row.N(), date);
            return;
        }
        proxyState.d.b();
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
        }
        this.proxyState.c.setDate(this.columnInfo.searchDateIndex, date);
    }

    /**
     * Returns the payAmount column as a double.
     */
    @Override
    public final double getRate() {
        this.proxyState.d.b();
        return this.proxyState.c.getDouble(this.columnInfo.payAmountIndex);
    }

    /**
     * Writes payAmount. A primitive double cannot be null, so unlike the string and date setters
     * there is no null check in either branch.
     */
    @Override
    public final void setPremium(double value) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.f().C(this.columnInfo.payAmountIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        this.proxyState.c.setDouble(this.columnInfo.payAmountIndex, value);
    }

    /**
     * Returns the carName column.
     */
    @Override
    public final String getLabel() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.carNameIndex);
    }

    /**
     * Writes carName; same creation and null rules as setRegion.
     */
    @Override
    public final void setCarName(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carName' to null.");
            }
            row.f().G(this.columnInfo.carNameIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'carName' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.carNameIndex, str);
    }

    /**
     * Returns the carNumber column despite the accessor name.
     */
    @Override
    public final String getStatus() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.carNumberIndex);
    }

    /**
     * Writes carNumber; same creation and null rules as setRegion.
     */
    @Override
    public final void setCarNumber(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carNumber' to null.");
            }
            row.f().G(this.columnInfo.carNumberIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'carNumber' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.carNumberIndex, str);
    }

    /**
     * Returns the contractAge column, stored as a string.
     */
    @Override
    public final String getCategory() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractAgeIndex);
    }

    /**
     * Writes contractAge; same creation and null rules as setRegion.
     */
    @Override
    public final void setContractAge(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractAge' to null.");
            }
            row.f().G(this.columnInfo.contractAgeIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractAge' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.contractAgeIndex, str);
    }

    /**
     * Returns the contractDriver column.
     */
    @Override
    public final String getNickname() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractDriverIndex);
    }

    /**
     * Writes contractDriver; same creation and null rules as setRegion.
     */
    @Override
    public final void setContractDriver(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractDriver' to null.");
            }
            row.f().G(this.columnInfo.contractDriverIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractDriver' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.contractDriverIndex, str);
    }

    /**
     * Returns the selfPayRate column, which is stored as a string, not a number.
     */
    @Override
    public final String getImageUrl() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.selfPayRateIndex);
    }

    /**
     * Writes selfPayRate; same creation and null rules as setRegion.
     */
    @Override
    public final void setSelfPayRate(String str) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selfPayRate' to null.");
            }
            row.f().G(this.columnInfo.selfPayRateIndex, row.N(), str);
            return;
        }
        proxyState.d.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selfPayRate' to null.");
        }
        this.proxyState.c.setString(this.columnInfo.selfPayRateIndex, str);
    }

    /**
     * Returns selfPayAmount, the second DOUBLE column.
     */
    @Override
    public final double getPrice() {
        this.proxyState.d.b();
        return this.proxyState.c.getDouble(this.columnInfo.selfPayAmountIndex);
    }

    /**
     * Writes selfPayAmount with no null check, like setPremium.
     */
    @Override
    public final void setDiscountRate(double value) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.f().C(this.columnInfo.selfPayAmountIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        this.proxyState.c.setDouble(this.columnInfo.selfPayAmountIndex, value);
    }

    /**
     * Reads the isOwnDmgCoverage BOOLEAN column through the row's l call.
     */
    @Override
    public final boolean isActive() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isOwnDmgCoverageIndex);
    }

    /**
     * Writes isOwnDmgCoverage; during creation it goes through the table's A call, otherwise
     * through setBoolean on the row.
     */
    @Override
    public final void setActive(boolean value) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            row.f().A(this.columnInfo.isOwnDmgCoverageIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        this.proxyState.c.setBoolean(this.columnInfo.isOwnDmgCoverageIndex, value);
    }

    /**
     * Returns the timestamp column.
     */
    @Override
    public final Date getStartedAt() {
        this.proxyState.d.b();
        return this.proxyState.c.getDate(this.columnInfo.timestampIndex);
    }

    /**
     * Writes timestamp under the same rules as setBeginDate.
     */
    @Override
    public final void setTimestamp(Date date) {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(this.columnInfo.timestampIndex, row.N(), date);
            return;
        }
        proxyState.d.b();
        if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        this.proxyState.c.setDate(this.columnInfo.timestampIndex, date);
    }

    @Override
    public final String toString() {
        // When RealmObject.s5 returns false, the fixed text is returned and no getter runs, so no
        // column is read.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        // Output has the form "FPInsuranceCarContract =
        // proxy[{id:A},{companyCode:B},...,{timestamp:T}]", with all 18 columns in schema order,
        // each read through its getter.
        StringBuilder stringBuilder = new StringBuilder("FPInsuranceCarContract = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(getRegion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(getOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policyNumber:");
        stringBuilder.append(getSubtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractType:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractStatus:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(getBeginDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(getExpiresAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchDate:");
        stringBuilder.append(getEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payAmount:");
        stringBuilder.append(getRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carName:");
        stringBuilder.append(getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carNumber:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractAge:");
        stringBuilder.append(getCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractDriver:");
        stringBuilder.append(getNickname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfPayRate:");
        stringBuilder.append(getImageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfPayAmount:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOwnDmgCoverage:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getStartedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a plain CarContractInfo or any other subclass is never
        // equal to a proxy.
        if (o == null || c4_2.class != o.getClass()) {
            return false;
        }
        c4_2 other = (c4_2) o;
        BaseRealm realm = this.proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        // Two proxies are equal only if they come from the same realm path; two null paths count
        // as equal.
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // The realms' g values must also match before versions are compared.
        if (realm.g() != otherRealm.g()) {
            return false;
        }
        // Proxies read at different version IDs are treated as different objects even when they
        // point to the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        // Table names are compared null-safely, like the paths.
        String tableName = this.proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The last test is the object key, so equality means same path, g value, version, table
        // and row.
        return this.proxyState.c.N() == other.proxyState.c.N();
    }

    @Override
    public final int hashCode() {
        ProxyState<CarContractInfo> proxyState = this.proxyState;
        String realmPath = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long objectKey = this.proxyState.c.N();
        // Combines path, table name and object key. Every one of these is also compared in equals,
        // so equal proxies get equal hashes; the version is left out, which only makes collisions
        // more likely.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: with null path and null table, result becomes
        // 31*17 = 527, then 527*31 = 16337; for key 5, 5>>>32 ^ 5 = 5, so the hash is 16337*31 + 5
        // = 506452.
        result = 31 * result + (int) (objectKey >>> 32 ^ objectKey);
        return result;
    }

    /**
     * Returns a proxy bound to a row of realm for the given object. With update true and a row
     * already holding the same id, that row is overwritten; otherwise a new row is inserted. The
     * cache maps each source object to its proxy within one copy operation, and excludeFields is
     * handed to every OsObjectBuilder.
     */
    public static CarContractInfo copyOrUpdate(Realm realm, a_2 columnInfo, CarContractInfo object, boolean update, HashMap cache, Set excludeFields) {
        // Shortcut only for objects that are already proxies and for which RealmObject.r5 returns
        // false; plain objects skip to the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E4().d != null) {
                BaseRealm otherRealm = proxy.E4().d;
                // A proxy whose realm has a different b than the target is refused with an
                // exception.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same path is returned unchanged; nothing
                // is copied or cached.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        CarContractInfo result = null;
        boolean canUpdate = update;
        // A source already copied in this operation returns its earlier proxy, so a repeated
        // source does not write a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CarContractInfo) cachedRealmObject;
        }

        if (canUpdate) {
            Table table = realm.A(CarContractInfo.class);
            // Looks up the row by the source's id; -1 means no row has that key, and the code then
            // inserts instead of updating.
            long objectKey = table.g(columnInfo.idIndex, object.getCode());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is created, because V2 reads realm,
                    // row and column info from it.
                    objectContext.set(realm, table.r(objectKey), columnInfo, false,
                            Collections.<String> emptyList());
                    c4_2 obj = new c4_2();
                    result = obj;

                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    // Clearing in finally means a failing constructor or cache put does not leave
                    // this row bound for the next proxy on the thread.
                    objectContext.a();
                }
            }
        }

        // Update path: the proxy for the existing row was created above, and every column is
        // rewritten from the source's getters.
        if (canUpdate) {
            Table table = realm.A(CarContractInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addString(columnInfo.idIndex, object.getCode());
            builder.addString(columnInfo.companyCodeIndex, object.getRegion());
            builder.addString(columnInfo.companyNameIndex, object.getOwner());
            builder.addString(columnInfo.policyNumberIndex, object.getSubtitle());
            builder.addString(columnInfo.contractTypeIndex, object.getDescription());
            builder.addString(columnInfo.contractStatusIndex, object.getTitle());
            builder.addDate(columnInfo.issueDateIndex, object.getBeginDate());
            builder.addDate(columnInfo.expireDateIndex, object.getExpiresAt());
            builder.addDate(columnInfo.searchDateIndex, object.getEndDate());
            builder.addDouble(columnInfo.payAmountIndex, object.getRate());
            builder.addString(columnInfo.carNameIndex, object.getLabel());
            builder.addString(columnInfo.carNumberIndex, object.getStatus());
            builder.addString(columnInfo.contractAgeIndex, object.getCategory());
            builder.addString(columnInfo.contractDriverIndex, object.getNickname());
            builder.addString(columnInfo.selfPayRateIndex, object.getImageUrl());
            builder.addDouble(columnInfo.selfPayAmountIndex, object.getPrice());
            long coverageIndex = columnInfo.isOwnDmgCoverageIndex;
            builder.c(object.isActive(), coverageIndex);
            builder.addDate(columnInfo.timestampIndex, object.getStartedAt());
            // The B call applies the builder's values to the row found by id. The update is keyed
            // by that id, so the id column is included too.
            builder.B();
        } else {
            // Insert path: the cache is checked again before writing, so a source cached earlier
            // gets no second row.
            RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject1 != null) {
                result = (CarContractInfo) cachedRealmObject1;
            } else {
                Table table = realm.A(CarContractInfo.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addString(columnInfo.idIndex, object.getCode());
                builder.addString(columnInfo.companyCodeIndex, object.getRegion());
                builder.addString(columnInfo.companyNameIndex, object.getOwner());
                builder.addString(columnInfo.policyNumberIndex, object.getSubtitle());
                builder.addString(columnInfo.contractTypeIndex, object.getDescription());
                builder.addString(columnInfo.contractStatusIndex, object.getTitle());
                builder.addDate(columnInfo.issueDateIndex, object.getBeginDate());
                builder.addDate(columnInfo.expireDateIndex, object.getExpiresAt());
                builder.addDate(columnInfo.searchDateIndex, object.getEndDate());
                builder.addDouble(columnInfo.payAmountIndex, object.getRate());
                builder.addString(columnInfo.carNameIndex, object.getLabel());
                builder.addString(columnInfo.carNumberIndex, object.getStatus());
                builder.addString(columnInfo.contractAgeIndex, object.getCategory());
                builder.addString(columnInfo.contractDriverIndex, object.getNickname());
                builder.addString(columnInfo.selfPayRateIndex, object.getImageUrl());
                builder.addDouble(columnInfo.selfPayAmountIndex, object.getPrice());
                long coverageIndex = columnInfo.isOwnDmgCoverageIndex;
                builder.c(object.isActive(), coverageIndex);
                builder.addDate(columnInfo.timestampIndex, object.getStartedAt());
                // The x call writes the new row and returns it, so the proxy below can be bound to
                // it.
                UncheckedRow newRow = builder.x();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
                // Unlike the update path, the column info comes from realm.i.d for this class, not
                // from the columnInfo argument.
                rowContext.set(realm, newRow, realm.i.d(CarContractInfo.class), false,
                        Collections.<String> emptyList());
                c4_2 obj = new c4_2();
                // Clears the thread's context straight after construction so later proxies on this
                // thread don't reuse the new row.
                rowContext.a();
                result = obj;

                cache.put(object, (RealmObjectProxy) obj);
            }
        }

        // Null is returned only if neither branch assigned result; every path that reaches here
        // with a row sets it.
        return result;
    }


}
