/*
 * Backs a CardCompany object with a stored row: each getter reads one column of the row held in
 * proxyState, each setter writes it, and the three list properties are exposed as RealmLists over
 * the row's link lists. realm$injectObjectContext must run before any accessor, because it fills
 * columnInfo and proxyState, and columnInfo supplies the column index that every accessor uses.
 * Setters take one of two paths, chosen by proxyState.b: a guarded path that may skip the write or
 * rebuild list input first, and a direct path. Equality and hashing come from the realm path, the
 * table name and the row key, not from field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.model.payment.CardBill2;
import app.model.payment.CardCompany;
import app.model.payment.CreditCard;
import app.model.payment.PayDueRecord;

import java.util.Date;

/**
 * Proxy subclass of CardCompany whose accessors are overridden so that reads and writes go to the
 * stored row instead of the inherited fields.
 */
@SuppressWarnings("all")
public final class FPCardRealmProxy extends CardCompany implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and describes the seven properties this proxy
     * expects.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Cast from the injected context; stays null until realm$injectObjectContext has run, so any
     * accessor called earlier throws NullPointerException.
     */
    public FPCardColumnInfo columnInfo;
    public ProxyState<CardCompany> proxyState;
    /**
     * The three lists are cached on first read and then reused, so each getter returns the same
     * RealmList instance on later calls.
     */
    public RealmList<CardBill2> billsList;
    public RealmList<CreditCard> accountsList;
    public RealmList<PayDueRecord> paymentsList;

    public FPCardRealmProxy() {
        proxyState.b();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when already injected, so repeated calls keep the first context rather
        // than overwriting it.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cast requires that the context was prepared with column info for this exact schema;
        // any other ColumnInfo type throws ClassCastException here.
        this.columnInfo = (FPCardColumnInfo) context.c;
        this.proxyState = new ProxyState<CardCompany>(this);
        // All four proxyState fields are copied from the same context, which keeps the realm, the
        // row and the two flags consistent with each other.
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$companyCode() {
        // The same call on the realm comes before every read and direct-path write in this class.
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.companyCodeIndex);
    }

    @Override
    public final void realmSet$companyCode(String value) {
        // On the proxyState.b path the call is silently ignored; on any other path changing
        // companyCode always throws.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // 主键不允许修改
        throw android.support.v4.media.a_2.g(proxyState.d,
                "Primary key field 'companyCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$companyName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.companyNameIndex);
    }

    @Override
    public final void realmSet$companyName(String value) {
        // The guarded path writes through row.f() using the row key from row.N(), and skips the
        // write entirely when proxyState.e is false.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // companyName is declared non-nullable in the schema, so null is rejected on both
            // paths before anything is written.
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
    public final RealmList<CreditCard> realmGet$cards() {
        // proxyState会在realm$injectObjectContext()初始化。然后拿到这个列表的下标。
        proxyState.d.b();
        // 列表已创建则直接返回
        if (accountsList != null) { return accountsList; }
        // The list is built over the accounts column, which is what the schema names the property
        // behind realmGet$cards.
        OsList osList = proxyState.c.o(columnInfo.accountsIndex);

        accountsList = new RealmList<>(proxyState.d, osList, CreditCard.class);

        return accountsList;
    }

    @Override
    public final void realmSet$cards(RealmList<CreditCard> value) {
        // On the guarded path the write is skipped when proxyState.e is false or when proxyState.f
        // contains "accounts"; otherwise unmanaged input is rebuilt before the common write below.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("accounts")) {
                return;
            }
            // value不为null，且RealmList未被管理
            if (value != null && !value.J()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<CreditCard> accounts = new RealmList<CreditCard>();

                // 检测value列表中的每一个元素是否被管理，
                for (CreditCard item : value) {
                    CreditCard object = item;
                    // Null entries and existing proxies are kept as they are; only plain
                    // CreditCard instances are passed through realm.q.
                    if (object == null || object instanceof RealmObjectProxy) {
                        // 被管理（或为null）就直接加入ManagedList
                        accounts.add(object);
                    } else {
                        // 未被管理则先复制到Realm，再加入ManagedList
                        accounts.add(realm.q(object));
                    }
                }
                // The rebuilt list replaces the caller's argument, so the caller's RealmList is
                // never modified.
                value = accounts;
            }
        }

        proxyState.d.b();
        OsList osList = proxyState.c.o(columnInfo.accountsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For example, a 3-element value compared against a list for which osList.X() returns 2
        // takes this branch, while a 3-element value against 3 takes the else branch. A null value
        // clears the list with osList.J() and returns.
        if (value == null || objects != osList.X()) {// 如果value和oslist的元素个数对不上，则直接从头开始替换
            osList.J();
            if (value == null) {
                return;
            }
            // The loop has no increment of its own: i advances only through the helper's return
            // value, so the helper must return a larger index for the loop to end.
            for (int i = 0; i < objects; ) {
                CreditCard linkedObject = value.get(i);
                // Each element is checked before it is linked, so a mismatched or unmanaged
                // element throws partway through, after the list has already been cleared.
                proxyState.checkValidObject(linkedObject);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1);
            }
        } else { // 个数一致则逐个替换
            for (int i = 0; i < objects; ) {
                CreditCard linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Here the same index i is passed as both source and target position, which keeps
                // element order identical when the counts already match.
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1);
            }
        }
    }

    @Override
    public final RealmList<PayDueRecord> realmGet$payments() {
        proxyState.d.b();
        if (paymentsList != null) { return paymentsList; }
        OsList osList = proxyState.c.o(columnInfo.paymentsIndex);

        paymentsList = new RealmList<>(proxyState.d, osList, PayDueRecord.class);

        return paymentsList;
    }

    @Override
    public final void realmSet$payments(RealmList<PayDueRecord> value) {
        // Same guarded logic as realmSet$cards, but the skip check looks for "payments" in
        // proxyState.f.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("payments")) {
                return;
            }
            if (value != null && !value.J()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<PayDueRecord> payments = new RealmList<PayDueRecord>();

                for (PayDueRecord item : value) {
                    PayDueRecord object = item;
                    if (object == null || object instanceof RealmObjectProxy) {
                        payments.add(object);
                    } else {
                        payments.add(realm.q(object));
                    }
                }
                value = payments;
            }
        }

        proxyState.d.b();
        OsList osList = proxyState.c.o(columnInfo.paymentsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same two-branch write as the accounts list: clear and append when the counts differ or
        // value is null, otherwise write position by position.
        if (value == null || objects != osList.X()) {
            osList.J();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ) {
                PayDueRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1);
            }
        } else {
            for (int i = 0; i < objects; ) {
                PayDueRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1);
            }
        }
    }

    @Override
    public final RealmList<CardBill2> realmGet$bills() {
        proxyState.d.b();
        if (billsList != null) { return billsList; }
        OsList osList = proxyState.c.o(columnInfo.billsIndex);

        billsList = new RealmList<>(proxyState.d, osList, CardBill2.class);

        return billsList;
    }

    @Override
    public final void realmSet$bills(RealmList<CardBill2> value) {
        // Same guarded logic as the other list setters, with "bills" as the name checked in
        // proxyState.f.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("bills")) {
                return;
            }
            if (value != null && !value.J()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<CardBill2> bills = new RealmList<CardBill2>();

                for (CardBill2 item : value) {
                    CardBill2 object = item;
                    if (object == null || object instanceof RealmObjectProxy) {
                        bills.add(object);
                    } else {
                        bills.add(realm.q(object));
                    }
                }
                value = bills;
            }
        }

        proxyState.d.b();
        OsList osList = proxyState.c.o(columnInfo.billsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Clear-and-append when the counts differ or value is null, otherwise write in place; a
        // null value leaves the list cleared.
        if (value == null || objects != osList.X()) {
            osList.J();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ) {
                CardBill2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1);
            }
        } else {
            for (int i = 0; i < objects; ) {
                CardBill2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1);
            }
        }
    }

    @Override
    public final boolean realmGet$isConnected() {
        proxyState.d.b();
        return (boolean) proxyState.c.l(columnInfo.isConnectedIndex);

    }

    @Override
    public final void realmSet$isConnected(boolean value) {
        // A primitive boolean cannot be null, so unlike the other scalar setters this one has no
        // null check.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            row.f().A(columnInfo.isConnectedIndex, row.N(), value);
            return;
        }
        proxyState.d.b();
        proxyState.c.h(columnInfo.isConnectedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$timestamp() {
        proxyState.d.b();
        return (java.util.Date) proxyState.c.q(columnInfo.timestampIndex);
    }

    @Override
    public final void realmSet$timestamp(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // timestamp is non-nullable, so null throws on both paths before any write.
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

    @Override
    public final String toString() {
        // When g2_2.s5 rejects this object, a fixed string is returned and no field is read.
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        // The labels use the schema names (FPCardAccount and so on) rather than the Java types,
        // and every list getter runs, so calling toString also creates and caches all three lists.
        return "FPCard = proxy[{companyCode:" + realmGet$companyCode() + "},{companyName:" + realmGet$companyName()
                + "},{accounts:RealmList<FPCardAccount>[" + realmGet$cards().size()
                + "]},{payments:RealmList<FPCardPayment>[" + realmGet$payments().size()
                + "]},{bills:RealmList<FPCardBill>[" + realmGet$bills().size() + "]},{isConnected:"
                + realmGet$isConnected() + "},{timestamp:" + realmGet$timestamp() + "}]";
    }

    @Override
    public final int hashCode() {
        String realmPath = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowKey = proxyState.c.N();

        // Standard 17/31 combination in which a null path or table name adds 0. The version is
        // left out, which stays consistent with equals because equal objects always share path,
        // table name and row key.
        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: rowKey 0x100000002 XOR its upper half 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means that a CardCompany which is not this proxy is never equal to
        // it.
        if (o == null || FPCardRealmProxy.class != o.getClass()) {
            return false;
        }
        FPCardRealmProxy other = (FPCardRealmProxy) o;

        BaseRealm realm = proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Both realms must also agree on g() and on their version ID, so the same row read at two
        // different versions compares unequal.
        if (realm.g() != otherRealm.g()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row key is compared last, after path, realm state, version and table name have all
        // matched.
        return proxyState.c.N() == other.proxyState.c.N();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count passed here, 7, must match the number of properties added below and
        // the count given to FPCardColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPCard", false, 7, 0);
        // companyCode is the only property that gets true as the first flag, which matches the
        // setter that refuses to change it after creation.
        builder.b("companyCode", RealmFieldType.STRING, true, true);
        builder.b("companyName", RealmFieldType.STRING, false, true);
        builder.a("accounts", RealmFieldType.LIST, "FPCardAccount");
        builder.a("payments", RealmFieldType.LIST, "FPCardPayment");
        builder.a("bills", RealmFieldType.LIST, "FPCardBill");
        builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        return builder.c();
    }

    /**
     * Holds one column index per property, resolved by name from the FPCard schema. Adding a
     * property means updating the fields, the constructor, copy and both counts of 7 together.
     */
    public static final class FPCardColumnInfo extends ColumnInfo  {

        public long companyCodeIndex;
        public long companyNameIndex;
        public long accountsIndex;
        public long billsIndex;
        public long paymentsIndex;
        public long isConnectedIndex;
        public long timestampIndex;

        public FPCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 7 matches the seven addColumnDetails calls below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPCard");
            // Each index is looked up by property name, so the assignment order here does not need
            // to match the field declaration order.
            this.companyCodeIndex = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.accountsIndex = addColumnDetails("accounts", "accounts", objectSchemaInfo);
            this.paymentsIndex = addColumnDetails("payments", "payments", objectSchemaInfo);
            this.billsIndex = addColumnDetails("bills", "bills", objectSchemaInfo);
            this.isConnectedIndex = addColumnDetails("isConnected", "isConnected", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FPCardColumnInfo src = (FPCardColumnInfo) rawSrc;
            final FPCardColumnInfo dst = (FPCardColumnInfo) rawDst;
            dst.companyCodeIndex = src.companyCodeIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.accountsIndex = src.accountsIndex;
            dst.paymentsIndex = src.paymentsIndex;
            dst.billsIndex = src.billsIndex;
            dst.isConnectedIndex = src.isConnectedIndex;
            dst.timestampIndex = src.timestampIndex;
        }
    }

}
