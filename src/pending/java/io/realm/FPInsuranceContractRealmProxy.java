/*
 * Maps InsuranceContract2 onto the stored "FPInsuranceContract" table. The static block declares
 * the 22 expected columns, FPInsuranceContractColumnInfo looks up their indexes, and every getter
 * and setter reads or writes the current row through proxyState at those indexes.
 * realm$injectObjectContext must fill columnInfo and proxyState from the BaseRealm.h context
 * before any accessor runs, since every accessor dereferences both. copyOrUpdate turns any
 * InsuranceContract2 into a managed one, either by rewriting the row found by id or by inserting a
 * new row, and passes the coverages through FPInsuranceCoverageRealmProxy with one shared cache
 * map. hashCode and equals identify an object by its realm's c.c string, table name and row index,
 * not by field values.
 */
package io.realm;

import app.insurance.Coverage;
import app.insurance.InsuranceContract2;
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

/**
 * Extends InsuranceContract2 so callers keep the model type while every accessor is redirected to
 * a row; the three instance fields are per object, and the schema constant is shared by all
 * instances.
 */
public final class FPInsuranceContractRealmProxy extends InsuranceContract2 implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field, each looked up by name when constructed. Adding
     * a field to the schema block needs a matching field here, a lookup line, a copy line, and the
     * count passed to super kept equal to the number of fields, which is 22 now.
     */
    public static final class FPInsuranceContractColumnInfo extends ColumnInfo {
        /**
         * Used both by the id accessors and by copyOrUpdate's search for an existing row with the
         * same id.
         */
        public long idIndex;
        public long companyCodeIndex;
        public long companyNameIndex;
        public long policyNumberIndex;
        public long contractorIndex;
        public long contractNameIndex;
        public long contractTypeIndex;
        public long contractStatusIndex;
        public long issueDateIndex;
        public long expireDateIndex;
        public long searchDateIndex;
        public long payCycleIndex;
        public long payAmountIndex;
        public long krwAmountIndex;
        public long payEndDateIndex;
        public long payCountIndex;
        public long isVariableIndex;
        public long isRenewableIndex;
        public long isUniversalIndex;
        public long currencyIndex;
        public long coveragesIndex;
        public long timestampIndex;

        public FPInsuranceContractColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 matches the number of index fields below and the number of columns declared
            // in the static block.
            super(22, true);
            // All lookups use the "FPInsuranceContract" entry, the stored name, not the Java class
            // name InsuranceContract2, so renaming the class does not change which table entry is
            // read.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPInsuranceContract");
            // Accessors use only these looked-up values, never a fixed position, so the order of
            // these lines carries no meaning.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.companyCodeIndex = this.a("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = this.a("companyName", "companyName", objectSchemaInfo);
            this.policyNumberIndex = this.a("policyNumber", "policyNumber", objectSchemaInfo);
            this.contractorIndex = this.a("contractor", "contractor", objectSchemaInfo);
            this.contractNameIndex = this.a("contractName", "contractName", objectSchemaInfo);
            this.contractTypeIndex = this.a("contractType", "contractType", objectSchemaInfo);
            this.contractStatusIndex = this.a("contractStatus", "contractStatus", objectSchemaInfo);
            this.issueDateIndex = this.a("issueDate", "issueDate", objectSchemaInfo);
            this.expireDateIndex = this.a("expireDate", "expireDate", objectSchemaInfo);
            this.searchDateIndex = this.a("searchDate", "searchDate", objectSchemaInfo);
            this.payCycleIndex = this.a("payCycle", "payCycle", objectSchemaInfo);
            this.payAmountIndex = this.a("payAmount", "payAmount", objectSchemaInfo);
            this.krwAmountIndex = this.a("krwAmount", "krwAmount", objectSchemaInfo);
            this.payEndDateIndex = this.a("payEndDate", "payEndDate", objectSchemaInfo);
            this.payCountIndex = this.a("payCount", "payCount", objectSchemaInfo);
            this.isVariableIndex = this.a("isVariable", "isVariable", objectSchemaInfo);
            this.isRenewableIndex = this.a("isRenewable", "isRenewable", objectSchemaInfo);
            this.isUniversalIndex = this.a("isUniversal", "isUniversal", objectSchemaInfo);
            this.currencyIndex = this.a("currency", "currency", objectSchemaInfo);
            // The list column; getCoverages and setCoverages both open it through this index.
            this.coveragesIndex = this.a("coverages", "coverages", objectSchemaInfo);
            this.timestampIndex = this.a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Overwrites every index in dst with the one in src. Both casts throw
            // ClassCastException if either argument is another ColumnInfo subclass, and a field
            // left out here would keep dst's old index.
            FPInsuranceContractColumnInfo srcInfo = (FPInsuranceContractColumnInfo) src;
            FPInsuranceContractColumnInfo dstInfo = (FPInsuranceContractColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.companyCodeIndex = srcInfo.companyCodeIndex;
            dstInfo.companyNameIndex = srcInfo.companyNameIndex;
            dstInfo.policyNumberIndex = srcInfo.policyNumberIndex;
            dstInfo.contractorIndex = srcInfo.contractorIndex;
            dstInfo.contractNameIndex = srcInfo.contractNameIndex;
            dstInfo.contractTypeIndex = srcInfo.contractTypeIndex;
            dstInfo.contractStatusIndex = srcInfo.contractStatusIndex;
            dstInfo.issueDateIndex = srcInfo.issueDateIndex;
            dstInfo.expireDateIndex = srcInfo.expireDateIndex;
            dstInfo.searchDateIndex = srcInfo.searchDateIndex;
            dstInfo.payCycleIndex = srcInfo.payCycleIndex;
            dstInfo.payAmountIndex = srcInfo.payAmountIndex;
            dstInfo.krwAmountIndex = srcInfo.krwAmountIndex;
            dstInfo.payEndDateIndex = srcInfo.payEndDateIndex;
            dstInfo.payCountIndex = srcInfo.payCountIndex;
            dstInfo.isVariableIndex = srcInfo.isVariableIndex;
            dstInfo.isRenewableIndex = srcInfo.isRenewableIndex;
            dstInfo.isUniversalIndex = srcInfo.isUniversalIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.coveragesIndex = srcInfo.coveragesIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    /**
     * Built once in the static block and shared by all instances; it lists the 22 columns this
     * class expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned in realm$injectObjectContext from the context's c entry; every accessor takes its
     * column index from here.
     */
    public FPInsuranceContractColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext and null until then, so any accessor called
     * first would throw NullPointerException.
     */
    public ProxyState<InsuranceContract2> proxyState;
    /**
     * Filled by the first getCoverages call and returned unchanged afterwards, so all callers on
     * one proxy share a single RealmList.
     */
    public RealmList<Coverage> coveragesList;

    static {
        // The fourth argument, 22, equals the 21 b calls plus the one a call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPInsuranceContract", false, 22, 0);
        // id is the only column whose third argument is true; it is the key that setId refuses to
        // change and that copyOrUpdate searches by.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("companyCode", RealmFieldType.STRING, false, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.b("policyNumber", RealmFieldType.STRING, false, true);
        builder.b("contractor", RealmFieldType.STRING, false, true);
        builder.b("contractName", RealmFieldType.STRING, false, true);
        builder.b("contractType", RealmFieldType.STRING, false, true);
        builder.b("contractStatus", RealmFieldType.STRING, false, true);
        builder.b("issueDate", RealmFieldType.DATE, false, true);
        builder.b("expireDate", RealmFieldType.DATE, false, true);
        builder.b("searchDate", RealmFieldType.DATE, false, true);
        builder.b("payCycle", RealmFieldType.STRING, false, true);
        builder.b("payAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("krwAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("payEndDate", RealmFieldType.DATE, false, true);
        builder.b("payCount", RealmFieldType.INTEGER, false, true);
        builder.b("isVariable", RealmFieldType.BOOLEAN, false, true);
        builder.b("isRenewable", RealmFieldType.BOOLEAN, false, true);
        builder.b("isUniversal", RealmFieldType.BOOLEAN, false, true);
        builder.b("currency", RealmFieldType.STRING, false, true);
        // Unlike the other columns, the list column names its element table,
        // "FPInsuranceCoverage", instead of taking a type and two flags.
        builder.a("coverages", RealmFieldType.LIST, "FPInsuranceCoverage");
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        // The value returned by builder.c() is kept as the shared expected schema.
        expectedObjectSchemaInfo = builder.c();
    }

    public FPInsuranceContractRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext has to have run before
        // it. The constructor assigns no field itself.
        this.proxyState.b();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first context: once proxyState exists, nothing is reassigned.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls b(...) on this same context object before constructing a proxy and
        // calls a() after it, so the values read here are the ones set up in that window.
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // context.c becomes the column info. The cast fails if the context was prepared with
        // another model's ColumnInfo.
        this.columnInfo = (FPInsuranceContractColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        // d, c, e and f are copied from the context's a, b, d and e. Later code runs the pre-check
        // on d before reads, uses c as the row, and tests e and f in the setters.
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getId() {
        // Like every getter here, it calls proxyState.d.b() before touching the row and then reads
        // the column at the index from columnInfo. H is the read used for every String column.
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // Primary Key
        if (!this.proxyState.b) {
            throw android.support.v4.media.a_2.g(this.proxyState.d,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getCompanyCode() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyCodeIndex);
    }

    @Override
    public final void setCompanyCode(String value) {
        // Setters choose a path on proxyState.b. When it is true, they return silently if
        // proxyState.e is false, and otherwise write through the row's table using the row index
        // from N(). When it is false, they call proxyState.d.b() first and write through the row
        // itself.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            // Both paths reject null before any write, so a failed call leaves the column as it
            // was. The message names the field, so each setter's text has to stay in step with its
            // column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            row.f().G(this.columnInfo.companyCodeIndex, row.N(), value);
        } else {
            // In this branch the pre-check runs before the null test, so whatever d.b() throws
            // takes precedence over the IllegalArgumentException for null.
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            this.proxyState.c.e(this.columnInfo.companyCodeIndex, value);
        }
    }

    @Override
    public final String getCompanyName() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyNameIndex);
    }

    @Override
    public final void setCompanyName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.f().G(this.columnInfo.companyNameIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            this.proxyState.c.e(this.columnInfo.companyNameIndex, value);
        }
    }

    /**
     * policyNumber is an ordinary String column; unlike id, it has no uniqueness or lookup role
     * anywhere in this class.
     */
    @Override
    public final String getPolicyNumber() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.policyNumberIndex);
    }

    @Override
    public final void setPolicyNumber(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'policyNumber' to null.");
            }
            row.f().G(this.columnInfo.policyNumberIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'policyNumber' to null.");
            }
            this.proxyState.c.e(this.columnInfo.policyNumberIndex, value);
        }
    }

    @Override
    public final String getContractor() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractorIndex);
    }

    @Override
    public final void setContractor(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractor' to null.");
            }
            row.f().G(this.columnInfo.contractorIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractor' to null.");
            }
            this.proxyState.c.e(this.columnInfo.contractorIndex, value);
        }
    }

    @Override
    public final String getContractName() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractNameIndex);
    }

    @Override
    public final void setContractName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractName' to null.");
            }
            row.f().G(this.columnInfo.contractNameIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractName' to null.");
            }
            this.proxyState.c.e(this.columnInfo.contractNameIndex, value);
        }
    }

    @Override
    public final String getContractType() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractTypeIndex);
    }

    @Override
    public final void setContractType(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
            }
            row.f().G(this.columnInfo.contractTypeIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
            }
            this.proxyState.c.e(this.columnInfo.contractTypeIndex, value);
        }
    }

    @Override
    public final String getContractStatus() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.contractStatusIndex);
    }

    @Override
    public final void setContractStatus(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractStatus' to null.");
            }
            row.f().G(this.columnInfo.contractStatusIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractStatus' to null.");
            }
            this.proxyState.c.e(this.columnInfo.contractStatusIndex, value);
        }
    }

    @Override
    public final Date getIssueDate() {
        this.proxyState.d.b();
        // Date columns are read with q and, in the setters, written with B on the table or K on
        // the row.
        return this.proxyState.c.q(this.columnInfo.issueDateIndex);
    }

    @Override
    public final void setIssueDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            // B takes the column index, the row index from N() and the Date; the row path below
            // uses K with only the column index.
            row.f().B(this.columnInfo.issueDateIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.issueDateIndex, value);
        }
    }

    @Override
    public final Date getExpireDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.expireDateIndex);
    }

    @Override
    public final void setExpireDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
            }
            row.f().B(this.columnInfo.expireDateIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.expireDateIndex, value);
        }
    }

    @Override
    public final Date getSearchDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.searchDateIndex);
    }

    @Override
    public final void setSearchDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }
            row.f().B(this.columnInfo.searchDateIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.searchDateIndex, value);
        }
    }

    @Override
    public final String getPayCycle() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.payCycleIndex);
    }

    @Override
    public final void setPayCycle(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payCycle' to null.");
            }
            row.f().G(this.columnInfo.payCycleIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payCycle' to null.");
            }
            this.proxyState.c.e(this.columnInfo.payCycleIndex, value);
        }
    }

    @Override
    public final double getPayAmount() {
        this.proxyState.d.b();
        // Double columns are read with D. The value comes back as a primitive, so this getter has
        // no null case.
        return this.proxyState.c.D(this.columnInfo.payAmountIndex);
    }

    @Override
    public final void setPayAmount(double value) {
        // There is no null check here because the parameter is a primitive double; NaN and
        // infinities are passed on as given.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.payAmountIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.payAmountIndex, value);
        }
    }

    @Override
    public final double getKrwAmount() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.krwAmountIndex);
    }

    @Override
    public final void setKrwAmount(double value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.krwAmountIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.krwAmountIndex, value);
        }
    }

    @Override
    public final Date getPayEndDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.payEndDateIndex);
    }

    @Override
    public final void setPayEndDate(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payEndDate' to null.");
            }
            row.f().B(this.columnInfo.payEndDateIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payEndDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.payEndDateIndex, value);
        }
    }

    @Override
    public final int getPayCount() {
        this.proxyState.d.b();
        // n returns a long, and the cast keeps only its low 32 bits: a stored 4294967301 comes
        // back as 5, and 2147483648 comes back as -2147483648.
        return (int) this.proxyState.c.n(this.columnInfo.payCountIndex);
    }

    @Override
    public final void setPayCount(int value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            // The int is passed as is, to E here and to p on the row path.
            row.f().E(this.columnInfo.payCountIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.p(this.columnInfo.payCountIndex, value);
        }
    }

    @Override
    public final boolean getIsVariable() {
        this.proxyState.d.b();
        // Boolean columns are read with l and written with A on the table or h on the row.
        return this.proxyState.c.l(this.columnInfo.isVariableIndex);
    }

    @Override
    public final void setIsVariable(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isVariableIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isVariableIndex, value);
        }
    }

    @Override
    public final boolean getIsRenewable() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isRenewableIndex);
    }

    @Override
    public final void setIsRenewable(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isRenewableIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isRenewableIndex, value);
        }
    }

    @Override
    public final boolean getIsUniversal() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isUniversalIndex);
    }

    @Override
    public final void setIsUniversal(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isUniversalIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isUniversalIndex, value);
        }
    }

    @Override
    public final String getCurrency() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.currencyIndex);
    }

    @Override
    public final void setCurrency(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.f().G(this.columnInfo.currencyIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            this.proxyState.c.e(this.columnInfo.currencyIndex, value);
        }
    }

    @Override
    public final RealmList<Coverage> getCoverages() {
        // The pre-check runs on every call, even when the cached list is returned.
        this.proxyState.d.b();
        // Reuses the list built on the first call, so every caller on this proxy gets the same
        // RealmList instance.
        if (this.coveragesList != null) {
            return this.coveragesList;
        } else {
            // o opens the column at coveragesIndex, and the RealmList is built over it with the
            // realm from proxyState.d and Coverage as the element class.
            OsList osList = this.proxyState.c.o(this.columnInfo.coveragesIndex);
            this.coveragesList = new RealmList<>(this.proxyState.d, osList, Coverage.class);
            return this.coveragesList;
        }
    }

    @Override
    public final void setCoverages(RealmList<Coverage> value) {
        // When proxyState.b is true the method can return early twice: if proxyState.e is false,
        // or if proxyState.f contains "coverages". In both cases the list column is left
        // untouched.
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            if (this.proxyState.f.contains("coverages")) {
                return;
            }
            // Only a non-null value for which J() is false is rebuilt. The rebuilt list replaces
            // the local value, so the caller's own list is not modified.
            if (value != null && !value.J()) {
                // Items that are not proxies are copied into the Realm first
                Realm realm = (Realm) this.proxyState.d;
                RealmList<Coverage> original = new RealmList<Coverage>();
                for (Coverage item : value) {
                    // Null items and items that already implement RealmObjectProxy are added as
                    // they are. Every other item is replaced by what realm.q returns for it, so
                    // the order and length are kept.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.q(item);
                    }
                    original.add(item);
                }
                value = original;
            }
        }
        // Both branches meet here: the pre-check runs and the list column is opened whatever
        // proxyState.b was.
        this.proxyState.d.b();
        OsList osList = this.proxyState.c.o(this.columnInfo.coveragesIndex);
        // If the new list has as many items as osList.X() reports, each position is handled in
        // place; otherwise osList.J() runs first and items are handled by the second loop. For
        // example, replacing 3 coverages with 3 takes the first path, and replacing them with 2 or
        // 4 takes the second.
        if (value != null && value.size() == osList.X()) {
            int objects = value.size();
            Coverage linkedObject;
            // The body runs proxyState.a on item i. The update step then passes that item's row,
            // the list and i twice to i_2.b, whose int result becomes the next i. The cast needs
            // every item to be a RealmObjectProxy by now, or ClassCastException is thrown.
            for (int i = 0; i < objects; i = android.support.v4.media.i_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            // osList.J() runs before the null test, so a null value still reaches this call before
            // the method returns.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Coverage linkedObject;
            // Same per-item step as the first loop, except that b_2.b receives i only once.
            for (int i = 0; i < objects; i = android.support.v4.media.b_2.b(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final Date getTimestamp() {
        this.proxyState.d.b();
        // timestamp is read like the other Date columns. Nothing in this class sets it
        // automatically, so it holds what callers or copyOrUpdate write.
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    @Override
    public final void setTimestamp(Date value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(this.columnInfo.timestampIndex, row.N(), value);
        } else {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, value);
        }
    }

    // Returns a managed copy of the object; with update set, an existing row with the same id is overwritten
    public static InsuranceContract2 copyOrUpdate(Realm realm, FPInsuranceContractColumnInfo columnInfo, InsuranceContract2 object, boolean update, HashMap cache, Set flags) {
        // An object that is already a proxy is returned unchanged when RealmObject.r5 is false for
        // it, its proxyState.d is set, its b equals this realm's b, and its c.c string equals this
        // realm's. A mismatch of b throws instead, and any other mismatch falls through to
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmSource = objectProxy.realmGet$proxyState();
            if (realmSource.d != null) {
                BaseRealm realm1 = realmSource.d;
                // The message ties the b comparison to threads; this throw happens before the
                // cache is consulted.
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        // cache maps each source object to the managed object made for it during one top-level
        // copy. A hit returns that object, so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (InsuranceContract2) cachedRealmObject;
        }

        InsuranceContract2 realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has this id,
        // which turns an update into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.A(InsuranceContract2.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            // table.g searches the id column for object.getId(); Table.NO_MATCH means no row has
            // that id.
            long rowIndex = table.g(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between realmObjectContext.b(...) with the found
                    // row and realmObjectContext.a(). a() sits in finally, so it runs even if
                    // construction throws. The proxy is cached at once, before any field is
                    // written.
                    realmObjectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new FPInsuranceContractRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update path: every column, including the id, is set from the source object in one
            // OsObjectBuilder over the same table, and builder.B() then applies them. No column
            // value is kept from the existing row by this code.
            OsObjectBuilder builder = new OsObjectBuilder(realm.A(InsuranceContract2.class), flags);
            builder.t(columnInfo.idIndex, object.getId());
            builder.t(columnInfo.companyCodeIndex, object.getCompanyCode());
            builder.t(columnInfo.companyNameIndex, object.getCompanyName());
            builder.t(columnInfo.policyNumberIndex, object.getPolicyNumber());
            builder.t(columnInfo.contractorIndex, object.getContractor());
            builder.t(columnInfo.contractNameIndex, object.getContractName());
            builder.t(columnInfo.contractTypeIndex, object.getContractType());
            builder.t(columnInfo.contractStatusIndex, object.getContractStatus());
            builder.d(columnInfo.issueDateIndex, object.getIssueDate());
            builder.d(columnInfo.expireDateIndex, object.getExpireDate());
            builder.d(columnInfo.searchDateIndex, object.getSearchDate());
            builder.t(columnInfo.payCycleIndex, object.getPayCycle());
            builder.e(columnInfo.payAmountIndex, object.getPayAmount());
            builder.e(columnInfo.krwAmountIndex, object.getKrwAmount());
            builder.d(columnInfo.payEndDateIndex, object.getPayEndDate());
            builder.f(columnInfo.payCountIndex, object.getPayCount());
            builder.c(object.getIsVariable(), columnInfo.isVariableIndex);
            builder.c(object.getIsRenewable(), columnInfo.isRenewableIndex);
            builder.c(object.getIsUniversal(), columnInfo.isUniversalIndex);
            builder.t(columnInfo.currencyIndex, object.getCurrency());
            // Each coverage is looked up in the cache first; otherwise it is copied with update
            // fixed to true, whatever update was. The managed results are staged as the list
            // column in source order.
            RealmList<Coverage> coveragesList = object.getCoverages();
            if (coveragesList != null) {
                RealmList<Coverage> coveragesManagedCopy = new RealmList<Coverage>();
                for (int i = 0; i < coveragesList.size(); i++) {
                    Coverage coveragesItem = coveragesList.get(i);
                    Coverage cachecoverages = (Coverage) cache.get(coveragesItem);
                    if (cachecoverages != null) {
                        coveragesManagedCopy.add(cachecoverages);
                    } else {
                        Coverage coverages = FPInsuranceCoverageRealmProxy.copyOrUpdate(realm, (FPInsuranceCoverageRealmProxy.FPInsuranceCoverageColumnInfo) realm.i.d(Coverage.class), coveragesItem, true, cache, flags);
                        coveragesManagedCopy.add(coverages);
                    }
                }
                builder.q(columnInfo.coveragesIndex, coveragesManagedCopy);
            } else {
                // A null source list goes to k0_2.h with the coverages index instead of being
                // staged through q.
                k0_2.h(builder, columnInfo.coveragesIndex);
            }
            builder.d(columnInfo.timestampIndex, object.getTimestamp());
            builder.B();
            // realmObject is the proxy created for the found row, so the caller gets the same
            // object that was cached.
            return realmObject;
        } else {
            // A hit here returns the cached object without writing any row.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                return (InsuranceContract2) cachedObject;
            }
            // Insert path: all scalar columns are staged but coverages is not. The row is created
            // by builder.x(), and the list is filled afterwards through the new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(realm.A(InsuranceContract2.class), flags);
            builder.t(columnInfo.idIndex, object.getId());
            builder.t(columnInfo.companyCodeIndex, object.getCompanyCode());
            builder.t(columnInfo.companyNameIndex, object.getCompanyName());
            builder.t(columnInfo.policyNumberIndex, object.getPolicyNumber());
            builder.t(columnInfo.contractorIndex, object.getContractor());
            builder.t(columnInfo.contractNameIndex, object.getContractName());
            builder.t(columnInfo.contractTypeIndex, object.getContractType());
            builder.t(columnInfo.contractStatusIndex, object.getContractStatus());
            builder.d(columnInfo.issueDateIndex, object.getIssueDate());
            builder.d(columnInfo.expireDateIndex, object.getExpireDate());
            builder.d(columnInfo.searchDateIndex, object.getSearchDate());
            builder.t(columnInfo.payCycleIndex, object.getPayCycle());
            builder.e(columnInfo.payAmountIndex, object.getPayAmount());
            builder.e(columnInfo.krwAmountIndex, object.getKrwAmount());
            builder.d(columnInfo.payEndDateIndex, object.getPayEndDate());
            builder.f(columnInfo.payCountIndex, object.getPayCount());
            builder.c(object.getIsVariable(), columnInfo.isVariableIndex);
            builder.c(object.getIsRenewable(), columnInfo.isRenewableIndex);
            builder.c(object.getIsUniversal(), columnInfo.isUniversalIndex);
            builder.t(columnInfo.currencyIndex, object.getCurrency());
            builder.d(columnInfo.timestampIndex, object.getTimestamp());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
            RealmSchema schema = realm.i;
            // As on the update path, the new proxy is built between objectContext.b(...) for the
            // new row and objectContext.a(). Here the column info comes from realm.i.d for
            // InsuranceContract2 rather than from the columnInfo argument, and a() is not in a
            // finally.
            objectContext.b(realm, row, schema.d(InsuranceContract2.class), false, Collections.emptyList());
            FPInsuranceContractRealmProxy realmObjectCopy = new FPInsuranceContractRealmProxy();
            objectContext.a();
            // The new object is cached before its coverages are copied, so any nested copy that
            // reaches this same source object gets the cached proxy instead of inserting a second
            // row.
            cache.put(object, realmObjectCopy);
            RealmList<Coverage> coveragesList = object.getCoverages();
            if (coveragesList != null) {
                RealmList<Coverage> coveragesRealmList = realmObjectCopy.getCoverages();
                // getCoverages on the new proxy opens its list column, and clear() runs before
                // appending, so the list holds exactly the source items in order.
                coveragesRealmList.clear();
                for (int i = 0; i < coveragesList.size(); i++) {
                    Coverage coveragesItem = coveragesList.get(i);
                    Coverage cachecoverages = (Coverage) cache.get(coveragesItem);
                    if (cachecoverages != null) {
                        coveragesRealmList.add(cachecoverages);
                    } else {
                        // The caller's update flag is passed on here, unlike the update path,
                        // which always passes true.
                        Coverage coverages = FPInsuranceCoverageRealmProxy.copyOrUpdate(realm, (FPInsuranceCoverageRealmProxy.FPInsuranceCoverageColumnInfo) schema.d(Coverage.class), coveragesItem, update, cache, flags);
                        coveragesRealmList.add(coverages);
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    @Override
    public final String toString() {
        // When RealmObject.s5(this) is false, no getter runs and the fixed text is returned.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        // The output starts with the stored table name and puts each field in its own braces with
        // commas between them, for example "FPInsuranceContract =
        // proxy[{id:A1},{companyCode:...},...]".
        StringBuilder stringBuilder = new StringBuilder("FPInsuranceContract = proxy[");
        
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
        
        stringBuilder.append("{policyNumber:");
        stringBuilder.append(getPolicyNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{contractor:");
        stringBuilder.append(getContractor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{contractName:");
        stringBuilder.append(getContractName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{contractType:");
        stringBuilder.append(getContractType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{contractStatus:");
        stringBuilder.append(getContractStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{issueDate:");
        stringBuilder.append(getIssueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{expireDate:");
        stringBuilder.append(getExpireDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{searchDate:");
        stringBuilder.append(getSearchDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{payCycle:");
        stringBuilder.append(getPayCycle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{payAmount:");
        stringBuilder.append(getPayAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{krwAmount:");
        stringBuilder.append(getKrwAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{payEndDate:");
        stringBuilder.append(getPayEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{payCount:");
        stringBuilder.append(getPayCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{isVariable:");
        stringBuilder.append(getIsVariable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{isRenewable:");
        stringBuilder.append(getIsRenewable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{isUniversal:");
        stringBuilder.append(getIsUniversal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{currency:");
        stringBuilder.append(getCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{coverages:");
        // The list is shown only by its size, so three coverages print as
        // {coverages:RealmList<FPInsuranceCoverage>[3]}. Calling getCoverages here also fills
        // coveragesList.
        stringBuilder.append("RealmList<FPInsuranceCoverage>[").append(getCoverages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        // timestamp is the last field, so no comma follows it, and this bracket closes the output.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Identity comes from proxyState.d.c.c, the table name from p() and the row index from
        // N(). Two proxies on the same row therefore share a hash even when built separately, and
        // editing a field never changes it.
        String realmName = this.proxyState.d.c.c;
        String tableName = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Each step multiplies by 31 and adds the next part. With both strings null and row index
        // 5, the result is 31*(31*17)=16337, then 31*16337+5=506452. The long index is folded by
        // xoring its halves, so 4294967297 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain InsuranceContract2 with identical values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        FPInsuranceContractRealmProxy aFPInsuranceContract = (FPInsuranceContractRealmProxy)o;

        String path = this.proxyState.d.c.c;
        String otherPath = aFPInsuranceContract.proxyState.d.c.c;
        // Comparisons run in order: the c.c strings (null equals null), d.g(), the version ids
        // from d.e, the table names and finally the row indexes. The first difference returns
        // false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.d.g() != aFPInsuranceContract.proxyState.d.g()) return false;
        // Because version ids are compared, two proxies on the same row can be unequal while
        // hashCode gives them the same value.
        if (!this.proxyState.d.e.getVersionID().equals(aFPInsuranceContract.proxyState.d.e.getVersionID())) return false;

        String tableName = this.proxyState.c.f().p();
        String otherTableName = aFPInsuranceContract.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides only when all earlier checks agree.
        return this.proxyState.c.N() == aFPInsuranceContract.proxyState.c.N();
    }
}
