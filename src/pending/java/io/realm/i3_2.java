/*
 * Maps the AccountRecord model onto the "FPBankAccount" table: fifteen properties, three of which
 * are lists linking to other record types. The nested a_2 resolves a column key per property, V2
 * binds each instance to a Realm, a row and that column info taken from a thread-local context,
 * and every getter and setter reads or writes through that row by column key. copyOrUpdate is the
 * entry point for storing a plain AccountRecord: it returns objects already in this Realm, looks
 * up an existing row by id when updating, and otherwise hands off to copy. copy and update walk
 * the three child lists through the child proxies' own copyOrUpdate, sharing one cache map so that
 * each source object yields one stored object. The static block builds the schema that a_2 reads
 * its column keys from.
 */
package io.realm;

import app.entity.AccountRecord;
import app.entity.BalanceRecord;
import app.entity.SavingRecord;
import app.entity.TransactionRecord;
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
 * Every accessor of AccountRecord is overridden here, so a caller holding this proxy never touches
 * the superclass fields.
 */
public final class i3_2 extends AccountRecord implements RealmObjectProxy {

    /**
     * Built once in the static block at the bottom; it declares the same fifteen properties, in
     * the same order, that a_2 looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned in V2 from the thread-local context and read by every accessor to turn a property
     * into a column key.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm (d), the row (c) and the flags b, e and f that every setter branches on; it
     * stays null until V2 runs.
     */
    public ProxyState<AccountRecord> proxyState;
    /**
     * Lazily cached by getBasics, and the same for the two list fields below, so repeated getter
     * calls hand back one RealmList instance per proxy.
     */
    public RealmList<SavingRecord> basicsRealmList;
    public RealmList<BalanceRecord> detailsRealmList;
    public RealmList<TransactionRecord> transactionsRealmList;

    /**
     * Column keys for the fifteen properties; one instance is shared by every proxy of this table
     * and is copied field by field through b.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long companyCodeIndex;
        public long companyNameIndex;
        public long accountNumberIndex;
        public long accountNameIndex;
        public long accountTypeIndex;
        public long accountStatusIndex;
        public long isMinusIndex;
        public long isForeignDepositIndex;
        public long isTransMemoAgreedIndex;
        public long searchDateIndex;
        public long basicsIndex;
        public long detailsIndex;
        public long transactionsIndex;
        public long timestampIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 15 matches the number of column keys filled in below and the property count
            // passed to the schema builder in the static block.
            super(15, true);
            // Each lookup below passes the property name twice and stores the returned key; the
            // order follows the declaration order in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPBankAccount");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.companyCodeIndex = this.a("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = this.a("companyName", "companyName", objectSchemaInfo);
            this.accountNumberIndex = this.a("accountNumber", "accountNumber", objectSchemaInfo);
            this.accountNameIndex = this.a("accountName", "accountName", objectSchemaInfo);
            this.accountTypeIndex = this.a("accountType", "accountType", objectSchemaInfo);
            this.accountStatusIndex = this.a("accountStatus", "accountStatus", objectSchemaInfo);
            this.isMinusIndex = this.a("isMinus", "isMinus", objectSchemaInfo);
            this.isForeignDepositIndex = this.a("isForeignDeposit", "isForeignDeposit", objectSchemaInfo);
            this.isTransMemoAgreedIndex = this.a("isTransMemoAgreed", "isTransMemoAgreed", objectSchemaInfo);
            this.searchDateIndex = this.a("searchDate", "searchDate", objectSchemaInfo);
            this.basicsIndex = this.a("basics", "basics", objectSchemaInfo);
            this.detailsIndex = this.a("details", "details", objectSchemaInfo);
            this.transactionsIndex = this.a("transactions", "transactions", objectSchemaInfo);
            this.timestampIndex = this.a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance to another; a new column needs a line here as
         * well as a field and a lookup in the constructor, or the copied info would keep a stale
         * key.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing column info of another table throws
            // ClassCastException here.
            a_2 src = (a_2) other;
            a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = src.idIndex;
            dstInfo.companyCodeIndex = src.companyCodeIndex;
            dstInfo.companyNameIndex = src.companyNameIndex;
            dstInfo.accountNumberIndex = src.accountNumberIndex;
            dstInfo.accountNameIndex = src.accountNameIndex;
            dstInfo.accountTypeIndex = src.accountTypeIndex;
            dstInfo.accountStatusIndex = src.accountStatusIndex;
            dstInfo.isMinusIndex = src.isMinusIndex;
            dstInfo.isForeignDepositIndex = src.isForeignDepositIndex;
            dstInfo.isTransMemoAgreedIndex = src.isTransMemoAgreedIndex;
            dstInfo.searchDateIndex = src.searchDateIndex;
            dstInfo.basicsIndex = src.basicsIndex;
            dstInfo.detailsIndex = src.detailsIndex;
            dstInfo.transactionsIndex = src.transactionsIndex;
            dstInfo.timestampIndex = src.timestampIndex;
        }
    }

    /**
     * Only copy and copyOrUpdate create proxies here, and they do it between threadContext.b(...)
     * and threadContext.a(), so the context V2 reads holds the target row at that moment.
     */
    public i3_2() {
        // proxyState has no initializer in this class, so it must already have been set through V2
        // before this line, or the call throws NullPointerException.
        this.proxyState.b();
    }

    /**
     * Binds this proxy to the row described by the current thread's context; it runs at most once
     * per instance because of the null check.
     */
    @Override
    public final void V2() {
        // A second call returns right away, so a proxy already bound to a row can't be rebound to
        // whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, which is why the callers set it right before construction
        // and reset it right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    /**
     * Each getter follows this pattern: call proxyState.d.b(), then read the row proxyState.c at
     * the column key stored in columnInfo; the string, boolean and date getters below differ only
     * in the row method used.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getId() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    /**
     * When proxyState.b is true the method returns without writing and without a null check, so on
     * that path the id is supplied by the object builder in copy or update.
     */
    @Override
    public final void setId(String value) {
        // the primary key may only be written while the object is being created
        if (!this.proxyState.b) {
            throw android.support.v4.media.a_2.g(this.proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getCompanyCode() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyCodeIndex);
    }

    /**
     * Each non-null string setter has two write paths: when proxyState.b is false it checks the
     * Realm, rejects null and writes straight into the row; when b and e are both true it rejects
     * null and writes through the row's table at the row's key. When b is true and e is false the
     * call silently does nothing.
     */
    @Override
    public final void setCompanyCode(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            // The null check runs before any write, so a rejected value leaves the column
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            this.proxyState.c.e(this.columnInfo.companyCodeIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            // The table-level write addresses the row by row.N(), the same key equals and hashCode
            // compare.
            row.f().G(this.columnInfo.companyCodeIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getCompanyName() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.companyNameIndex);
    }

    /**
     * Same two write paths and the same silent no-op case as setCompanyCode, for the companyName
     * column.
     */
    @Override
    public final void setCompanyName(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            this.proxyState.c.e(this.columnInfo.companyNameIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.f().G(this.columnInfo.companyNameIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getAccountNumber() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.accountNumberIndex);
    }

    /**
     * Same pattern as setCompanyCode for accountNumber; a null value throws on either write path.
     */
    @Override
    public final void setAccountNumber(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountNumber' to null.");
            }
            this.proxyState.c.e(this.columnInfo.accountNumberIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountNumber' to null.");
            }
            row.f().G(this.columnInfo.accountNumberIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getAccountName() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.accountNameIndex);
    }

    @Override
    public final void setAccountName(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
            }
            this.proxyState.c.e(this.columnInfo.accountNameIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
            }
            row.f().G(this.columnInfo.accountNameIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getAccountType() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.accountTypeIndex);
    }

    /**
     * Same pattern as setCompanyCode for accountType.
     */
    @Override
    public final void setAccountType(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
            }
            this.proxyState.c.e(this.columnInfo.accountTypeIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
            }
            row.f().G(this.columnInfo.accountTypeIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getAccountStatus() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.accountStatusIndex);
    }

    /**
     * Same pattern as setCompanyCode for accountStatus.
     */
    @Override
    public final void setAccountStatus(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
            }
            this.proxyState.c.e(this.columnInfo.accountStatusIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
            }
            row.f().G(this.columnInfo.accountStatusIndex, row.N(), value);
        }
    }

    /**
     * The three boolean getters read through row method l instead of the string reader; there is
     * no null case for a primitive column.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isMinus() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isMinusIndex);
    }

    /**
     * Like the string setters but with no null check, since a primitive boolean can't be null; row
     * method h writes it directly and table method A writes it by row key.
     */
    @Override
    public final void setMinus(boolean value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isMinusIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isMinusIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean isForeignDeposit() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isForeignDepositIndex);
    }

    /**
     * Same as setMinus, for isForeignDeposit.
     */
    @Override
    public final void setForeignDeposit(boolean value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isForeignDepositIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isForeignDepositIndex, row.N(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean isTransMemoAgreed() {
        this.proxyState.d.b();
        return this.proxyState.c.l(this.columnInfo.isTransMemoAgreedIndex);
    }

    /**
     * Same as setMinus, for isTransMemoAgreed.
     */
    @Override
    public final void setTransMemoAgreed(boolean value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.h(this.columnInfo.isTransMemoAgreedIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().A(this.columnInfo.isTransMemoAgreedIndex, row.N(), value);
        }
    }

    /**
     * Dates come back through row method q; the column is declared non-nullable in the static
     * block.
     */
    @SuppressWarnings("cast")
    @Override
    public final Date getSearchDate() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.searchDateIndex);
    }

    /**
     * Dates follow the string-setter pattern: null is rejected on both write paths, row method K
     * writes directly and table method B writes by row key.
     */
    @Override
    public final void setSearchDate(Date value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }
            this.proxyState.c.K(this.columnInfo.searchDateIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
            }
            row.f().B(this.columnInfo.searchDateIndex, row.N(), value);
        }
    }

    /**
     * The first call wraps the row's OsList for the basics column in a RealmList and caches it;
     * later calls return that cached wrapper after the same Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<SavingRecord> getBasics() {
        this.proxyState.d.b();
        // The cache check comes after proxyState.d.b(), so even a cached list is only returned
        // once that call has gone through.
        if (this.basicsRealmList != null) {
            return this.basicsRealmList;
        }
        OsList osList = this.proxyState.c.o(this.columnInfo.basicsIndex);
        this.basicsRealmList = new RealmList<>(this.proxyState.d, osList, SavingRecord.class);
        return this.basicsRealmList;
    }

    /**
     * Replaces the basics links with the given list. When proxyState.b is true it returns early if
     * e is false or if "basics" is in the excluded set f, and rebuilds the list when value.J() is
     * false; the write itself then runs on every path that gets past those checks.
     */
    @Override
    public final void setBasics(RealmList<SavingRecord> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            // f is the excluded-fields set that copyOrUpdate passes to the thread context; the
            // contexts built in this class pass an empty list, so this check never skips there.
            if (this.proxyState.f.contains("basics")) {
                return;
            }
            // The rebuild keeps null entries and items that are already proxies as they are; only
            // other items are swapped for the result of realm.q.
            if (value != null && !value.J()) {
                // unmanaged items are passed through the Realm before they are linked
                Realm realm = (Realm) this.proxyState.d;
                RealmList<SavingRecord> original = value;
                value = new RealmList<>();
                for (SavingRecord item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.q(item);
                    }
                    value.add(item);
                }
            }
        }
        // From here on the loops cast every item to RealmObjectProxy, which the rebuild above
        // provides for non-null items on the proxyState.b path.
        this.proxyState.d.b();
        OsList osList = this.proxyState.c.o(this.columnInfo.basicsIndex);
        // When the new list has the same length as the stored one, the items are written position
        // by position into the existing list; otherwise osList.J() runs first. For example, 3 new
        // items against 3 stored ones take this branch, while 3 against 5 take the else branch.
        if (value != null && value.size() == osList.X()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                SavingRecord item = value.get(i);
                this.proxyState.a(item);
                // The loop index advances by the value the helper returns rather than by i++, so
                // the loop only moves forward as that helper reports.
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).E4().c, osList, i, i, 1);
            }
        } else {
            osList.J();
            // A null value is handled only here: it fails the size test above, reaches osList.J(),
            // and then returns without adding anything.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; ) {
                SavingRecord item = value.get(i);
                this.proxyState.a(item);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) item).E4().c, osList, i, 1);
            }
        }
    }

    /**
     * Same lazy wrapping and caching as getBasics, for the details list of BalanceRecord.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<BalanceRecord> getDetails() {
        this.proxyState.d.b();
        if (this.detailsRealmList != null) {
            return this.detailsRealmList;
        }
        OsList osList = this.proxyState.c.o(this.columnInfo.detailsIndex);
        this.detailsRealmList = new RealmList<>(this.proxyState.d, osList, BalanceRecord.class);
        return this.detailsRealmList;
    }

    /**
     * Mirrors setBasics for the details column, with "details" as the excluded-field name checked
     * against proxyState.f.
     */
    @Override
    public final void setDetails(RealmList<BalanceRecord> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            if (this.proxyState.f.contains("details")) {
                return;
            }
            if (value != null && !value.J()) {
                // unmanaged items are passed through the Realm before they are linked
                Realm realm = (Realm) this.proxyState.d;
                RealmList<BalanceRecord> original = value;
                value = new RealmList<>();
                for (BalanceRecord item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.q(item);
                    }
                    value.add(item);
                }
            }
        }
        this.proxyState.d.b();
        OsList osList = this.proxyState.c.o(this.columnInfo.detailsIndex);
        // Same size test as in setBasics: equal lengths take the position-by-position path,
        // anything else or null goes through osList.J() first.
        if (value != null && value.size() == osList.X()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                BalanceRecord item = value.get(i);
                this.proxyState.a(item);
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).E4().c, osList, i, i, 1);
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; ) {
                BalanceRecord item = value.get(i);
                this.proxyState.a(item);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) item).E4().c, osList, i, 1);
            }
        }
    }

    /**
     * Same lazy wrapping and caching as getBasics, for the transactions list of TransactionRecord.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<TransactionRecord> getTransactions() {
        this.proxyState.d.b();
        if (this.transactionsRealmList != null) {
            return this.transactionsRealmList;
        }
        OsList osList = this.proxyState.c.o(this.columnInfo.transactionsIndex);
        this.transactionsRealmList = new RealmList<>(this.proxyState.d, osList, TransactionRecord.class);
        return this.transactionsRealmList;
    }

    /**
     * Mirrors setBasics for the transactions column, with "transactions" as the excluded-field
     * name.
     */
    @Override
    public final void setTransactions(RealmList<TransactionRecord> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.e) {
                return;
            }
            if (this.proxyState.f.contains("transactions")) {
                return;
            }
            if (value != null && !value.J()) {
                // unmanaged items are passed through the Realm before they are linked
                Realm realm = (Realm) this.proxyState.d;
                RealmList<TransactionRecord> original = value;
                value = new RealmList<>();
                for (TransactionRecord item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.q(item);
                    }
                    value.add(item);
                }
            }
        }
        this.proxyState.d.b();
        OsList osList = this.proxyState.c.o(this.columnInfo.transactionsIndex);
        // Same size test as in setBasics: equal lengths take the position-by-position path,
        // anything else or null goes through osList.J() first.
        if (value != null && value.size() == osList.X()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                TransactionRecord item = value.get(i);
                this.proxyState.a(item);
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).E4().c, osList, i, i, 1);
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; ) {
                TransactionRecord item = value.get(i);
                this.proxyState.a(item);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) item).E4().c, osList, i, 1);
            }
        }
    }

    /**
     * Read like searchDate, through row method q at the timestamp column key.
     */
    @SuppressWarnings("cast")
    @Override
    public final Date getTimestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    /**
     * Same null rejection and two write paths as setSearchDate.
     */
    @Override
    public final void setTimestamp(Date value) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, value);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(this.columnInfo.timestampIndex, row.N(), value);
        }
    }

    /**
     * Exposes the proxy state; copyOrUpdate reads the Realm from it and the list setters read each
     * item's row from it.
     */
    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they share the Realm path, the result of g(), the version ID, the
     * table name and the row key; an object of any other class, including a subclass, is never
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            i3_2 that = (i3_2) o;
            BaseRealm ast = this.proxyState.d;
            BaseRealm bst = that.proxyState.d;
            // The path strings may be null; the test treats two nulls as equal and null against
            // non-null as different.
            String ap = ast.c.c;
            String bp = bst.c.c;
            if (ap == null ? bp != null : !ap.equals(bp)) {
                return false;
            } else if (ast.g() != bst.g()) {
                return false;
            } else if (!ast.e.getVersionID().equals(bst.e.getVersionID())) {
                return false;
            } else {
                String aTableName = this.proxyState.c.f().p();
                String bTableName = that.proxyState.c.f().p();
                if (aTableName == null ? bTableName != null : !aTableName.equals(bTableName)) {
                    return false;
                } else {
                    // Once Realm and table agree, the row key alone decides equality.
                    return this.proxyState.c.N() == that.proxyState.c.N();
                }
            }
        }
    }

    /**
     * Combines the Realm path, table name and row key with the usual 17/31 scheme; equal objects
     * share all three, so they also share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.d.c.c;
        String tableName = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.N();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits: for key 0x1_0000_0002 the shift gives 1, the XOR
        // gives 0x1_0000_0003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Builds a one-line dump of all fifteen properties in schema order; lists show only their
     * element type name and size, not their contents.
     */
    @Override
    public final String toString() {
        // When g2_2.s5(this) returns false the method stops here, so none of the getters below are
        // called.
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FPBankAccount = proxy[");
        sb.append("{id:").append(this.getId()).append("}");
        sb.append(",");
        sb.append("{companyCode:").append(this.getCompanyCode()).append("}");
        sb.append(",");
        sb.append("{companyName:").append(this.getCompanyName()).append("}");
        sb.append(",");
        sb.append("{accountNumber:").append(this.getAccountNumber()).append("}");
        sb.append(",");
        sb.append("{accountName:").append(this.getAccountName()).append("}");
        sb.append(",");
        sb.append("{accountType:").append(this.getAccountType()).append("}");
        sb.append(",");
        sb.append("{accountStatus:").append(this.getAccountStatus()).append("}");
        sb.append(",");
        sb.append("{isMinus:").append(this.isMinus()).append("}");
        sb.append(",");
        sb.append("{isForeignDeposit:").append(this.isForeignDeposit()).append("}");
        sb.append(",");
        sb.append("{isTransMemoAgreed:").append(this.isTransMemoAgreed()).append("}");
        sb.append(",");
        sb.append("{searchDate:").append(this.getSearchDate()).append("}");
        sb.append(",");
        sb.append("{basics:");
        // The type names printed here match the link targets declared in the static block.
        sb.append("RealmList<FPBankAccountBasic>[").append(this.getBasics().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{details:");
        sb.append("RealmList<FPBankAccountDetail>[").append(this.getDetails().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{transactions:");
        sb.append("RealmList<FPBankTransaction>[").append(this.getTransactions().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{timestamp:").append(this.getTimestamp()).append("}");
        return sb.append("]").toString();
    }

    /**
     * Returns an AccountRecord stored in this Realm for the given object. Proxies that already
     * belong to this Realm come back unchanged, objects found in the cache come back as their
     * cached copy, and otherwise the method either updates the row whose id matches (when update
     * is true) or creates a new row through copy.
     */
    public static AccountRecord copyOrUpdate(Realm realm, a_2 columnInfo, AccountRecord object, boolean update, HashMap cache, Set excludeFields) {
        // The ownership checks apply only to proxies for which g2_2.r5 returns false, and only
        // when the proxy carries a Realm.
        if (object instanceof RealmObjectProxy && !g2_2.r5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.E4().d != null) {
                BaseRealm realm1 = realmObjectProxy.E4().d;
                // A proxy from a Realm with a different b value is refused outright; a proxy with
                // the same b but a different path falls through and is copied like a plain object.
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm1.c.c.equals(realm.c.c)) {
                    // already managed by this Realm
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cache maps source objects to their stored copies for the whole copy tree, so an
        // object reached twice through child lists is stored once.
        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            return (AccountRecord) proxy;
        } else {
            i3_2 realmObject = null;
            boolean canUpdate = update;
            // Only an update looks for an existing row; a plain copy always makes a new one.
            if (canUpdate) {
                Table table = realm.A(AccountRecord.class);
                // The existing row is found by the id column alone, the only column declared with
                // a true third flag in the static block.
                long rowKey = table.g(columnInfo.idIndex, object.getId());
                // A key of -1 means no row has this id, so the call falls back to copy. For
                // example, with update true and id "A1" absent, copy runs with update still true,
                // and the child records are copied or updated with that flag.
                if (rowKey == -1L) {
                    canUpdate = false;
                } else {
                    // The context holds the found row only while the proxy is constructed, so V2
                    // binds the new proxy to it.
                    try {
                        threadContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                        realmObject = new i3_2();
                        // The proxy is cached before update runs, so child records that point back
                        // at this object resolve to it instead of looping.
                        cache.put(object, realmObject);
                    } finally {
                        // The finally block resets the thread context even if construction throws,
                        // so a later proxy can't pick up this row.
                        threadContext.a();
                    }
                }
            }

            // The original update flag, not canUpdate, is what copy receives.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, excludeFields) : copy(realm, columnInfo, object, update, cache, excludeFields);
        }
    }

    /**
     * Inserts a new row holding all scalar columns of newObject, wraps it in a proxy, and then
     * fills the three link lists by storing each child through its own proxy class.
     */
    static AccountRecord copy(Realm realm, a_2 columnInfo, AccountRecord newObject, boolean update, HashMap cache, Set excludeFields) {
        // Checked again here because copy can be reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountRecord) cachedRealmObject;
        } else {
            Table table = realm.A(AccountRecord.class);
            // The builder receives excludeFields together with the table; only scalar columns go
            // into it, and the lists are filled after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.t(columnInfo.idIndex, newObject.getId());
            builder.t(columnInfo.companyCodeIndex, newObject.getCompanyCode());
            builder.t(columnInfo.companyNameIndex, newObject.getCompanyName());
            builder.t(columnInfo.accountNumberIndex, newObject.getAccountNumber());
            builder.t(columnInfo.accountNameIndex, newObject.getAccountName());
            builder.t(columnInfo.accountTypeIndex, newObject.getAccountType());
            builder.t(columnInfo.accountStatusIndex, newObject.getAccountStatus());
            builder.c(newObject.isMinus(), columnInfo.isMinusIndex);
            builder.c(newObject.isForeignDeposit(), columnInfo.isForeignDepositIndex);
            builder.c(newObject.isTransMemoAgreed(), columnInfo.isTransMemoAgreedIndex);
            builder.d(columnInfo.searchDateIndex, newObject.getSearchDate());
            builder.d(columnInfo.timestampIndex, newObject.getTimestamp());
            // x() produces the new row that the proxy below is bound to.
            UncheckedRow row = builder.x();
            // Unlike copyOrUpdate, the context here is built from the Realm schema's column info
            // for AccountRecord rather than from the columnInfo argument.
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            k2_2 schema = realm.i;
            threadContext.b(realm, row, schema.d(AccountRecord.class), false, Collections.emptyList());
            i3_2 realmObjectCopy = new i3_2();
            threadContext.a();
            // Cached before the children are copied, so a child that refers back to this object
            // finds this copy.
            cache.put(newObject, realmObjectCopy);

            // A null source list is skipped and leaves the new row's list as it was created; a
            // non-null one is cleared and then filled in source order.
            RealmList<SavingRecord> basicsList = newObject.getBasics();
            if (basicsList != null) {
                RealmList<SavingRecord> basicsRealmList = realmObjectCopy.getBasics();
                basicsRealmList.clear();

                for (int i = 0; i < basicsList.size(); ++i) {
                    SavingRecord basicsItem = basicsList.get(i);
                    // Children already stored during this copy are reused from the cache instead
                    // of being stored a second time.
                    SavingRecord cachebasics = (SavingRecord) cache.get(basicsItem);
                    if (cachebasics != null) {
                        basicsRealmList.add(cachebasics);
                    } else {
                        // The parent's update flag is passed on, so children follow the same
                        // copy-or-update choice as the parent.
                        basicsRealmList.add(e3_2.copyOrUpdate(realm, (e3_2.a_2) schema.d(SavingRecord.class), basicsItem, update, cache, excludeFields));
                    }
                }
            }

            RealmList<BalanceRecord> detailsList = newObject.getDetails();
            if (detailsList != null) {
                RealmList<BalanceRecord> detailsRealmList = realmObjectCopy.getDetails();
                detailsRealmList.clear();

                for (int i = 0; i < detailsList.size(); ++i) {
                    BalanceRecord detailsItem = detailsList.get(i);
                    BalanceRecord cachedetails = (BalanceRecord) cache.get(detailsItem);
                    if (cachedetails != null) {
                        detailsRealmList.add(cachedetails);
                    } else {
                        detailsRealmList.add(g3_2.copyOrUpdate(realm, (g3_2.a_2) schema.d(BalanceRecord.class), detailsItem, update, cache, excludeFields));
                    }
                }
            }

            RealmList<TransactionRecord> transactionsList = newObject.getTransactions();
            if (transactionsList != null) {
                RealmList<TransactionRecord> transactionsRealmList = realmObjectCopy.getTransactions();
                transactionsRealmList.clear();

                for (int i = 0; i < transactionsList.size(); ++i) {
                    TransactionRecord transactionsItem = transactionsList.get(i);
                    TransactionRecord cachetransactions = (TransactionRecord) cache.get(transactionsItem);
                    if (cachetransactions != null) {
                        transactionsRealmList.add(cachetransactions);
                    } else {
                        transactionsRealmList.add(m3_2.copyOrUpdate(realm, (m3_2.a_2) schema.d(TransactionRecord.class), transactionsItem, update, cache, excludeFields));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Overwrites the row behind realmObject with the values of newObject and returns realmObject;
     * the row was located by id in copyOrUpdate, which already cached the proxy.
     */
    static AccountRecord update(Realm realm, a_2 columnInfo, AccountRecord realmObject, AccountRecord newObject, HashMap cache, Set excludeFields) {
        // All columns, lists included, are staged on one builder and written together by B() at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(realm.A(AccountRecord.class), excludeFields);
        builder.t(columnInfo.idIndex, newObject.getId());
        builder.t(columnInfo.companyCodeIndex, newObject.getCompanyCode());
        builder.t(columnInfo.companyNameIndex, newObject.getCompanyName());
        builder.t(columnInfo.accountNumberIndex, newObject.getAccountNumber());
        builder.t(columnInfo.accountNameIndex, newObject.getAccountName());
        builder.t(columnInfo.accountTypeIndex, newObject.getAccountType());
        builder.t(columnInfo.accountStatusIndex, newObject.getAccountStatus());
        builder.c(newObject.isMinus(), columnInfo.isMinusIndex);
        builder.c(newObject.isForeignDeposit(), columnInfo.isForeignDepositIndex);
        builder.c(newObject.isTransMemoAgreed(), columnInfo.isTransMemoAgreedIndex);
        builder.d(columnInfo.searchDateIndex, newObject.getSearchDate());
        // Each non-null list is rebuilt as a new RealmList of stored children and handed to the
        // builder whole; a null list goes to k0_2.h with that column key instead.
        RealmList<SavingRecord> basicsList = newObject.getBasics();
        k2_2 schema = realm.i;
        if (basicsList != null) {
            RealmList<SavingRecord> basicsManagedCopy = new RealmList<>();

            for (int i = 0; i < basicsList.size(); ++i) {
                SavingRecord basicsItem = basicsList.get(i);
                SavingRecord cachebasics = (SavingRecord) cache.get(basicsItem);
                if (cachebasics != null) {
                    basicsManagedCopy.add(cachebasics);
                } else {
                    // Children here are always passed update true, whatever flag the top-level
                    // call received.
                    SavingRecord basicsManagedItem = e3_2.copyOrUpdate(realm, (e3_2.a_2) schema.d(SavingRecord.class), basicsItem, true, cache, excludeFields);
                    basicsManagedCopy.add(basicsManagedItem);
                }
            }

            // The whole list is written in one builder call, in the source list's order.
            builder.q(columnInfo.basicsIndex, basicsManagedCopy);
        } else {
            k0_2.h(builder, columnInfo.basicsIndex);
        }

        // Same rebuild as basics, using g3_2 and its column info for BalanceRecord children.
        RealmList<BalanceRecord> detailsList = newObject.getDetails();
        RealmList<BalanceRecord> detailsManagedCopy;
        if (detailsList != null) {
            detailsManagedCopy = new RealmList<>();

            for (int i = 0; i < detailsList.size(); ++i) {
                BalanceRecord detailsItem = detailsList.get(i);
                BalanceRecord cachedetails = (BalanceRecord) cache.get(detailsItem);
                if (cachedetails != null) {
                    detailsManagedCopy.add(cachedetails);
                } else {
                    BalanceRecord detailsManagedItem = g3_2.copyOrUpdate(realm, (g3_2.a_2) schema.d(BalanceRecord.class), detailsItem, true, cache, excludeFields);
                    detailsManagedCopy.add(detailsManagedItem);
                }
            }

            builder.q(columnInfo.detailsIndex, detailsManagedCopy);
        } else {
            k0_2.h(builder, columnInfo.detailsIndex);
        }

        // Same rebuild as basics, using m3_2 and its column info for TransactionRecord children.
        RealmList<TransactionRecord> transactionsList = newObject.getTransactions();
        RealmList<TransactionRecord> transactionsManagedCopy;
        if (transactionsList != null) {
            transactionsManagedCopy = new RealmList<>();

            for (int i = 0; i < transactionsList.size(); ++i) {
                TransactionRecord transactionsItem = transactionsList.get(i);
                TransactionRecord cachetransactions = (TransactionRecord) cache.get(transactionsItem);
                if (cachetransactions != null) {
                    transactionsManagedCopy.add(cachetransactions);
                } else {
                    TransactionRecord transactionsManagedItem = m3_2.copyOrUpdate(realm, (m3_2.a_2) schema.d(TransactionRecord.class), transactionsItem, true, cache, excludeFields);
                    transactionsManagedCopy.add(transactionsManagedItem);
                }
            }

            builder.q(columnInfo.transactionsIndex, transactionsManagedCopy);
        } else {
            k0_2.h(builder, columnInfo.transactionsIndex);
        }

        // timestamp is staged last, after the lists, but before B(), so it is written in the same
        // builder call as every other column.
        builder.d(columnInfo.timestampIndex, newObject.getTimestamp());
        // B() writes the staged values; the builder was created with excludeFields, which
        // copyOrUpdate passes through from its caller.
        builder.B();
        // The returned object is the proxy created in copyOrUpdate, not a new one, so callers
        // holding it see the updated row.
        return realmObject;
    }

    static {
        // The name "FPBankAccount" and the count 15 must agree with the a_2 constructor, which
        // reads its column keys from this schema by the same names.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "FPBankAccount", false, 15, 0);
        // Only id passes true as the third flag; every scalar property passes true as the fourth.
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("companyCode", RealmFieldType.STRING, false, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.b("accountNumber", RealmFieldType.STRING, false, true);
        builder.b("accountName", RealmFieldType.STRING, false, true);
        builder.b("accountType", RealmFieldType.STRING, false, true);
        builder.b("accountStatus", RealmFieldType.STRING, false, true);
        builder.b("isMinus", RealmFieldType.BOOLEAN, false, true);
        builder.b("isForeignDeposit", RealmFieldType.BOOLEAN, false, true);
        builder.b("isTransMemoAgreed", RealmFieldType.BOOLEAN, false, true);
        builder.b("searchDate", RealmFieldType.DATE, false, true);
        // The three list properties name their target tables here; those names are also printed by
        // toString.
        builder.a("basics", RealmFieldType.LIST, "FPBankAccountBasic");
        builder.a("details", RealmFieldType.LIST, "FPBankAccountDetail");
        builder.a("transactions", RealmFieldType.LIST, "FPBankTransaction");
        // timestamp is declared after the lists, matching its position in a_2 and in toString.
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        // The finished schema is stored in the static field once, when the class is initialised.
        schemaInfo = builder.c();
    }
}
