/*
 * Connects Realm to a fixed set of 21 model classes: it hands out their schema descriptions,
 * column info, simple names and new instances, and it copies object graphs into a Realm. Every
 * method except hasPrimaryKeyImpl, getModelClasses and transformerApplied picks a branch by
 * comparing the given class or name with each model in turn. When nothing matches, it throws the
 * missing-proxy exception from RealmProxyMediator. copyOrUpdate does the copy itself for
 * FPInsurance, FPStock, FPUpdatedTimeTable, FPCard and FPBank. It hands each other model to a
 * static method on another class, passing the same realm, column info, update flag, cache and
 * flags. Every object built in copyOrUpdate and newInstance follows one order on the calling
 * thread: fill the thread-local object context, construct the object, then clear the context.
 */
package io.realm;

import bank.FPBank;
import bank.FPBankAccount;
import bank.FPBankAccountBasic;
import bank.FPBankAccountDetail;
import bank.FPBankTransaction;
import card.FPCard;
import card.FPCardAccount;
import card.FPCardBill;
import card.FPCardBillDetail;
import card.FPCardDomesticTransaction;
import card.FPCardForeignTransaction;
import card.FPCardPayment;
import common.FPUpdatedTimeTable;
import insurance.FPInsurance;
import insurance.FPInsuranceCarContract;
import insurance.FPInsuranceContract;
import insurance.FPInsuranceCoverage;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import stock.FPStock;
import stock.FPStockAccount;
import stock.FPStockAccountBasic;
import stock.FPStockAsset;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The dispatch methods below test the same 21 classes in the order they are added to
 * MODEL_CLASSES. A model added to the schema needs an entry in that set, an entry in
 * getExpectedObjectSchemaInfoMap, and a branch in each dispatch method. Without them, calls for it
 * end in the missing-proxy exception, or in a false from hasPrimaryKeyImpl.
 */
@RealmModule
class FenmeTecRealmSchemaMediator extends RealmProxyMediator {
    /**
     * Shared set of every model this mediator serves. getModelClasses returns this same instance,
     * so callers can read it, but any add or remove on it throws UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity of 21 holds all 21 entries without a resize. The table rounds up to 32
        // buckets, and with the default 0.75 load factor the resize threshold is 24, which is
        // above 21.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(21);
        modelClasses.add(FPInsurance.class);
        modelClasses.add(FPBankTransaction.class);
        modelClasses.add(FPCardPayment.class);
        modelClasses.add(FPStock.class);
        modelClasses.add(FPUpdatedTimeTable.class);
        modelClasses.add(FPStockAsset.class);
        modelClasses.add(FPBankAccount.class);
        modelClasses.add(FPBankAccountBasic.class);
        modelClasses.add(FPBankAccountDetail.class);
        modelClasses.add(FPCard.class);
        modelClasses.add(FPCardDomesticTransaction.class);
        modelClasses.add(FPCardForeignTransaction.class);
        modelClasses.add(FPCardAccount.class);
        modelClasses.add(FPInsuranceContract.class);
        modelClasses.add(FPStockAccount.class);
        modelClasses.add(FPInsuranceCarContract.class);
        modelClasses.add(FPBank.class);
        modelClasses.add(FPCardBill.class);
        modelClasses.add(FPInsuranceCoverage.class);
        modelClasses.add(FPStockAccountBasic.class);
        modelClasses.add(FPCardBillDetail.class);
        // The local set is wrapped only after it is filled, so once the static block ends no code
        // can change the published set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The mediator holds no instance state. Every method works only from its arguments and static
     * data, so one instance can serve all callers.
     */
    public FenmeTecRealmSchemaMediator() {
    }

    /**
     * Copies realmObject into realm and returns the copy typed as the same model class. The cache
     * maps each source object already handled in this call tree to its copy, and it is passed
     * unchanged to every nested copy. With update false, the inline branches build a new row. With
     * update true, they first look the object up by its id and, if found, write every column onto
     * that row.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel realmObject, boolean update, HashMap cache, Set flags) {
        // An object that implements RealmObjectProxy is dispatched by the class it extends. Each
        // branch below compares with equals, so a proxy's own class would match no branch and
        // would reach the final throw.
        Class<?> clazz = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(FPInsurance.class)) {
            i4_2.a_2 columnInfo = (i4_2.a_2) realm.i.getColumnInfo(FPInsurance.class);
            FPInsurance insurance = (FPInsurance) realmObject;
            OsObjectSchemaInfo schemaInfo = i4_2.k;
            // An object already managed by this Realm is returned as it is
            if (insurance instanceof RealmObjectProxy && !RealmObject.r5(insurance)) {
                RealmObjectProxy proxy = (RealmObjectProxy) insurance;
                // Only a proxy whose E4().d is non-null goes through the realm comparisons below.
                // Any other object, proxy or not, falls through to the cache check and the copy.
                if (proxy.E4().d != null) {
                    BaseRealm otherRealm = proxy.E4().d;
                    // This test runs before the c.c comparison. An object whose b differs from
                    // realm.b therefore throws IllegalArgumentException even when the c.c values
                    // would match, and it throws before anything is written or cached.
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the b values agree but the c.c values differ, no early return happens.
                    // The object is then copied through the same steps as an unmanaged one.
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(insurance);
                    }
                }
            }
            // BaseRealm.objectContext is a ThreadLocal, so the set, construct and clear sequences
            // below touch only the calling thread's context.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this same source object was already copied earlier in the call tree that
            // shares this cache, for example the same FPInsurance reached twice through lists.
            // Returning the stored copy keeps one copy per source object and skips writing its
            // columns again.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(insurance);
            if (cachedObject != null) {
                return (RealmModel) clazz.cast((FPInsurance) cachedObject);
            }
            boolean updateExisting;
            i4_2 existingObject;
            // Only update mode looks up an existing row by the object's id. With update false the
            // lookup is skipped, existingObject stays null, and control goes straight to the
            // insert path.
            if (update) {
                Table table = realm.getTable(FPInsurance.class);
                long rowIndex = table.g(columnInfo.e, insurance.getId());
                // A result of -1 leaves no row to reuse, so this object takes the insert path even
                // though update was requested. Example: update true and an id not yet stored give
                // rowIndex -1 and updateExisting false, so a new row is built. The child lists
                // then still receive update true, because the insert path passes the caller's flag
                // on.
                if (rowIndex == -1L) {
                    updateExisting = false;
                    existingObject = null;
                } else {
                    // existingObject is constructed while the thread-local context holds the found
                    // row and this column info. The finally clears the context even if
                    // construction throws, so a later construction on this thread cannot pick up
                    // this row.
                    try {
                        context.set(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                        existingObject = new i4_2();
                        // existingObject is cached before any list or column is written. Any later
                        // lookup of this source in the same shared cache returns it rather than
                        // starting another copy.
                        cache.put(insurance, existingObject);
                    } finally {
                        context.clear();
                    }
                    // Taking update here gives true, because this branch is reached only when
                    // update is true and a row was found.
                    updateExisting = update;
                }
            } else {
                existingObject = null;
                updateExisting = update;
            }
            RealmSchema schema = realm.i;
            // Overwrite path: one builder receives the id, the name, both rebuilt lists, the sort
            // order and the updated time, then B() is called. The method returns existingObject
            // from the lookup, not a new object.
            if (updateExisting) {
                Table table = realm.getTable(FPInsurance.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, insurance.getId());
                builder.t(columnInfo.f, insurance.getName());
                // The list is rebuilt as a fresh RealmList of copies in source order. An element
                // already in the cache reuses its copy; any other element is copied with update
                // fixed to true, so every child of an overwritten FPInsurance gets update true.
                RealmList contracts = insurance.getContracts();
                if (contracts != null) {
                    RealmList contractCopies = new RealmList<>();
                    for (int i = 0; i < contracts.size(); i++) {
                        FPInsuranceContract contract = (FPInsuranceContract) contracts.get(i);
                        FPInsuranceContract contractCopy = (FPInsuranceContract) cache.get(contract);
                        if (contractCopy == null) {
                            contractCopy = e4_2.P5(realm, (e4_2.a_2) schema.getColumnInfo(FPInsuranceContract.class), contract, true, cache, flags);
                        }
                        contractCopies.add(contractCopy);
                    }
                    builder.q(columnInfo.g, contractCopies);
                } else {
                    // A null contracts list skips the copy loop. Its column key is given to k0_2.h
                    // instead of to q. The carContracts and FPCard lists below do the same.
                    k0_2.h(builder, columnInfo.g);
                }
                RealmList carContracts = insurance.getCarContracts();
                if (carContracts != null) {
                    RealmList carContractCopies = new RealmList<>();
                    for (int i = 0; i < carContracts.size(); i++) {
                        FPInsuranceCarContract carContract = (FPInsuranceCarContract) carContracts.get(i);
                        FPInsuranceCarContract carContractCopy = (FPInsuranceCarContract) cache.get(carContract);
                        if (carContractCopy == null) {
                            carContractCopy = c4_2.L5(realm, (c4_2.a_2) schema.getColumnInfo(FPInsuranceCarContract.class), carContract, true, cache, flags);
                        }
                        carContractCopies.add(carContractCopy);
                    }
                    builder.q(columnInfo.h, carContractCopies);
                } else {
                    k0_2.h(builder, columnInfo.h);
                }
                // c takes the value first and the column key second, the reverse of t and d. Keep
                // that order when adding or moving fields.
                long sortOrderColumn = columnInfo.i;
                builder.c(insurance.getSortOrder(), sortOrderColumn);
                builder.d(columnInfo.j, insurance.getUpdatedTime());
                builder.B();
                return (RealmModel) clazz.cast(existingObject);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(insurance);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((FPInsurance) cachedCopy);
            }
            // Insert path: only the scalar values go into the builder. The two lists are filled
            // afterwards, after newObject has been built on the UncheckedRow returned by x() and
            // has been cached.
            Table table = realm.getTable(FPInsurance.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, insurance.getId());
            builder.t(columnInfo.f, insurance.getName());
            long sortOrderColumn = columnInfo.i;
            builder.c(insurance.getSortOrder(), sortOrderColumn);
            builder.d(columnInfo.j, insurance.getUpdatedTime());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The column info for the new object is fetched again from the schema held in the
            // local variable schema. Both this call and the one at the top of the branch use
            // getColumnInfo for FPInsurance.
            newContext.set(realm, row, schema.getColumnInfo(FPInsurance.class), false, Collections.emptyList());
            i4_2 newObject = new i4_2();
            newContext.clear();
            // newObject is cached before the list loops run. A lookup of this source anywhere
            // later in the call tree that shares this cache returns newObject, even while its
            // lists are still being filled.
            cache.put(insurance, newObject);
            RealmList contracts = insurance.getContracts();
            if (contracts != null) {
                // The new object's own list is cleared before the copies are added, so it ends up
                // holding one entry per source element in the same order. A source list of 3
                // contracts gives 3 entries.
                RealmList<FPInsuranceContract> newContracts = newObject.getContracts();
                newContracts.clear();
                for (int i = 0; i < contracts.size(); i++) {
                    FPInsuranceContract contract = (FPInsuranceContract) contracts.get(i);
                    FPInsuranceContract contractCopy = (FPInsuranceContract) cache.get(contract);
                    if (contractCopy == null) {
                        // The caller's update value is passed on here. The overwrite path passes a
                        // literal true instead, so the children of a newly inserted FPInsurance
                        // are copied with update false when the caller asked for a plain copy.
                        contractCopy = e4_2.P5(realm, (e4_2.a_2) schema.getColumnInfo(FPInsuranceContract.class), contract, update, cache, flags);
                    }
                    newContracts.add(contractCopy);
                }
            }
            // carContracts is handled separately from contracts. A null value here leaves the new
            // object's car-contract list as built, while the contracts loop above may still have
            // filled its list.
            RealmList carContracts = insurance.getCarContracts();
            if (carContracts != null) {
                RealmList<FPInsuranceCarContract> newCarContracts = newObject.getCarContracts();
                newCarContracts.clear();
                for (int i = 0; i < carContracts.size(); i++) {
                    FPInsuranceCarContract carContract = (FPInsuranceCarContract) carContracts.get(i);
                    FPInsuranceCarContract carContractCopy = (FPInsuranceCarContract) cache.get(carContract);
                    if (carContractCopy == null) {
                        carContractCopy = c4_2.L5(realm, (c4_2.a_2) schema.getColumnInfo(FPInsuranceCarContract.class), carContract, update, cache, flags);
                    }
                    newCarContracts.add(carContractCopy);
                }
            }
            return (RealmModel) clazz.cast(newObject);
        } else if (clazz.equals(FPBankTransaction.class)) {
            // A model with no inline branch is copied by a static method on another class. It
            // receives the same realm, the column info for that class from realm's schema, the
            // source object, the update flag, the cache and the flags. The result is cast back to
            // the requested model class.
            return (RealmModel) clazz.cast(m3_2.E5(realm, (m3_2.a_2) realm.i.getColumnInfo(FPBankTransaction.class), (FPBankTransaction) realmObject, update, cache, flags));
        } else if (clazz.equals(FPCardPayment.class)) {
            return (RealmModel) clazz.cast(y3_2.z5(realm, (y3_2.a_2) realm.i.getColumnInfo(FPCardPayment.class), (FPCardPayment) realmObject, update, cache, flags));
        } else if (clazz.equals(FPStock.class)) {
            // FPStock runs the same steps as FPInsurance, but with a single list, accounts, whose
            // elements are FPStockAccount copies made through m4_2.G5.
            q4_2.a_2 columnInfo = (q4_2.a_2) realm.i.getColumnInfo(FPStock.class);
            FPStock stock = (FPStock) realmObject;
            OsObjectSchemaInfo schemaInfo = q4_2.i;
            if (stock instanceof RealmObjectProxy && !RealmObject.r5(stock)) {
                RealmObjectProxy proxy = (RealmObjectProxy) stock;
                if (proxy.E4().d != null) {
                    BaseRealm otherRealm = proxy.E4().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(stock);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(stock);
            if (cachedObject != null) {
                return (RealmModel) clazz.cast((FPStock) cachedObject);
            }
            boolean updateExisting;
            q4_2 existingObject;
            if (update) {
                Table table = realm.getTable(FPStock.class);
                // As with FPInsurance, a result of -1 for the id sends an update call down the
                // insert path, where accounts are copied with the caller's update flag.
                long rowIndex = table.g(columnInfo.e, stock.getId());
                if (rowIndex == -1L) {
                    updateExisting = false;
                    existingObject = null;
                } else {
                    try {
                        context.set(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                        existingObject = new q4_2();
                        cache.put(stock, existingObject);
                    } finally {
                        context.clear();
                    }
                    updateExisting = update;
                }
            } else {
                existingObject = null;
                updateExisting = update;
            }
            RealmSchema schema = realm.i;
            if (updateExisting) {
                Table table = realm.getTable(FPStock.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, stock.getId());
                builder.t(columnInfo.f, stock.getName());
                RealmList accounts = stock.getAccounts();
                RealmList accountCopies;
                // When the accounts list is null, an empty RealmList is given to q. The
                // FPInsurance and FPCard branches pass the column key to k0_2.h instead. FPBank
                // uses the same form as FPStock.
                if (accounts != null) {
                    accountCopies = new RealmList<>();
                    for (int i = 0; i < accounts.size(); i++) {
                        FPStockAccount account = (FPStockAccount) accounts.get(i);
                        FPStockAccount accountCopy = (FPStockAccount) cache.get(account);
                        if (accountCopy == null) {
                            accountCopy = m4_2.G5(realm, (m4_2.a_2) schema.getColumnInfo(FPStockAccount.class), account, true, cache, flags);
                        }
                        accountCopies.add(accountCopy);
                    }
                } else {
                    accountCopies = new RealmList<>();
                }
                // q is called on every FPStock overwrite, with either the copied accounts or an
                // empty list. The stored list is therefore always replaced by what the source held
                // at this moment.
                builder.q(columnInfo.g, accountCopies);
                long sortOrderColumn = columnInfo.h;
                builder.c(stock.getSortOrder(), sortOrderColumn);
                builder.d(columnInfo.i, stock.getUpdatedTime());
                builder.B();
                return (RealmModel) clazz.cast(existingObject);
            }
            // The insert path starts after the overwrite path has returned. When the same source
            // object is copied twice with this cache, the cached object is returned from here or
            // from the earlier check.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(stock);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((FPStock) cachedCopy);
            }
            Table table = realm.getTable(FPStock.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, stock.getId());
            builder.t(columnInfo.f, stock.getName());
            long sortOrderColumn = columnInfo.h;
            builder.c(stock.getSortOrder(), sortOrderColumn);
            builder.d(columnInfo.i, stock.getUpdatedTime());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            newContext.set(realm, row, schema.getColumnInfo(FPStock.class), false, Collections.emptyList());
            q4_2 newObject = new q4_2();
            newContext.clear();
            cache.put(stock, newObject);
            // On insert, a null source accounts list means the new object's accounts list is
            // neither cleared nor filled. Only a non-null list, even an empty one, goes through
            // clear().
            RealmList accounts = stock.getAccounts();
            if (accounts != null) {
                RealmList<FPStockAccount> newAccounts = newObject.getAccounts();
                newAccounts.clear();
                for (int i = 0; i < accounts.size(); i++) {
                    FPStockAccount account = (FPStockAccount) accounts.get(i);
                    FPStockAccount accountCopy = (FPStockAccount) cache.get(account);
                    if (accountCopy == null) {
                        // Each FPStockAccount is copied with the caller's update flag, unless the
                        // cache already holds a copy of that element.
                        accountCopy = m4_2.G5(realm, (m4_2.a_2) schema.getColumnInfo(FPStockAccount.class), account, update, cache, flags);
                    }
                    newAccounts.add(accountCopy);
                }
            }
            return (RealmModel) clazz.cast(newObject);
        } else if (clazz.equals(FPUpdatedTimeTable.class)) {
            // FPUpdatedTimeTable has no id to look up, so this branch has no update path. Apart
            // from the early returns, each call with a new source object inserts a new row
            // whatever update holds. Calling it twice with update true and two different source
            // objects therefore stores two rows.
            c3_2.a_2 columnInfo = (c3_2.a_2) realm.i.getColumnInfo(FPUpdatedTimeTable.class);
            FPUpdatedTimeTable timeTable = (FPUpdatedTimeTable) realmObject;
            OsObjectSchemaInfo schemaInfo = c3_2.e;
            if (timeTable instanceof RealmObjectProxy && !RealmObject.r5(timeTable)) {
                RealmObjectProxy proxy = (RealmObjectProxy) timeTable;
                if (proxy.E4().d != null) {
                    BaseRealm otherRealm = proxy.E4().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(timeTable);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(timeTable);
            if (cachedObject != null) {
                return (RealmModel) clazz.cast((FPUpdatedTimeTable) cachedObject);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(timeTable);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((FPUpdatedTimeTable) cachedCopy);
            }
            Table table = realm.getTable(FPUpdatedTimeTable.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only two values are written, each through d with its column key. There is no list to
            // copy, so the object is cached and returned right after construction.
            builder.d(columnInfo.e, timeTable.getCategory());
            builder.d(columnInfo.f, timeTable.getUpdatedTime());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // This branch reads the column info from realm's schema directly rather than through a
            // local schema variable. Both reads call getColumnInfo for FPUpdatedTimeTable.
            newContext.set(realm, row, realm.i.getColumnInfo(FPUpdatedTimeTable.class), false, Collections.emptyList());
            c3_2 newObject = new c3_2();
            newContext.clear();
            cache.put(timeTable, newObject);
            return (RealmModel) clazz.cast(newObject);
        } else if (clazz.equals(FPStockAsset.class)) {
            return (RealmModel) clazz.cast(o4_2.E5(realm, (o4_2.a_2) realm.i.getColumnInfo(FPStockAsset.class), (FPStockAsset) realmObject, update, cache, flags));
        } else if (clazz.equals(FPBankAccount.class)) {
            return (RealmModel) clazz.cast(i3_2.I5(realm, (i3_2.a_2) realm.i.getColumnInfo(FPBankAccount.class), (FPBankAccount) realmObject, update, cache, flags));
        } else if (clazz.equals(FPBankAccountBasic.class)) {
            return (RealmModel) clazz.cast(e3_2.z5(realm, (e3_2.a_2) realm.i.getColumnInfo(FPBankAccountBasic.class), (FPBankAccountBasic) realmObject, update, cache, flags));
        } else if (clazz.equals(FPBankAccountDetail.class)) {
            return (RealmModel) clazz.cast(g3_2.A5(realm, (g3_2.a_2) realm.i.getColumnInfo(FPBankAccountDetail.class), (FPBankAccountDetail) realmObject, update, cache, flags));
        } else if (clazz.equals(FPCard.class)) {
            // FPCard runs the FPInsurance steps over three lists: accounts, payments and bills.
            // Each element is copied through the cache, or through the same static method used for
            // that model's own top-level branch.
            a4_2.a_2 columnInfo = (a4_2.a_2) realm.i.getColumnInfo(FPCard.class);
            FPCard card = (FPCard) realmObject;
            OsObjectSchemaInfo schemaInfo = a4_2.m;
            if (card instanceof RealmObjectProxy && !RealmObject.r5(card)) {
                RealmObjectProxy proxy = (RealmObjectProxy) card;
                if (proxy.E4().d != null) {
                    BaseRealm otherRealm = proxy.E4().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(card);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(card);
            if (cachedObject != null) {
                return (RealmModel) clazz.cast((FPCard) cachedObject);
            }
            boolean updateExisting;
            a4_2 existingObject;
            if (update) {
                Table table = realm.getTable(FPCard.class);
                // The lookup uses the card's id. A result of -1 sends even an update call to the
                // insert path, where the three lists get the caller's update flag.
                long rowIndex = table.g(columnInfo.e, card.getId());
                if (rowIndex == -1L) {
                    updateExisting = false;
                    existingObject = null;
                } else {
                    try {
                        context.set(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                        existingObject = new a4_2();
                        cache.put(card, existingObject);
                    } finally {
                        context.clear();
                    }
                    updateExisting = update;
                }
            } else {
                existingObject = null;
                updateExisting = update;
            }
            RealmSchema schema = realm.i;
            if (updateExisting) {
                Table table = realm.getTable(FPCard.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, card.getId());
                builder.t(columnInfo.f, card.getName());
                RealmList accounts = card.getAccounts();
                if (accounts != null) {
                    RealmList accountCopies = new RealmList<>();
                    for (int i = 0; i < accounts.size(); i++) {
                        FPCardAccount account = (FPCardAccount) accounts.get(i);
                        FPCardAccount accountCopy = (FPCardAccount) cache.get(account);
                        if (accountCopy == null) {
                            accountCopy = o3_2.K5(realm, (o3_2.a_2) schema.getColumnInfo(FPCardAccount.class), account, true, cache, flags);
                        }
                        accountCopies.add(accountCopy);
                    }
                    builder.q(columnInfo.g, accountCopies);
                } else {
                    k0_2.h(builder, columnInfo.g);
                }
                // Payments are copied with y3_2.z5, the same call the FPCardPayment branch makes.
                // A payment reached through a card is therefore handled like one passed in
                // directly, except that update is fixed to true on this path.
                RealmList payments = card.getPayments();
                if (payments != null) {
                    RealmList paymentCopies = new RealmList<>();
                    for (int i = 0; i < payments.size(); i++) {
                        FPCardPayment payment = (FPCardPayment) payments.get(i);
                        FPCardPayment paymentCopy = (FPCardPayment) cache.get(payment);
                        if (paymentCopy == null) {
                            paymentCopy = y3_2.z5(realm, (y3_2.a_2) schema.getColumnInfo(FPCardPayment.class), payment, true, cache, flags);
                        }
                        paymentCopies.add(paymentCopy);
                    }
                    builder.q(columnInfo.h, paymentCopies);
                } else {
                    k0_2.h(builder, columnInfo.h);
                }
                // Bills go through s3_2.C5, the same call as the FPCardBill branch, again with
                // update fixed to true while a card is being overwritten.
                RealmList bills = card.getBills();
                if (bills != null) {
                    RealmList billCopies = new RealmList<>();
                    for (int i = 0; i < bills.size(); i++) {
                        FPCardBill bill = (FPCardBill) bills.get(i);
                        FPCardBill billCopy = (FPCardBill) cache.get(bill);
                        if (billCopy == null) {
                            billCopy = s3_2.C5(realm, (s3_2.a_2) schema.getColumnInfo(FPCardBill.class), bill, true, cache, flags);
                        }
                        billCopies.add(billCopy);
                    }
                    builder.q(columnInfo.i, billCopies);
                } else {
                    k0_2.h(builder, columnInfo.i);
                }
                long sortOrderColumn = columnInfo.j;
                builder.c(card.getSortOrder(), sortOrderColumn);
                builder.d(columnInfo.k, card.getUpdatedTime());
                // B() is called only after all three lists and both scalar values are on the
                // builder. Adding a list column means setting it on the builder before this call.
                builder.B();
                return (RealmModel) clazz.cast(existingObject);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(card);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((FPCard) cachedCopy);
            }
            // On insert, only the id, name, sort order and updated time go into the builder. The
            // three lists are filled afterwards, in the order accounts, payments, bills.
            Table table = realm.getTable(FPCard.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, card.getId());
            builder.t(columnInfo.f, card.getName());
            long sortOrderColumn = columnInfo.j;
            builder.c(card.getSortOrder(), sortOrderColumn);
            builder.d(columnInfo.k, card.getUpdatedTime());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            newContext.set(realm, row, schema.getColumnInfo(FPCard.class), false, Collections.emptyList());
            a4_2 newObject = new a4_2();
            newContext.clear();
            // The card is cached before any of its lists is filled, so a later lookup of this
            // source in the shared cache returns newObject while its lists are still empty or
            // partly filled.
            cache.put(card, newObject);
            RealmList accounts = card.getAccounts();
            if (accounts != null) {
                RealmList<FPCardAccount> newAccounts = newObject.getAccounts();
                newAccounts.clear();
                for (int i = 0; i < accounts.size(); i++) {
                    FPCardAccount account = (FPCardAccount) accounts.get(i);
                    FPCardAccount accountCopy = (FPCardAccount) cache.get(account);
                    if (accountCopy == null) {
                        accountCopy = o3_2.K5(realm, (o3_2.a_2) schema.getColumnInfo(FPCardAccount.class), account, update, cache, flags);
                    }
                    newAccounts.add(accountCopy);
                }
            }
            // Each list is checked on its own. A null payments list leaves the new card's payments
            // unchanged, while its accounts and bills may still be filled.
            RealmList payments = card.getPayments();
            if (payments != null) {
                RealmList<FPCardPayment> newPayments = newObject.getPayments();
                newPayments.clear();
                for (int i = 0; i < payments.size(); i++) {
                    FPCardPayment payment = (FPCardPayment) payments.get(i);
                    FPCardPayment paymentCopy = (FPCardPayment) cache.get(payment);
                    if (paymentCopy == null) {
                        paymentCopy = y3_2.z5(realm, (y3_2.a_2) schema.getColumnInfo(FPCardPayment.class), payment, update, cache, flags);
                    }
                    newPayments.add(paymentCopy);
                }
            }
            RealmList bills = card.getBills();
            if (bills != null) {
                RealmList<FPCardBill> newBills = newObject.getBills();
                newBills.clear();
                for (int i = 0; i < bills.size(); i++) {
                    FPCardBill bill = (FPCardBill) bills.get(i);
                    FPCardBill billCopy = (FPCardBill) cache.get(bill);
                    if (billCopy == null) {
                        // Bills inserted with a new card get the caller's update flag, so with
                        // update false every bill not already in the cache is copied through
                        // s3_2.C5 with false.
                        billCopy = s3_2.C5(realm, (s3_2.a_2) schema.getColumnInfo(FPCardBill.class), bill, update, cache, flags);
                    }
                    newBills.add(billCopy);
                }
            }
            return (RealmModel) clazz.cast(newObject);
        } else if (clazz.equals(FPCardDomesticTransaction.class)) {
            return (RealmModel) clazz.cast(u3_2.F5(realm, (u3_2.a_2) realm.i.getColumnInfo(FPCardDomesticTransaction.class), (FPCardDomesticTransaction) realmObject, update, cache, flags));
        } else if (clazz.equals(FPCardForeignTransaction.class)) {
            return (RealmModel) clazz.cast(w3_2.G5(realm, (w3_2.a_2) realm.i.getColumnInfo(FPCardForeignTransaction.class), (FPCardForeignTransaction) realmObject, update, cache, flags));
        } else if (clazz.equals(FPCardAccount.class)) {
            // FPCardAccount passed in directly uses the same o3_2.K5 call that fills
            // FPCard.accounts, so both routes copy an account the same way.
            return (RealmModel) clazz.cast(o3_2.K5(realm, (o3_2.a_2) realm.i.getColumnInfo(FPCardAccount.class), (FPCardAccount) realmObject, update, cache, flags));
        } else if (clazz.equals(FPInsuranceContract.class)) {
            // FPInsuranceContract passed in directly goes through e4_2.P5, the call FPInsurance
            // uses for its contracts list. FPInsuranceCarContract below likewise shares c4_2.L5
            // with the carContracts list.
            return (RealmModel) clazz.cast(e4_2.P5(realm, (e4_2.a_2) realm.i.getColumnInfo(FPInsuranceContract.class), (FPInsuranceContract) realmObject, update, cache, flags));
        } else if (clazz.equals(FPStockAccount.class)) {
            return (RealmModel) clazz.cast(m4_2.G5(realm, (m4_2.a_2) realm.i.getColumnInfo(FPStockAccount.class), (FPStockAccount) realmObject, update, cache, flags));
        } else if (clazz.equals(FPInsuranceCarContract.class)) {
            return (RealmModel) clazz.cast(c4_2.L5(realm, (c4_2.a_2) realm.i.getColumnInfo(FPInsuranceCarContract.class), (FPInsuranceCarContract) realmObject, update, cache, flags));
        } else if (clazz.equals(FPBank.class)) {
            // FPBank mirrors the FPStock branch with a list of FPBankAccount copies made through
            // i3_2.I5. On overwrite, a null list is likewise replaced by an empty one.
            k3_2.a_2 columnInfo = (k3_2.a_2) realm.i.getColumnInfo(FPBank.class);
            FPBank bank = (FPBank) realmObject;
            OsObjectSchemaInfo schemaInfo = k3_2.i;
            if (bank instanceof RealmObjectProxy && !RealmObject.r5(bank)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bank;
                if (proxy.E4().d != null) {
                    BaseRealm otherRealm = proxy.E4().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(bank);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(bank);
            if (cachedObject != null) {
                return (RealmModel) clazz.cast((FPBank) cachedObject);
            }
            boolean updateExisting;
            k3_2 existingObject;
            if (update) {
                Table table = realm.getTable(FPBank.class);
                // The lookup uses the bank's id. A result of -1 leaves existingObject null and
                // sends the call to the insert path below.
                long rowIndex = table.g(columnInfo.e, bank.getId());
                if (rowIndex == -1L) {
                    updateExisting = false;
                    existingObject = null;
                } else {
                    try {
                        context.set(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                        existingObject = new k3_2();
                        cache.put(bank, existingObject);
                    } finally {
                        context.clear();
                    }
                    updateExisting = update;
                }
            } else {
                existingObject = null;
                updateExisting = update;
            }
            RealmSchema schema = realm.i;
            if (updateExisting) {
                Table table = realm.getTable(FPBank.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, bank.getId());
                builder.t(columnInfo.f, bank.getName());
                RealmList accounts = bank.getAccounts();
                RealmList accountCopies;
                if (accounts != null) {
                    accountCopies = new RealmList<>();
                    for (int i = 0; i < accounts.size(); i++) {
                        FPBankAccount account = (FPBankAccount) accounts.get(i);
                        FPBankAccount accountCopy = (FPBankAccount) cache.get(account);
                        if (accountCopy == null) {
                            accountCopy = i3_2.I5(realm, (i3_2.a_2) schema.getColumnInfo(FPBankAccount.class), account, true, cache, flags);
                        }
                        accountCopies.add(accountCopy);
                    }
                } else {
                    // A null accounts list becomes an empty RealmList, so on overwrite the stored
                    // accounts are set to empty rather than left as they were.
                    accountCopies = new RealmList<>();
                }
                builder.q(columnInfo.g, accountCopies);
                long sortOrderColumn = columnInfo.h;
                builder.c(bank.getSortOrder(), sortOrderColumn);
                builder.d(columnInfo.i, bank.getUpdatedTime());
                builder.B();
                return (RealmModel) clazz.cast(existingObject);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(bank);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((FPBank) cachedCopy);
            }
            Table table = realm.getTable(FPBank.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, bank.getId());
            builder.t(columnInfo.f, bank.getName());
            long sortOrderColumn = columnInfo.h;
            builder.c(bank.getSortOrder(), sortOrderColumn);
            builder.d(columnInfo.i, bank.getUpdatedTime());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            newContext.set(realm, row, schema.getColumnInfo(FPBank.class), false, Collections.emptyList());
            k3_2 newObject = new k3_2();
            newContext.clear();
            cache.put(bank, newObject);
            // On insert, the accounts are copied only when the source list is non-null. Each copy
            // gets the caller's update flag unless the cache already has that account.
            RealmList accounts = bank.getAccounts();
            if (accounts != null) {
                RealmList<FPBankAccount> newAccounts = newObject.getAccounts();
                newAccounts.clear();
                for (int i = 0; i < accounts.size(); i++) {
                    FPBankAccount account = (FPBankAccount) accounts.get(i);
                    FPBankAccount accountCopy = (FPBankAccount) cache.get(account);
                    if (accountCopy == null) {
                        accountCopy = i3_2.I5(realm, (i3_2.a_2) schema.getColumnInfo(FPBankAccount.class), account, update, cache, flags);
                    }
                    newAccounts.add(accountCopy);
                }
            }
            return (RealmModel) clazz.cast(newObject);
        } else if (clazz.equals(FPCardBill.class)) {
            return (RealmModel) clazz.cast(s3_2.C5(realm, (s3_2.a_2) realm.i.getColumnInfo(FPCardBill.class), (FPCardBill) realmObject, update, cache, flags));
        } else if (clazz.equals(FPInsuranceCoverage.class)) {
            return (RealmModel) clazz.cast(g4_2.A5(realm, (g4_2.a_2) realm.i.getColumnInfo(FPInsuranceCoverage.class), (FPInsuranceCoverage) realmObject, update, cache, flags));
        } else if (clazz.equals(FPStockAccountBasic.class)) {
            return (RealmModel) clazz.cast(k4_2.z5(realm, (k4_2.a_2) realm.i.getColumnInfo(FPStockAccountBasic.class), (FPStockAccountBasic) realmObject, update, cache, flags));
        } else if (clazz.equals(FPCardBillDetail.class)) {
            return (RealmModel) clazz.cast(q3_2.F5(realm, (q3_2.a_2) realm.i.getColumnInfo(FPCardBillDetail.class), (FPCardBillDetail) realmObject, update, cache, flags));
        } else {
            // Any class not among the 21 models ends here with RealmProxyMediator's missing-proxy
            // exception, as does a proxy whose superclass is not one of them.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new column-info object for clazz from mutableSchemaInfo, with one construction per
     * call. checkClass from RealmProxyMediator runs before any branch is chosen, so the class test
     * below applies only to a class it accepts.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo mutableSchemaInfo) {
        checkClass(clazz);

        if (clazz.equals(FPInsurance.class)) {
            // Each branch reads the static OsObjectSchemaInfo field that
            // getExpectedObjectSchemaInfoMap maps for the same class. The method returns a new a_2
            // built on mutableSchemaInfo.
            OsObjectSchemaInfo schemaInfo = i4_2.k;
            return new i4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPBankTransaction.class)) {
            OsObjectSchemaInfo schemaInfo = m3_2.n;
            return new m3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardPayment.class)) {
            OsObjectSchemaInfo schemaInfo = y3_2.i;
            return new y3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPStock.class)) {
            OsObjectSchemaInfo schemaInfo = q4_2.i;
            return new q4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPUpdatedTimeTable.class)) {
            OsObjectSchemaInfo schemaInfo = c3_2.e;
            return new c3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPStockAsset.class)) {
            OsObjectSchemaInfo schemaInfo = o4_2.n;
            return new o4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPBankAccount.class)) {
            OsObjectSchemaInfo schemaInfo = i3_2.u;
            return new i3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPBankAccountBasic.class)) {
            OsObjectSchemaInfo schemaInfo = e3_2.i;
            return new e3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPBankAccountDetail.class)) {
            OsObjectSchemaInfo schemaInfo = g3_2.j;
            return new g3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCard.class)) {
            OsObjectSchemaInfo schemaInfo = a4_2.m;
            return new a4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardDomesticTransaction.class)) {
            OsObjectSchemaInfo schemaInfo = u3_2.o;
            return new u3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardForeignTransaction.class)) {
            OsObjectSchemaInfo schemaInfo = w3_2.p;
            return new w3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardAccount.class)) {
            OsObjectSchemaInfo schemaInfo = o3_2.v;
            return new o3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPInsuranceContract.class)) {
            OsObjectSchemaInfo schemaInfo = e4_2.z;
            return new e4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPStockAccount.class)) {
            OsObjectSchemaInfo schemaInfo = m4_2.r;
            return new m4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPInsuranceCarContract.class)) {
            OsObjectSchemaInfo schemaInfo = c4_2.u;
            return new c4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPBank.class)) {
            OsObjectSchemaInfo schemaInfo = k3_2.i;
            return new k3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardBill.class)) {
            OsObjectSchemaInfo schemaInfo = s3_2.m;
            return new s3_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPInsuranceCoverage.class)) {
            OsObjectSchemaInfo schemaInfo = g4_2.j;
            return new g4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPStockAccountBasic.class)) {
            OsObjectSchemaInfo schemaInfo = k4_2.i;
            return new k4_2.a_2(mutableSchemaInfo);
        } else if (clazz.equals(FPCardBillDetail.class)) {
            OsObjectSchemaInfo schemaInfo = q3_2.o;
            return new q3_2.a_2(mutableSchemaInfo);
        } else {
            // A class that passes checkClass but is none of the 21 models still throws the
            // missing-proxy exception here.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a stored simple class name back into its model class after checkClassName. Matching
     * uses exact, case-sensitive String.equals, so "fpbank" or a fully qualified name throws. Each
     * name is the one getSimpleClassNameImpl returns for that class, so the two methods are
     * inverses and must change together.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("FPInsurance")) {
            return FPInsurance.class;
        } else if (className.equals("FPBankTransaction")) {
            return FPBankTransaction.class;
        } else if (className.equals("FPCardPayment")) {
            return FPCardPayment.class;
        } else if (className.equals("FPStock")) {
            return FPStock.class;
        } else if (className.equals("FPUpdatedTimeTable")) {
            return FPUpdatedTimeTable.class;
        } else if (className.equals("FPStockAsset")) {
            return FPStockAsset.class;
        } else if (className.equals("FPBankAccount")) {
            return FPBankAccount.class;
        } else if (className.equals("FPBankAccountBasic")) {
            return FPBankAccountBasic.class;
        } else if (className.equals("FPBankAccountDetail")) {
            return FPBankAccountDetail.class;
        } else if (className.equals("FPCard")) {
            return FPCard.class;
        } else if (className.equals("FPCardDomesticTransaction")) {
            return FPCardDomesticTransaction.class;
        } else if (className.equals("FPCardForeignTransaction")) {
            return FPCardForeignTransaction.class;
        } else if (className.equals("FPCardAccount")) {
            return FPCardAccount.class;
        } else if (className.equals("FPInsuranceContract")) {
            return FPInsuranceContract.class;
        } else if (className.equals("FPStockAccount")) {
            return FPStockAccount.class;
        } else if (className.equals("FPInsuranceCarContract")) {
            return FPInsuranceCarContract.class;
        } else if (className.equals("FPBank")) {
            return FPBank.class;
        } else if (className.equals("FPCardBill")) {
            return FPCardBill.class;
        } else if (className.equals("FPInsuranceCoverage")) {
            return FPInsuranceCoverage.class;
        } else if (className.equals("FPStockAccountBasic")) {
            return FPStockAccountBasic.class;
        } else if (className.equals("FPCardBillDetail")) {
            return FPCardBillDetail.class;
        } else {
            // An unknown name throws the missing-proxy exception built from the name string, not
            // from a class.
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

    /**
     * Returns a new HashMap on each call, so a caller may change it without affecting later calls
     * or the static data. Each class maps to the same static OsObjectSchemaInfo that
     * createColumnInfo and copyOrUpdate read for it.
     */
    @SuppressWarnings("cast")
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, a capacity of 21 rounds up to 32 buckets with a resize threshold
        // of 24, so the 21 puts below never resize the map.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(21);
        map.put(FPInsurance.class, i4_2.k);
        map.put(FPBankTransaction.class, m3_2.n);
        map.put(FPCardPayment.class, y3_2.i);
        map.put(FPStock.class, q4_2.i);
        map.put(FPUpdatedTimeTable.class, c3_2.e);
        map.put(FPStockAsset.class, o4_2.n);
        map.put(FPBankAccount.class, i3_2.u);
        map.put(FPBankAccountBasic.class, e3_2.i);
        map.put(FPBankAccountDetail.class, g3_2.j);
        map.put(FPCard.class, a4_2.m);
        map.put(FPCardDomesticTransaction.class, u3_2.o);
        map.put(FPCardForeignTransaction.class, w3_2.p);
        map.put(FPCardAccount.class, o3_2.v);
        map.put(FPInsuranceContract.class, e4_2.z);
        map.put(FPStockAccount.class, m4_2.r);
        map.put(FPInsuranceCarContract.class, c4_2.u);
        map.put(FPBank.class, k3_2.i);
        map.put(FPCardBill.class, s3_2.m);
        map.put(FPInsuranceCoverage.class, g4_2.j);
        map.put(FPStockAccountBasic.class, k4_2.i);
        map.put(FPCardBillDetail.class, q3_2.o);
        return map;
    }

    /**
     * Returns the shared unmodifiable set from the static block itself, not a copy. Every call
     * therefore returns the same instance.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return FenmeTecRealmSchemaMediator.MODEL_CLASSES;
    }

    /**
     * Gives the simple name a model is stored under. It compares with equals, so the model class
     * must be passed, not a proxy subclass, which would throw. For example, FPCard.class gives
     * "FPCard", the name getClazzImpl maps back to FPCard.class.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(FPInsurance.class)) {
            return "FPInsurance";
        } else if (clazz.equals(FPBankTransaction.class)) {
            return "FPBankTransaction";
        } else if (clazz.equals(FPCardPayment.class)) {
            return "FPCardPayment";
        } else if (clazz.equals(FPStock.class)) {
            return "FPStock";
        } else if (clazz.equals(FPUpdatedTimeTable.class)) {
            return "FPUpdatedTimeTable";
        } else if (clazz.equals(FPStockAsset.class)) {
            return "FPStockAsset";
        } else if (clazz.equals(FPBankAccount.class)) {
            return "FPBankAccount";
        } else if (clazz.equals(FPBankAccountBasic.class)) {
            return "FPBankAccountBasic";
        } else if (clazz.equals(FPBankAccountDetail.class)) {
            return "FPBankAccountDetail";
        } else if (clazz.equals(FPCard.class)) {
            return "FPCard";
        } else if (clazz.equals(FPCardDomesticTransaction.class)) {
            return "FPCardDomesticTransaction";
        } else if (clazz.equals(FPCardForeignTransaction.class)) {
            return "FPCardForeignTransaction";
        } else if (clazz.equals(FPCardAccount.class)) {
            return "FPCardAccount";
        } else if (clazz.equals(FPInsuranceContract.class)) {
            return "FPInsuranceContract";
        } else if (clazz.equals(FPStockAccount.class)) {
            return "FPStockAccount";
        } else if (clazz.equals(FPInsuranceCarContract.class)) {
            return "FPInsuranceCarContract";
        } else if (clazz.equals(FPBank.class)) {
            return "FPBank";
        } else if (clazz.equals(FPCardBill.class)) {
            return "FPCardBill";
        } else if (clazz.equals(FPInsuranceCoverage.class)) {
            return "FPInsuranceCoverage";
        } else if (clazz.equals(FPStockAccountBasic.class)) {
            return "FPStockAccountBasic";
        } else if (clazz.equals(FPCardBillDetail.class)) {
            return "FPCardBillDetail";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * isAssignableFrom accepts clazz when it is one of the listed models or any subclass of one,
     * so a subclass gets the same answer as the model it extends. A class outside the list returns
     * false instead of throwing, unlike the other dispatch methods.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // FPUpdatedTimeTable is the only model without a primary key
        return FPInsurance.class.isAssignableFrom(clazz) || FPBankTransaction.class.isAssignableFrom(clazz)
                || FPCardPayment.class.isAssignableFrom(clazz) || FPStock.class.isAssignableFrom(clazz)
                || FPStockAsset.class.isAssignableFrom(clazz) || FPBankAccount.class.isAssignableFrom(clazz)
                || FPBankAccountBasic.class.isAssignableFrom(clazz) || FPBankAccountDetail.class.isAssignableFrom(clazz)
                || FPCard.class.isAssignableFrom(clazz) || FPCardDomesticTransaction.class.isAssignableFrom(clazz)
                || FPCardForeignTransaction.class.isAssignableFrom(clazz) || FPCardAccount.class.isAssignableFrom(clazz)
                || FPInsuranceContract.class.isAssignableFrom(clazz) || FPStockAccount.class.isAssignableFrom(clazz)
                || FPInsuranceCarContract.class.isAssignableFrom(clazz) || FPBank.class.isAssignableFrom(clazz)
                || FPCardBill.class.isAssignableFrom(clazz) || FPInsuranceCoverage.class.isAssignableFrom(clazz)
                || FPStockAccountBasic.class.isAssignableFrom(clazz) || FPCardBillDetail.class.isAssignableFrom(clazz);
    }

    /**
     * No model here is embedded: each listed class returns false and any other class throws. This
     * is why updateEmbeddedObject has nothing to update. The test uses equals, so a subclass of a
     * model also throws.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(FPInsurance.class)) {
            return false;
        } else if (clazz.equals(FPBankTransaction.class)) {
            return false;
        } else if (clazz.equals(FPCardPayment.class)) {
            return false;
        } else if (clazz.equals(FPStock.class)) {
            return false;
        } else if (clazz.equals(FPUpdatedTimeTable.class)) {
            return false;
        } else if (clazz.equals(FPStockAsset.class)) {
            return false;
        } else if (clazz.equals(FPBankAccount.class)) {
            return false;
        } else if (clazz.equals(FPBankAccountBasic.class)) {
            return false;
        } else if (clazz.equals(FPBankAccountDetail.class)) {
            return false;
        } else if (clazz.equals(FPCard.class)) {
            return false;
        } else if (clazz.equals(FPCardDomesticTransaction.class)) {
            return false;
        } else if (clazz.equals(FPCardForeignTransaction.class)) {
            return false;
        } else if (clazz.equals(FPCardAccount.class)) {
            return false;
        } else if (clazz.equals(FPInsuranceContract.class)) {
            return false;
        } else if (clazz.equals(FPStockAccount.class)) {
            return false;
        } else if (clazz.equals(FPInsuranceCarContract.class)) {
            return false;
        } else if (clazz.equals(FPBank.class)) {
            return false;
        } else if (clazz.equals(FPCardBill.class)) {
            return false;
        } else if (clazz.equals(FPInsuranceCoverage.class)) {
            return false;
        } else if (clazz.equals(FPStockAccountBasic.class)) {
            return false;
        } else if (clazz.equals(FPCardBillDetail.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a model instance bound to row. The thread-local context is filled with baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields, the object is constructed, and the
     * finally block clears the context on both return and throw.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass runs, inside the try. A class rejected by
            // checkClass, or a baseRealm that is not a BaseRealm and so throws ClassCastException
            // here, still reaches the finally that clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(FPInsurance.class)) {
                // clazz.cast checks the constructed object against the requested class. A returned
                // value is therefore always an instance of clazz, and a mismatch throws
                // ClassCastException, after which the context is still cleared.
                return clazz.cast(new i4_2());
            } else if (clazz.equals(FPBankTransaction.class)) {
                return clazz.cast(new m3_2());
            } else if (clazz.equals(FPCardPayment.class)) {
                return clazz.cast(new y3_2());
            } else if (clazz.equals(FPStock.class)) {
                return clazz.cast(new q4_2());
            } else if (clazz.equals(FPUpdatedTimeTable.class)) {
                return clazz.cast(new c3_2());
            } else if (clazz.equals(FPStockAsset.class)) {
                return clazz.cast(new o4_2());
            } else if (clazz.equals(FPBankAccount.class)) {
                return clazz.cast(new i3_2());
            } else if (clazz.equals(FPBankAccountBasic.class)) {
                return clazz.cast(new e3_2());
            } else if (clazz.equals(FPBankAccountDetail.class)) {
                return clazz.cast(new g3_2());
            } else if (clazz.equals(FPCard.class)) {
                return clazz.cast(new a4_2());
            } else if (clazz.equals(FPCardDomesticTransaction.class)) {
                return clazz.cast(new u3_2());
            } else if (clazz.equals(FPCardForeignTransaction.class)) {
                return clazz.cast(new w3_2());
            } else if (clazz.equals(FPCardAccount.class)) {
                return clazz.cast(new o3_2());
            } else if (clazz.equals(FPInsuranceContract.class)) {
                return clazz.cast(new e4_2());
            } else if (clazz.equals(FPStockAccount.class)) {
                return clazz.cast(new m4_2());
            } else if (clazz.equals(FPInsuranceCarContract.class)) {
                return clazz.cast(new c4_2());
            } else if (clazz.equals(FPBank.class)) {
                return clazz.cast(new k3_2());
            } else if (clazz.equals(FPCardBill.class)) {
                return clazz.cast(new s3_2());
            } else if (clazz.equals(FPInsuranceCoverage.class)) {
                return clazz.cast(new g4_2());
            } else if (clazz.equals(FPStockAccountBasic.class)) {
                return clazz.cast(new k4_2());
            } else if (clazz.equals(FPCardBillDetail.class)) {
                return clazz.cast(new q3_2());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here means a finished or failed construction never leaves this row in the
            // thread's context for the next object built on this thread.
            objectContext.clear();
        }
    }

    /**
     * A fixed answer: this mediator returns true on every call.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Always throws. With no embedded models, a listed class gets the not-embedded exception
     * naming it, and any other class gets the missing-proxy exception. The class is taken from
     * managedObject's superclass without the proxy test copyOrUpdate makes, so the dispatch
     * matches only when managedObject's class directly extends one of the models.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(FPInsurance.class)) {
            // These messages carry fully qualified names, not the simple names that getClazzImpl
            // and getSimpleClassNameImpl use, so they cannot be fed back into getClazzImpl.
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.insurance.FPInsurance");
        } else if (clazz.equals(FPBankTransaction.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.bank.FPBankTransaction");
        } else if (clazz.equals(FPCardPayment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardPayment");
        } else if (clazz.equals(FPStock.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.stock.FPStock");
        } else if (clazz.equals(FPUpdatedTimeTable.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.FPUpdatedTimeTable");
        } else if (clazz.equals(FPStockAsset.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.stock.FPStockAsset");
        } else if (clazz.equals(FPBankAccount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.bank.FPBankAccount");
        } else if (clazz.equals(FPBankAccountBasic.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.bank.FPBankAccountBasic");
        } else if (clazz.equals(FPBankAccountDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.bank.FPBankAccountDetail");
        } else if (clazz.equals(FPCard.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCard");
        } else if (clazz.equals(FPCardDomesticTransaction.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardDomesticTransaction");
        } else if (clazz.equals(FPCardForeignTransaction.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardForeignTransaction");
        } else if (clazz.equals(FPCardAccount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardAccount");
        } else if (clazz.equals(FPInsuranceContract.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.insurance.FPInsuranceContract");
        } else if (clazz.equals(FPStockAccount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.stock.FPStockAccount");
        } else if (clazz.equals(FPInsuranceCarContract.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.insurance.FPInsuranceCarContract");
        } else if (clazz.equals(FPBank.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.bank.FPBank");
        } else if (clazz.equals(FPCardBill.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardBill");
        } else if (clazz.equals(FPInsuranceCoverage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.insurance.FPInsuranceCoverage");
        } else if (clazz.equals(FPStockAccountBasic.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.stock.FPStockAccountBasic");
        } else if (clazz.equals(FPCardBillDetail.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.fenmetec.card.FPCardBillDetail");
        } else {
            // A superclass outside the 21 models gets RealmProxyMediator's missing-proxy
            // exception, as in the other dispatch methods.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
