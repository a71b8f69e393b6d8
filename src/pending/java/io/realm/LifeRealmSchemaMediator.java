/*
 * Connects thirteen model classes to the generated classes that back them in a Realm. It
 * translates between each class and its stored name, its schema info and its column info, and it
 * creates managed objects. Every method dispatches by testing the given class or name against each
 * model class in turn, and throws the missing-proxy exception for anything else. copyOrUpdate is
 * the main path: it resolves the model class, returns objects that already belong to the target
 * Realm, reuses entries from the caller's cache map, and otherwise writes a row through
 * OsObjectBuilder and wraps it, copying list items row by row. Wherever a wrapper is constructed
 * with new in this file, the thread's RealmObjectContext is set with the row just before and
 * cleared after.
 */
package io.realm;

import app.diary.data.DiaryEntry;
import app.diary.data.DiaryTag;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.ItemRecord;
import app.model2.TaggedItem;
import openmarket.OpenMarketAccount;
import openmarket.OpenMarketAuth;
import openmarket.OpenMarketCategory;
import openmarket.OpenMarketOrder;
import openmarket.OpenMarketOrderDetail;
import app.survey.SurveyAnswer;
import app.model3.CategoryRecord;
import app.model3.OrderRecord;
import app.model3.UserAccount;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Marked as a RealmModule and extends RealmProxyMediator; it keeps no per-instance state, only the
 * static MODEL_CLASSES set, so every call depends only on its arguments and one instance can serve
 * any number of calls.
 */
@RealmModule
class LifeRealmSchemaMediator extends RealmProxyMediator {
    /**
     * The thirteen classes this mediator supports; it is built once in the static block, and the
     * same read-only set is handed out by getModelClasses, so callers that try to add or remove a
     * class get UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 13 is the number of classes added below and only sizes the table; HashSet iteration
        // order does not follow the order of the adds, so nothing may rely on it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(13);
        modelClasses.add(CategoryRecord.class);
        modelClasses.add(OpenMarketOrderDetail.class);
        modelClasses.add(OpenMarketOrder.class);
        modelClasses.add(DiaryEntry.class);
        modelClasses.add(OpenMarketCategory.class);
        modelClasses.add(ItemRecord.class);
        modelClasses.add(UserAccount.class);
        modelClasses.add(SurveyAnswer.class);
        modelClasses.add(TaggedItem.class);
        modelClasses.add(OpenMarketAccount.class);
        modelClasses.add(DiaryTag.class);
        modelClasses.add(OrderRecord.class);
        modelClasses.add(OpenMarketAuth.class);
        // Only the unmodifiable view is published, and the local HashSet is never reachable from
        // outside this block, so the set cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Nothing to initialise, since the class has no instance fields.
     */
    public LifeRealmSchemaMediator() {
    }

    /**
     * Copies obj into realm and returns the managed result cast back to the model class. For
     * DiaryEntry, UserAccount, SurveyAnswer and TaggedItem, update true first looks up a row by
     * key and rewrites it, falling back to creating a row when none matches; OpenMarketAccount and
     * OpenMarketAuth pass update on to their own routines, and the other classes ignore it. cache
     * is shared across the whole copy: each row created or found in the inline branches is put in
     * it under its source, so a source met again yields the same managed object. flags goes to
     * each OsObjectBuilder created here.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy or an instance of the model class itself
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each inline branch follows the same order: read the column info, check a proxy's owning
        // Realm, consult cache, then build. CategoryRecord has no primary key (hasPrimaryKeyImpl
        // omits it), so update plays no part here and every uncached source becomes a new row.
        if (clazz.equals(CategoryRecord.class)) {
            // realm.i.d returns the column info for the class, cast to the a_2 type that
            // createColumnInfo builds for it; its fields e to i are the column arguments passed to
            // the builder below.
            i7_2.a_2 columnInfo = (i7_2.a_2) realm.i.d(CategoryRecord.class);
            CategoryRecord source = (CategoryRecord) obj;
            // reading the static schema info initializes the proxy class
            OsObjectSchemaInfo expectedInfo = i7_2.h;
            // Only proxies for which r5 returns false reach the ownership checks; a plain
            // unmanaged instance goes straight to the copy.
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                // A proxy whose state holds no realm in d is treated like an unmanaged object and
                // copied.
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    // The b values of the two realms must match; a mismatch throws before anything
                    // is read or written, so no partial row is left behind.
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the two c.c values are equal, the source itself is returned with no
                    // copy and with update ignored, so passing an object of the same Realm is a
                    // no-op.
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObject result;
            // A hit means this source was already copied earlier in the same operation, so the
            // managed object from then is returned instead of a second row.
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (CategoryRecord) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                if (cachedCopy != null) {
                    result = (CategoryRecord) cachedCopy;
                } else {
                    // The table from realm.A and the caller's flags go to the builder; each
                    // following call pairs one column key with the matching getter value, and x()
                    // then produces the new row.
                    Table table = realm.A(CategoryRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.e, source.b());
                    builder.f(columnInfo.f, source.o());
                    builder.g(columnInfo.g, source.z1());
                    builder.t(columnInfo.h, source.q());
                    builder.d(columnInfo.i, source.a());
                    // y5 wraps the new row, and the result goes into cache before returning, so
                    // later references to the same source reuse it.
                    i7_2 managed = i7_2.y5(realm, builder.x());
                    cache.put(source, managed);
                    result = managed;
                }
            }
            // clazz is the model class and the wrapper is a RealmObject of that class, so the cast
            // passes and the caller gets it typed as RealmModel.
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(OpenMarketOrderDetail.class)) {
            // OpenMarketOrderDetail also lacks a primary key, so like CategoryRecord it is always
            // created fresh unless cached; unlike it, it carries a list of CategoryRecord items
            // that are copied only after the parent row exists.
            y6_2.a_2 columnInfo = (y6_2.a_2) realm.i.d(OpenMarketOrderDetail.class);
            OpenMarketOrderDetail source = (OpenMarketOrderDetail) obj;
            OsObjectSchemaInfo expectedInfo = y6_2.o;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (OpenMarketOrderDetail) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                if (cachedCopy != null) {
                    result = (OpenMarketOrderDetail) cachedCopy;
                } else {
                    Table table = realm.A(OpenMarketOrderDetail.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.e, source.b());
                    builder.f(columnInfo.f, source.o());
                    builder.t(columnInfo.g, source.c());
                    builder.f(columnInfo.h, source.W4());
                    builder.f(columnInfo.i, source.w2());
                    builder.f(columnInfo.j, source.p());
                    builder.t(columnInfo.k, source.z3());
                    builder.t(columnInfo.l, source.I());
                    // Here the value comes first and the column second, the reverse of the g, f, t
                    // and d calls; keep that order when adding or moving columns.
                    builder.c(source.G4(), columnInfo.m);
                    builder.d(columnInfo.o, source.a());
                    // E5 wraps the row; the wrapper must exist before the list step, because the
                    // items are added through its R() list.
                    y6_2 managed = y6_2.E5(realm, builder.x());
                    // Cached before the list step, so if an item later throws, the cache already
                    // maps this source to the row created above.
                    cache.put(source, managed);
                    RealmList sourceList = source.R();
                    // A null source list leaves the new row's list as created; an empty one still
                    // clears it and adds nothing.
                    if (sourceList != null) {
                        RealmList<CategoryRecord> managedList = managed.R();
                        // Clearing first makes the managed list end up holding only the items
                        // added by the loop, in source order.
                        managedList.clear();
                        // Each pass handles one source item, so a source list of three items leads
                        // to three n() calls and three new item entries in cache.
                        for (int i = 0; i < sourceList.size(); i++) {
                            CategoryRecord item = (CategoryRecord) sourceList.get(i);
                            // An item already in cache was copied under some parent earlier in
                            // this operation; embedded rows take one parent only, so the same item
                            // twice in one list, as in [x, x], throws on the second x.
                            if ((CategoryRecord) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecategories.toString()");
                            }
                            // n() on the managed list's OsList yields a row key, r looks that key
                            // up in the CategoryRecord table, and y5 wraps the row that z5 then
                            // fills from the source item.
                            long rowKey = managedList.getOsList().n();
                            i7_2 itemProxy = i7_2.y5(realm, realm.A(CategoryRecord.class).r(rowKey));
                            // The item is cached before its fields are copied, which is what lets
                            // the duplicate check above catch a repeated item.
                            cache.put(item, itemProxy);
                            new HashMap<>();
                            // z5 gets an empty flag set rather than the caller's flags.
                            i7_2.z5(realm, item, itemProxy, Collections.EMPTY_SET);
                        }
                    }
                    result = managed;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(OpenMarketOrder.class)) {
            // Same shape as the OpenMarketOrderDetail branch: no primary key, and a list of
            // OpenMarketOrderDetail items, whose rows are filled by F5, the same routine
            // updateEmbeddedObject uses for that class.
            a7_2.a_2 columnInfo = (a7_2.a_2) realm.i.d(OpenMarketOrder.class);
            OpenMarketOrder source = (OpenMarketOrder) obj;
            OsObjectSchemaInfo expectedInfo = a7_2.n;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (OpenMarketOrder) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                if (cachedCopy != null) {
                    result = (OpenMarketOrder) cachedCopy;
                } else {
                    Table table = realm.A(OpenMarketOrder.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.e, source.b());
                    builder.f(columnInfo.f, source.o());
                    builder.d(columnInfo.g, source.f());
                    builder.t(columnInfo.h, source.M0());
                    builder.f(columnInfo.i, source.p());
                    builder.f(columnInfo.j, source.C3());
                    builder.f(columnInfo.k, source.r3());
                    builder.f(columnInfo.l, source.k2());
                    builder.d(columnInfo.n, source.a());
                    // D5 wraps the row before the list step, since the item rows are added through
                    // its A() list.
                    a7_2 managed = a7_2.D5(realm, builder.x());
                    cache.put(source, managed);
                    RealmList sourceList = source.A();
                    if (sourceList != null) {
                        RealmList<OpenMarketOrderDetail> managedList = managed.A();
                        // As in the branch above, the managed list is cleared so that it ends with
                        // exactly the items added in this loop.
                        managedList.clear();
                        for (int i = 0; i < sourceList.size(); i++) {
                            OpenMarketOrderDetail item = (OpenMarketOrderDetail) sourceList.get(i);
                            // A detail object reached twice in this operation throws here instead
                            // of gaining a second parent.
                            if ((OpenMarketOrderDetail) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedetails.toString()");
                            }
                            long rowKey = managedList.getOsList().n();
                            y6_2 itemProxy = y6_2.E5(realm, realm.A(OpenMarketOrderDetail.class).r(rowKey));
                            cache.put(item, itemProxy);
                            // F5 receives a new empty map, not cache, so whatever that call
                            // records stays out of this operation's cache; it also receives an
                            // empty flag set.
                            y6_2.F5(realm, item, itemProxy, new HashMap<>(), Collections.EMPTY_SET);
                        }
                    }
                    result = managed;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(DiaryEntry.class)) {
            // DiaryEntry is one of the keyed classes: with update true, a row found by key is
            // rewritten in place; otherwise a new row is built. Its tags list of DiaryTag is
            // handled on both paths.
            o6_2.a_2 columnInfo = (o6_2.a_2) realm.i.d(DiaryEntry.class);
            DiaryEntry source = (DiaryEntry) obj;
            OsObjectSchemaInfo expectedInfo = o6_2.q;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            // The same thread-local that newInstance reads; the context it returns is reused for
            // the lookup step and, through rowContext, for the create step.
            ThreadLocal threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (DiaryEntry) cached;
            } else {
                o6_2 existing;
                if (update) {
                    Table table = realm.A(DiaryEntry.class);
                    // The key passed is b(), the same value both build paths write to column e, so
                    // the lookup matches on that column.
                    long rowKey = table.f(columnInfo.e, source.b());
                    // -1 makes this call behave exactly as if update had been false: update is
                    // reset and the create path below runs with no existing wrapper.
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            // The wrapper is constructed while the context holds the found row and
                            // column info; finally clears the context even if construction throws,
                            // so the next use on this thread starts empty.
                            objectContext.set(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new o6_2();
                            // Cached at once, so the update path below and any later reference to
                            // this source get the existing row's wrapper.
                            cache.put(source, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existing = null;
                }
                // Reached when update was false from the start or when the key lookup returned -1.
                if (!update) {
                    RealmObject created;
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        created = (DiaryEntry) cachedCopy;
                    } else {
                        Table table = realm.A(DiaryEntry.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.g(columnInfo.e, source.b());
                        builder.d(columnInfo.f, source.g0());
                        builder.d(columnInfo.g, source.f());
                        builder.t(columnInfo.h, source.s1());
                        builder.t(columnInfo.i, source.I0());
                        builder.f(columnInfo.j, source.g1());
                        builder.f(columnInfo.k, source.q3());
                        builder.f(columnInfo.l, source.e5());
                        builder.f(columnInfo.m, source.q2());
                        builder.f(columnInfo.n, source.T2());
                        builder.f(columnInfo.o, source.H2());
                        builder.d(columnInfo.q, source.a());
                        // x() yields the row, and the wrapper is then built under a context set
                        // with this row and column info, the same set-construct-clear order
                        // newInstance uses.
                        UncheckedRow row = builder.x();
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.set(realm, row, realm.i.d(DiaryEntry.class), false, Collections.emptyList());
                        o6_2 managed = new o6_2();
                        created = managed;
                        // Cleared before the tags loop, so the context no longer holds this row
                        // while item rows are created.
                        rowContext.clear();
                        cache.put(source, created);
                        RealmList sourceList = source.f3();
                        if (sourceList != null) {
                            RealmList<DiaryTag> managedList = managed.f3();
                            managedList.clear();
                            for (int i = 0; i < sourceList.size(); i++) {
                                DiaryTag item = (DiaryTag) sourceList.get(i);
                                if ((DiaryTag) cache.get(item) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetags.toString()");
                                }
                                // Same item creation as in the category branches: n() gives a row
                                // key, r looks it up in the DiaryTag table, w5 wraps it and x5
                                // fills it with an empty flag set.
                                long rowKey = managedList.getOsList().n();
                                q6_2 itemProxy = q6_2.w5(realm, realm.A(DiaryTag.class).r(rowKey));
                                cache.put(item, itemProxy);
                                new HashMap<>();
                                q6_2.x5(realm, item, itemProxy, Collections.EMPTY_SET);
                            }
                        }
                    }
                    result = created;
                } else {
                    // Update path: the same scalar columns are passed again, in the same order, to
                    // a builder for this table, and the result refers to the existing row's
                    // wrapper.
                    Table table = realm.A(DiaryEntry.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.e, source.b());
                    builder.d(columnInfo.f, source.g0());
                    builder.d(columnInfo.g, source.f());
                    builder.t(columnInfo.h, source.s1());
                    builder.t(columnInfo.i, source.I0());
                    builder.f(columnInfo.j, source.g1());
                    builder.f(columnInfo.k, source.q3());
                    builder.f(columnInfo.l, source.e5());
                    builder.f(columnInfo.m, source.q2());
                    builder.f(columnInfo.n, source.T2());
                    builder.f(columnInfo.o, source.H2());
                    RealmList sourceList = source.f3();
                    if (sourceList != null) {
                        RealmList copiedList = new RealmList<>();
                        // The item rows go into the existing row's tags list, reached through the
                        // wrapper cached during the lookup.
                        OsList targetList = existing.f3().getOsList();
                        // q() runs on that list before any item is added, and the loop then adds
                        // one row per source item through n().
                        targetList.q();
                        for (int i = 0; i < sourceList.size(); i++) {
                            DiaryTag item = (DiaryTag) sourceList.get(i);
                            // The one-parent rule holds on the update path too, so an item already
                            // copied in this operation throws before a row is added for it.
                            if ((DiaryTag) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetags.toString()");
                            }
                            long rowKey = targetList.n();
                            q6_2 itemProxy = q6_2.w5(realm, realm.A(DiaryTag.class).r(rowKey));
                            cache.put(item, itemProxy);
                            copiedList.add(itemProxy);
                            new HashMap<>();
                            q6_2.x5(realm, item, itemProxy, Collections.EMPTY_SET);
                        }
                        result = existing;
                    } else {
                        result = existing;
                        // Only when the source list is null is column p passed to k0_2.h together
                        // with the builder; a non-null list is handled through the OsList above
                        // instead.
                        k0_2.h(builder, columnInfo.p);
                    }
                    // On this path a() goes to column q after the list work, and B() is then
                    // called instead of the x() used on the create path.
                    builder.d(columnInfo.q, source.a());
                    builder.B();
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(OpenMarketCategory.class)) {
            // OpenMarketCategory has no key and no list: a source is either found in cache or
            // built from two columns.
            w6_2.a_2 columnInfo = (w6_2.a_2) realm.i.d(OpenMarketCategory.class);
            OpenMarketCategory source = (OpenMarketCategory) obj;
            OsObjectSchemaInfo expectedInfo = w6_2.e;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (OpenMarketCategory) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                if (cachedCopy != null) {
                    result = (OpenMarketCategory) cachedCopy;
                } else {
                    Table table = realm.A(OpenMarketCategory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.t(columnInfo.e, source.q());
                    builder.d(columnInfo.f, source.a());
                    // The new row is wrapped under the thread's context, set with this row just
                    // before the wrapper is constructed and cleared right after.
                    UncheckedRow row = builder.x();
                    BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                    rowContext.set(realm, row, realm.i.d(OpenMarketCategory.class), false, Collections.emptyList());
                    w6_2 managed = new w6_2();
                    rowContext.clear();
                    cache.put(source, managed);
                    result = managed;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(ItemRecord.class)) {
            // ItemRecord has no key and no list; B5 wraps its row, the same call used when
            // ItemRecord rows are added to TaggedItem keyword lists.
            u6_2.a_2 columnInfo = (u6_2.a_2) realm.i.d(ItemRecord.class);
            ItemRecord source = (ItemRecord) obj;
            OsObjectSchemaInfo expectedInfo = u6_2.k;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (ItemRecord) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                if (cachedCopy != null) {
                    result = (ItemRecord) cachedCopy;
                } else {
                    Table table = realm.A(ItemRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(columnInfo.e, source.b());
                    builder.f(columnInfo.f, source.X());
                    builder.f(columnInfo.g, source.Q4());
                    builder.f(columnInfo.h, source.O2());
                    builder.t(columnInfo.i, source.c());
                    builder.d(columnInfo.j, source.g0());
                    builder.t(columnInfo.k, source.H());
                    builder.d(columnInfo.l, source.a());
                    u6_2 managed = u6_2.B5(realm, builder.x());
                    cache.put(source, managed);
                    result = managed;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(UserAccount.class)) {
            // UserAccount is keyed by O0(), which is written to column e on both paths, and it
            // carries an orders list of OrderRecord items.
            m7_2.a_2 columnInfo = (m7_2.a_2) realm.i.d(UserAccount.class);
            UserAccount source = (UserAccount) obj;
            OsObjectSchemaInfo expectedInfo = m7_2.m;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (UserAccount) cached;
            } else {
                m7_2 existing;
                if (update) {
                    Table table = realm.A(UserAccount.class);
                    // table.f is given column e and O0(), the value both build paths write into
                    // column e.
                    long rowKey = table.f(columnInfo.e, source.O0());
                    // A missing key turns this into a plain create, exactly as in the DiaryEntry
                    // branch.
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            objectContext.set(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new m7_2();
                            cache.put(source, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existing = null;
                }
                // Unlike DiaryEntry, the update path comes first here; the outcome for a given
                // update value is the same.
                if (update) {
                    Table table = realm.A(UserAccount.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.f(columnInfo.e, source.O0());
                    builder.t(columnInfo.f, source.c());
                    builder.f(columnInfo.g, source.u());
                    builder.t(columnInfo.h, source.b());
                    builder.t(columnInfo.i, source.w0());
                    builder.c(source.h(), columnInfo.j);
                    builder.c(source.M(), columnInfo.k);
                    RealmList sourceList = source.c0();
                    if (sourceList != null) {
                        RealmList copiedList = new RealmList<>();
                        // Items go into the found row's orders list, reached through the wrapper
                        // cached during the lookup.
                        OsList targetList = existing.c0().getOsList();
                        targetList.q();
                        for (int i = 0; i < sourceList.size(); i++) {
                            OrderRecord item = (OrderRecord) sourceList.get(i);
                            if ((OrderRecord) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheorders.toString()");
                            }
                            long rowKey = targetList.n();
                            k7_2 itemProxy = k7_2.H5(realm, realm.A(OrderRecord.class).r(rowKey));
                            cache.put(item, itemProxy);
                            copiedList.add(itemProxy);
                            // I5 gets a new empty map and an empty flag set, the same call shape
                            // used on the create path below.
                            k7_2.I5(realm, item, itemProxy, new HashMap<>(), Collections.EMPTY_SET);
                        }
                    } else {
                        // Column l reaches k0_2.h only when the source orders list is null.
                        k0_2.h(builder, columnInfo.l);
                    }
                    builder.d(columnInfo.m, source.a());
                    // B() runs once all columns are set, and the result is the existing wrapper.
                    builder.B();
                    result = existing;
                } else {
                    RealmObject created;
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        created = (UserAccount) cachedCopy;
                    } else {
                        Table table = realm.A(UserAccount.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.f(columnInfo.e, source.O0());
                        builder.t(columnInfo.f, source.c());
                        builder.f(columnInfo.g, source.u());
                        builder.t(columnInfo.h, source.b());
                        builder.t(columnInfo.i, source.w0());
                        builder.c(source.h(), columnInfo.j);
                        builder.c(source.M(), columnInfo.k);
                        builder.d(columnInfo.m, source.a());
                        // Create path: x() yields the row, then the wrapper is built under a
                        // context set with this row.
                        UncheckedRow row = builder.x();
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.set(realm, row, realm.i.d(UserAccount.class), false, Collections.emptyList());
                        m7_2 managed = new m7_2();
                        created = managed;
                        rowContext.clear();
                        // Cached before the orders loop, so a source met again while copying
                        // resolves to this row.
                        cache.put(source, created);
                        RealmList sourceList = source.c0();
                        if (sourceList != null) {
                            RealmList<OrderRecord> managedList = managed.c0();
                            managedList.clear();
                            for (int i = 0; i < sourceList.size(); i++) {
                                OrderRecord item = (OrderRecord) sourceList.get(i);
                                if ((OrderRecord) cache.get(item) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheorders.toString()");
                                }
                                long rowKey = managedList.getOsList().n();
                                k7_2 itemProxy = k7_2.H5(realm, realm.A(OrderRecord.class).r(rowKey));
                                cache.put(item, itemProxy);
                                k7_2.I5(realm, item, itemProxy, new HashMap<>(), Collections.EMPTY_SET);
                            }
                        }
                    }
                    result = created;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(SurveyAnswer.class)) {
            // SurveyAnswer is keyed but has no list, so both paths only write scalar columns.
            g7_2.a_2 columnInfo = (g7_2.a_2) realm.i.d(SurveyAnswer.class);
            SurveyAnswer source = (SurveyAnswer) obj;
            OsObjectSchemaInfo expectedInfo = g7_2.l;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (SurveyAnswer) cached;
            } else {
                RealmObject existing;
                if (update) {
                    Table table = realm.A(SurveyAnswer.class);
                    // The lookup here calls g instead of f, and the key column e is written with t
                    // on both paths, while the other keyed classes write their key with f or g;
                    // keep the lookup and the write in step if the key's type changes.
                    long rowKey = table.g(columnInfo.e, source.f());
                    if (rowKey == -1L) {
                        existing = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new g7_2();
                            cache.put(source, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existing = null;
                }
                // The update path writes all nine columns from e to m and then calls B(); there is
                // no list to handle.
                if (update) {
                    Table table = realm.A(SurveyAnswer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.t(columnInfo.e, source.f());
                    builder.f(columnInfo.f, source.q());
                    builder.t(columnInfo.g, source.N3());
                    builder.f(columnInfo.h, source.s2());
                    builder.t(columnInfo.i, source.J4());
                    builder.t(columnInfo.j, source.k4());
                    builder.t(columnInfo.k, source.F3());
                    builder.t(columnInfo.l, source.g4());
                    builder.d(columnInfo.m, source.a());
                    builder.B();
                    result = existing;
                } else {
                    // Without a cached copy a new row is built; with one, the else below returns
                    // it unchanged.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy == null) {
                        Table table = realm.A(SurveyAnswer.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.t(columnInfo.e, source.f());
                        builder.f(columnInfo.f, source.q());
                        builder.t(columnInfo.g, source.N3());
                        builder.f(columnInfo.h, source.s2());
                        builder.t(columnInfo.i, source.J4());
                        builder.t(columnInfo.j, source.k4());
                        builder.t(columnInfo.k, source.F3());
                        builder.t(columnInfo.l, source.g4());
                        builder.d(columnInfo.m, source.a());
                        UncheckedRow row = builder.x();
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.set(realm, row, realm.i.d(SurveyAnswer.class), false, Collections.emptyList());
                        g7_2 managed = new g7_2();
                        rowContext.clear();
                        cache.put(source, managed);
                        result = managed;
                    } else {
                        result = (SurveyAnswer) cachedCopy;
                    }
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(TaggedItem.class)) {
            // TaggedItem is keyed by X(), written to column e on both paths, and carries a
            // keywords list of ItemRecord items.
            s6_2.a_2 columnInfo = (s6_2.a_2) realm.i.d(TaggedItem.class);
            TaggedItem source = (TaggedItem) obj;
            OsObjectSchemaInfo expectedInfo = s6_2.k;
            if (source instanceof RealmObjectProxy && !RealmObject.r5(source)) {
                RealmObjectProxy proxy = (RealmObjectProxy) source;
                if (proxy.realmGet$proxyState().d != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(source);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObject result;
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(source);
            if (cached != null) {
                result = (TaggedItem) cached;
            } else {
                s6_2 existing;
                if (update) {
                    Table table = realm.A(TaggedItem.class);
                    // The lookup uses X() against column e, the same value and column the builders
                    // below write.
                    long rowKey = table.f(columnInfo.e, source.X());
                    if (rowKey == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            objectContext.set(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new s6_2();
                            cache.put(source, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.A(TaggedItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.f(columnInfo.e, source.X());
                    builder.t(columnInfo.f, source.c());
                    builder.f(columnInfo.g, source.u());
                    builder.c(source.h(), columnInfo.h);
                    builder.c(source.M(), columnInfo.i);
                    RealmList sourceList = source.v1();
                    if (sourceList != null) {
                        RealmList copiedList = new RealmList<>();
                        // Items go into the found row's keywords list, reached through the wrapper
                        // cached during the lookup.
                        OsList targetList = existing.v1().getOsList();
                        targetList.q();
                        for (int i = 0; i < sourceList.size(); i++) {
                            ItemRecord item = (ItemRecord) sourceList.get(i);
                            if ((ItemRecord) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachekeywords.toString()");
                            }
                            long rowKey = targetList.n();
                            u6_2 itemProxy = u6_2.B5(realm, realm.A(ItemRecord.class).r(rowKey));
                            cache.put(item, itemProxy);
                            copiedList.add(itemProxy);
                            new HashMap<>();
                            // C5 gets an empty flag set; it is the same routine
                            // updateEmbeddedObject uses for ItemRecord.
                            u6_2.C5(realm, item, itemProxy, Collections.EMPTY_SET);
                        }
                        result = existing;
                    } else {
                        result = existing;
                        // Column j reaches k0_2.h only when the source keywords list is null.
                        k0_2.h(builder, columnInfo.j);
                    }
                    builder.d(columnInfo.k, source.a());
                    builder.B();
                } else {
                    RealmObject created;
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        created = (TaggedItem) cachedCopy;
                    } else {
                        Table table = realm.A(TaggedItem.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.f(columnInfo.e, source.X());
                        builder.t(columnInfo.f, source.c());
                        builder.f(columnInfo.g, source.u());
                        builder.c(source.h(), columnInfo.h);
                        builder.c(source.M(), columnInfo.i);
                        builder.d(columnInfo.k, source.a());
                        UncheckedRow row = builder.x();
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.set(realm, row, realm.i.d(TaggedItem.class), false, Collections.emptyList());
                        s6_2 managed = new s6_2();
                        created = managed;
                        rowContext.clear();
                        cache.put(source, created);
                        RealmList sourceList = source.v1();
                        if (sourceList != null) {
                            RealmList<ItemRecord> managedList = managed.v1();
                            managedList.clear();
                            for (int i = 0; i < sourceList.size(); i++) {
                                ItemRecord item = (ItemRecord) sourceList.get(i);
                                // A keyword object reached twice in this operation throws here
                                // instead of gaining a second parent.
                                if ((ItemRecord) cache.get(item) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachekeywords.toString()");
                                }
                                long rowKey = managedList.getOsList().n();
                                u6_2 itemProxy = u6_2.B5(realm, realm.A(ItemRecord.class).r(rowKey));
                                cache.put(item, itemProxy);
                                new HashMap<>();
                                u6_2.C5(realm, item, itemProxy, Collections.EMPTY_SET);
                            }
                        }
                    }
                    result = created;
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        else if (clazz.equals(OpenMarketAccount.class)) {
            // The remaining four classes are handled by routines of their generated classes;
            // OpenMarketAccount's receives update, in line with its entry in hasPrimaryKeyImpl.
            return (RealmModel) clazz.cast(c7_2.C5(realm, (c7_2.a_2) realm.i.d(OpenMarketAccount.class), (OpenMarketAccount) obj, update, cache, flags));
        }
        else if (clazz.equals(DiaryTag.class)) {
            // DiaryTag's routine is not given update; DiaryTag has no primary key and isEmbedded
            // reports it as embedded.
            return (RealmModel) clazz.cast(q6_2.v5(realm, (q6_2.a_2) realm.i.d(DiaryTag.class), (DiaryTag) obj, cache, flags));
        }
        else if (clazz.equals(OrderRecord.class)) {
            // OrderRecord likewise has no key, so its routine receives only the cache and flags.
            return (RealmModel) clazz.cast(k7_2.G5(realm, (k7_2.a_2) realm.i.d(OrderRecord.class), (OrderRecord) obj, cache, flags));
        }
        else if (clazz.equals(OpenMarketAuth.class)) {
            // OpenMarketAuth receives update like OpenMarketAccount, the other keyed class handled
            // outside this method.
            return (RealmModel) clazz.cast(e7_2.x5(realm, (e7_2.a_2) realm.i.d(OpenMarketAuth.class), (OpenMarketAuth) obj, update, cache, flags));
        }
        else {
            // Any class outside the thirteen ends here, as does one whose resolved class is none
            // of them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one class from schemaInfo; checkClass runs first, and each branch
     * constructs the class's a_2 type, the same type that copyOrUpdate casts realm.i.d results to.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // each branch reads the proxy's static schema info before creating its column info
        if (clazz.equals(CategoryRecord.class)) {
            OsObjectSchemaInfo expectedInfo = i7_2.h;
            return new i7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OpenMarketOrderDetail.class)) {
            OsObjectSchemaInfo expectedInfo = y6_2.o;
            return new y6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OpenMarketOrder.class)) {
            OsObjectSchemaInfo expectedInfo = a7_2.n;
            return new a7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(DiaryEntry.class)) {
            OsObjectSchemaInfo expectedInfo = o6_2.q;
            return new o6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OpenMarketCategory.class)) {
            OsObjectSchemaInfo expectedInfo = w6_2.e;
            return new w6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ItemRecord.class)) {
            OsObjectSchemaInfo expectedInfo = u6_2.k;
            return new u6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(UserAccount.class)) {
            OsObjectSchemaInfo expectedInfo = m7_2.m;
            return new m7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(SurveyAnswer.class)) {
            OsObjectSchemaInfo expectedInfo = g7_2.l;
            return new g7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(TaggedItem.class)) {
            OsObjectSchemaInfo expectedInfo = s6_2.k;
            return new s6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OpenMarketAccount.class)) {
            OsObjectSchemaInfo expectedInfo = c7_2.m;
            return new c7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(DiaryTag.class)) {
            OsObjectSchemaInfo expectedInfo = q6_2.e;
            return new q6_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OrderRecord.class)) {
            OsObjectSchemaInfo expectedInfo = k7_2.q;
            return new k7_2.a_2(schemaInfo);
        }
        else if (clazz.equals(OpenMarketAuth.class)) {
            OsObjectSchemaInfo expectedInfo = e7_2.g;
            return new e7_2.a_2(schemaInfo);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a stored class name back to the Java class; the names must match getSimpleClassNameImpl
     * exactly, so "Keyword" returns ItemRecord and ItemRecord returns "Keyword". equals is
     * case-sensitive, so "keyword" falls through to the missing-proxy exception.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("ShoppingMallCategory")) {
            return CategoryRecord.class;
        }
        else if (className.equals("OpenMarketOrderDetail")) {
            return OpenMarketOrderDetail.class;
        }
        else if (className.equals("OpenMarketOrder")) {
            return OpenMarketOrder.class;
        }
        else if (className.equals("Diary")) {
            return DiaryEntry.class;
        }
        else if (className.equals("OpenMarketOrderCategory")) {
            return OpenMarketCategory.class;
        }
        else if (className.equals("Keyword")) {
            return ItemRecord.class;
        }
        else if (className.equals("ShoppingMall")) {
            return UserAccount.class;
        }
        else if (className.equals("DailyQuestion")) {
            return SurveyAnswer.class;
        }
        else if (className.equals("KeywordEngine")) {
            return TaggedItem.class;
        }
        else if (className.equals("OpenMarket")) {
            return OpenMarketAccount.class;
        }
        else if (className.equals("DiaryTag")) {
            return DiaryTag.class;
        }
        else if (className.equals("ShoppingMallOrder")) {
            return OrderRecord.class;
        }
        else if (className.equals("OpenMarketUpdate")) {
            return OpenMarketAuth.class;
        }
        else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * A new map on each call, so a caller may change it freely; it pairs every class with the same
     * static schema fields read in createColumnInfo and copyOrUpdate.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(13);
        infoMap.put(CategoryRecord.class, i7_2.h);
        infoMap.put(OpenMarketOrderDetail.class, y6_2.o);
        infoMap.put(OpenMarketOrder.class, a7_2.n);
        infoMap.put(DiaryEntry.class, o6_2.q);
        infoMap.put(OpenMarketCategory.class, w6_2.e);
        infoMap.put(ItemRecord.class, u6_2.k);
        infoMap.put(UserAccount.class, m7_2.m);
        infoMap.put(SurveyAnswer.class, g7_2.l);
        infoMap.put(TaggedItem.class, s6_2.k);
        infoMap.put(OpenMarketAccount.class, c7_2.m);
        infoMap.put(DiaryTag.class, q6_2.e);
        infoMap.put(OrderRecord.class, k7_2.q);
        infoMap.put(OpenMarketAuth.class, e7_2.g);
        return infoMap;
    }

    /**
     * Returns the shared set from the static block; no copy is made.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl. The stored names differ from many Java names: for example,
     * UserAccount is stored as "ShoppingMall" and OrderRecord as "ShoppingMallOrder". Changing a
     * string here without the matching change in getClazzImpl breaks the round trip.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(CategoryRecord.class)) {
            return "ShoppingMallCategory";
        }
        else if (clazz.equals(OpenMarketOrderDetail.class)) {
            return "OpenMarketOrderDetail";
        }
        else if (clazz.equals(OpenMarketOrder.class)) {
            return "OpenMarketOrder";
        }
        else if (clazz.equals(DiaryEntry.class)) {
            return "Diary";
        }
        else if (clazz.equals(OpenMarketCategory.class)) {
            return "OpenMarketOrderCategory";
        }
        else if (clazz.equals(ItemRecord.class)) {
            return "Keyword";
        }
        else if (clazz.equals(UserAccount.class)) {
            return "ShoppingMall";
        }
        else if (clazz.equals(SurveyAnswer.class)) {
            return "DailyQuestion";
        }
        else if (clazz.equals(TaggedItem.class)) {
            return "KeywordEngine";
        }
        else if (clazz.equals(OpenMarketAccount.class)) {
            return "OpenMarket";
        }
        else if (clazz.equals(DiaryTag.class)) {
            return "DiaryTag";
        }
        else if (clazz.equals(OrderRecord.class)) {
            return "ShoppingMallOrder";
        }
        else if (clazz.equals(OpenMarketAuth.class)) {
            return "OpenMarketUpdate";
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * isAssignableFrom also accepts subclasses, so any subclass of DiaryEntry answers true just as
     * DiaryEntry does. These six are exactly the classes isEmbedded reports as false, and an
     * unknown class returns false instead of throwing.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return DiaryEntry.class.isAssignableFrom(clazz) ||
        UserAccount.class.isAssignableFrom(clazz) ||
        SurveyAnswer.class.isAssignableFrom(clazz) ||
        TaggedItem.class.isAssignableFrom(clazz) ||
        OpenMarketAccount.class.isAssignableFrom(clazz) ||
        OpenMarketAuth.class.isAssignableFrom(clazz);
    }

    /**
     * Uses equals, so only the model class itself matches, and any other class, subclasses
     * included, throws the missing-proxy exception. Seven classes answer true and six false; the
     * false ones are the six with primary keys.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(CategoryRecord.class)) {
            return true;
        }
        else if (clazz.equals(OpenMarketOrderDetail.class)) {
            return true;
        }
        else if (clazz.equals(OpenMarketOrder.class)) {
            return true;
        }
        else if (clazz.equals(DiaryEntry.class)) {
            return false;
        }
        else if (clazz.equals(OpenMarketCategory.class)) {
            return true;
        }
        else if (clazz.equals(ItemRecord.class)) {
            return true;
        }
        else if (clazz.equals(UserAccount.class)) {
            return false;
        }
        else if (clazz.equals(SurveyAnswer.class)) {
            return false;
        }
        else if (clazz.equals(TaggedItem.class)) {
            return false;
        }
        else if (clazz.equals(OpenMarketAccount.class)) {
            return false;
        }
        else if (clazz.equals(DiaryTag.class)) {
            return true;
        }
        else if (clazz.equals(OrderRecord.class)) {
            return true;
        }
        else if (clazz.equals(OpenMarketAuth.class)) {
            return false;
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the wrapper for row. The context is set before checkClass, so the finally clear runs
     * even when checkClass or the final branch throws, and the thread never keeps a stale row.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // Each constructor below runs while this context holds baseRealm, row, columnInfo,
            // acceptDefaultValue and excludeFields.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(CategoryRecord.class)) {
                return clazz.cast(new i7_2());
            }
            else if (clazz.equals(OpenMarketOrderDetail.class)) {
                return clazz.cast(new y6_2());
            }
            else if (clazz.equals(OpenMarketOrder.class)) {
                return clazz.cast(new a7_2());
            }
            else if (clazz.equals(DiaryEntry.class)) {
                return clazz.cast(new o6_2());
            }
            else if (clazz.equals(OpenMarketCategory.class)) {
                return clazz.cast(new w6_2());
            }
            else if (clazz.equals(ItemRecord.class)) {
                return clazz.cast(new u6_2());
            }
            else if (clazz.equals(UserAccount.class)) {
                return clazz.cast(new m7_2());
            }
            else if (clazz.equals(SurveyAnswer.class)) {
                return clazz.cast(new g7_2());
            }
            else if (clazz.equals(TaggedItem.class)) {
                return clazz.cast(new s6_2());
            }
            else if (clazz.equals(OpenMarketAccount.class)) {
                return clazz.cast(new c7_2());
            }
            else if (clazz.equals(DiaryTag.class)) {
                return clazz.cast(new q6_2());
            }
            else if (clazz.equals(OrderRecord.class)) {
                return clazz.cast(new k7_2());
            }
            else if (clazz.equals(OpenMarketAuth.class)) {
                return clazz.cast(new e7_2());
            }
            else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * A constant true; no state stands behind it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Rewrites managedObject from unmanagedObject for the embedded classes. The class comes from
     * managedObject's superclass, so managedObject must be a direct subclass of a model class. The
     * six keyed classes throw the not-embedded exception, and only the OpenMarketOrderDetail,
     * OpenMarketOrder and OrderRecord routines receive cache.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(CategoryRecord.class)) {
            i7_2.z5(realm, (CategoryRecord) unmanagedObject, (CategoryRecord) managedObject, flags);
        }
        else if (clazz.equals(OpenMarketOrderDetail.class)) {
            y6_2.F5(realm, (OpenMarketOrderDetail) unmanagedObject, (OpenMarketOrderDetail) managedObject, cache, flags);
        }
        else if (clazz.equals(OpenMarketOrder.class)) {
            a7_2.E5(realm, (OpenMarketOrder) unmanagedObject, (OpenMarketOrder) managedObject, cache, flags);
        }
        else if (clazz.equals(DiaryEntry.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.diary.Diary");
        }
        else if (clazz.equals(OpenMarketCategory.class)) {
            // OpenMarketCategory is written inline: a builder on its table is given the same two
            // columns that copyOrUpdate writes for this class.
            x6_2 source = (OpenMarketCategory) unmanagedObject;
            OpenMarketCategory target = (OpenMarketCategory) managedObject;
            OsObjectSchemaInfo expectedInfo = w6_2.e;
            w6_2.a_2 columnInfo = (w6_2.a_2) realm.i.d(OpenMarketCategory.class);
            Table table = realm.A(OpenMarketCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, source.q());
            builder.d(columnInfo.f, source.a());
            // A receives the managed target, whereas copyOrUpdate called x() to get a new row; no
            // cache entry is made on this path.
            builder.A((RealmObjectProxy) target);
        }
        else if (clazz.equals(ItemRecord.class)) {
            u6_2.C5(realm, (ItemRecord) unmanagedObject, (ItemRecord) managedObject, flags);
        }
        else if (clazz.equals(UserAccount.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.shopping.ShoppingMall");
        }
        else if (clazz.equals(SurveyAnswer.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.question.DailyQuestion");
        }
        else if (clazz.equals(TaggedItem.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.keyword.KeywordEngine");
        }
        else if (clazz.equals(OpenMarketAccount.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.openmarket.OpenMarket");
        }
        else if (clazz.equals(DiaryTag.class)) {
            // DiaryTag uses the same x5 routine that fills tag rows during copyOrUpdate, here with
            // the caller's flags instead of an empty set.
            q6_2.x5(realm, (DiaryTag) unmanagedObject, (DiaryTag) managedObject, flags);
        }
        else if (clazz.equals(OrderRecord.class)) {
            // I5 gets the caller's cache here, while copyOrUpdate passes it a new empty map.
            k7_2.I5(realm, (OrderRecord) unmanagedObject, (OrderRecord) managedObject, cache, flags);
        }
        else if (clazz.equals(OpenMarketAuth.class)) {
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.life.openmarket.OpenMarketUpdate");
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
