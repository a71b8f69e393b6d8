/*
 * Tells Realm how to handle two model classes, CouponGoodsInfo and StoreCoupon2: which classes
 * exist, their stored names, their column and schema info, which one has a primary key and which
 * one is embedded. Each class-keyed method checks the class against the two models with equals and
 * throws the missing-proxy exception for any other class. copyOrUpdate copies an object into a
 * Realm column by column through an OsObjectBuilder and records each copy in the caller's cache
 * map, so a source object reached twice maps to one copy. For StoreCoupon2 it can also reuse a row
 * found by primary key. The embedded CouponGoodsInfo is created inside its parent's row and filled
 * by y2_2.M5, which updateEmbeddedObject also calls.
 */
package io.realm;

import app.coupon3.CouponGoodsInfo;
import app.coupon3.StoreCoupon2;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered as a Realm module covering only the two classes in MODEL_CLASSES.
 */
@RealmModule
class StoreCouponRealmSchemaMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped unmodifiable, so getModelClasses can return the
     * same instance on every call without callers changing it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<>(2);
        modelClasses.add(CouponGoodsInfo.class);
        modelClasses.add(StoreCoupon2.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public StoreCouponRealmSchemaMediator() {
    }

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // A RealmObjectProxy's runtime class extends the model class, so its superclass is used to
        // pick the branch; any other object is matched on its own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        Object copy;

        if (clazz.equals(CouponGoodsInfo.class)) {
            y2_2.a_2 columnInfo = (y2_2.a_2) realm.i.getColumnInfo(CouponGoodsInfo.class);
            CouponGoodsInfo goodsInfo = (CouponGoodsInfo) object;
            // reading the schema info initializes the proxy class
            OsObjectSchemaInfo goodsInfoSchema = y2_2.u;
            managed: {
                // Only a RealmObjectProxy for which RealmObject.r5 returns false, and which has a
                // Realm attached in d, is compared with the target Realm; any other object goes
                // straight to the cache lookup and copy.
                if (goodsInfo instanceof RealmObjectProxy && !RealmObject.r5(goodsInfo)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) goodsInfo;
                    if (proxy.realmGet$proxyState().d != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                        // When the two Realms differ in b, the copy is refused with an
                        // IllegalArgumentException before anything is written.
                        if (otherRealm.b != realm.b) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // an object already managed by this Realm is returned as it is
                        if (otherRealm.c.c.equals(realm.c.c)) {
                            break managed;
                        }
                    }
                }
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The cache maps source objects to their copies. A hit returns the earlier copy,
                // so an object referenced twice in one copy gets a single row.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(goodsInfo);
                if (cachedProxy != null) {
                    goodsInfo = (CouponGoodsInfo) cachedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(goodsInfo);
                    if (cachedCopy != null) {
                        goodsInfo = (CouponGoodsInfo) cachedCopy;
                    } else {
                        Table table = realm.getTable(CouponGoodsInfo.class);
                        // The builder collects every column value, passing flags through, and
                        // createNewObject then inserts one row holding all eighteen of them.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.t(columnInfo.e, goodsInfo.realmGet$firstField());
                        builder.t(columnInfo.f, goodsInfo.realmGet$secondField());
                        builder.t(columnInfo.g, goodsInfo.realmGet$thirdField());
                        builder.f(columnInfo.h, goodsInfo.realmGet$fourthField());
                        builder.t(columnInfo.i, goodsInfo.realmGet$fifthField());
                        builder.t(columnInfo.j, goodsInfo.realmGet$sixthField());
                        builder.t(columnInfo.k, goodsInfo.realmGet$seventhField());
                        builder.t(columnInfo.l, goodsInfo.realmGet$eighthField());
                        builder.t(columnInfo.m, goodsInfo.realmGet$ninthField());
                        builder.t(columnInfo.n, goodsInfo.realmGet$tenthField());
                        builder.t(columnInfo.o, goodsInfo.realmGet$eleventhField());
                        builder.f(columnInfo.p, goodsInfo.realmGet$twelfthField());
                        builder.t(columnInfo.q, goodsInfo.realmGet$thirteenthField());
                        builder.t(columnInfo.r, goodsInfo.realmGet$fourteenthField());
                        builder.t(columnInfo.s, goodsInfo.realmGet$fifteenthField());
                        builder.f(columnInfo.t, goodsInfo.realmGet$sixteenthField());
                        builder.t(columnInfo.u, goodsInfo.realmGet$seventeenthField());
                        builder.f(columnInfo.v, goodsInfo.realmGet$eighteenthField());
                        // The new row is passed to y2_2.L5 and the result is cached under the
                        // source object before it replaces goodsInfo as the value returned.
                        y2_2 newProxy = y2_2.L5(realm, builder.createNewObject());
                        cache.put(goodsInfo, newProxy);
                        goodsInfo = newProxy;
                    }
                }
            }
            // copy is the original object when break managed was taken, otherwise the cached or
            // newly built copy.
            copy = clazz.cast(goodsInfo);
        } else if (clazz.equals(StoreCoupon2.class)) {
            a3_2.a_2 columnInfo = (a3_2.a_2) realm.i.getColumnInfo(StoreCoupon2.class);
            StoreCoupon2 coupon = (StoreCoupon2) object;
            // reading the schema info initializes the proxy class
            OsObjectSchemaInfo couponSchema = a3_2.l;
            managed: {
                if (coupon instanceof RealmObjectProxy && !RealmObject.r5(coupon)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) coupon;
                    if (proxy.realmGet$proxyState().d != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                        if (otherRealm.b != realm.b) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // an object already managed by this Realm is returned as it is
                        if (otherRealm.c.c.equals(realm.c.c)) {
                            break managed;
                        }
                    }
                }
                // The thread-local holder is kept in a local because the insert path below reads
                // it a second time.
                ThreadLocal contextHolder = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(coupon);
                if (cachedProxy != null) {
                    coupon = (StoreCoupon2) cachedProxy;
                } else {
                    a3_2 realmObject;
                    // With update set, a row whose primary key matches is reused instead of
                    // inserting a second row with the same key.
                    if (update) {
                        Table table = realm.getTable(StoreCoupon2.class);
                        // The source's primary key is passed to table.g together with key column
                        // e; a result of -1L is treated as no existing row.
                        long rowKey = table.g(columnInfo.e, coupon.realmGet$primaryKey());
                        if (rowKey != -1L) {
                            try {
                                // a3_2 is constructed while the context holds the found row. The
                                // finally block clears the context even if construction throws, so
                                // no row is left behind in the thread-local.
                                objectContext.set(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                                realmObject = new a3_2();
                                cache.put(coupon, realmObject);
                            } finally {
                                objectContext.clear();
                            }
                        } else {
                            // no row with this primary key yet, so a new one is created
                            update = false;
                            realmObject = null;
                        }
                    } else {
                        realmObject = null;
                    }

                    // update can only still be true here if a matching row was found, so
                    // realmObject is not null on this path.
                    if (update) {
                        Table table = realm.getTable(StoreCoupon2.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.t(columnInfo.e, coupon.realmGet$primaryKey());
                        builder.t(columnInfo.f, coupon.realmGet$secondField());
                        builder.t(columnInfo.g, coupon.realmGet$thirdField());
                        builder.t(columnInfo.h, coupon.realmGet$fourthField());
                        // The goods info is not written through the builder with the other
                        // columns; it is created inside the parent's row so it can only belong to
                        // that row.
                        CouponGoodsInfo goodsInfo = coupon.realmGet$goodsInfo();
                        // A null goods info sets column i to null in the builder.
                        if (goodsInfo == null) {
                            builder.addNull(columnInfo.i);
                        } else {
                            // An embedded object may have only one parent. For example, if two
                            // coupons share one CouponGoodsInfo instance, the first copy caches it
                            // and the second copy reaches this throw.
                            if ((CouponGoodsInfo) cache.get(goodsInfo) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachegoodsInfo.toString()");
                            }
                            // createEmbeddedObject on the parent's row for column i returns the
                            // key of the new embedded row, which is looked up in the
                            // CouponGoodsInfo table and passed to y2_2.L5.
                            long embeddedKey = realmObject.k.c.createEmbeddedObject(columnInfo.i, RealmFieldType.OBJECT);
                            y2_2 goodsInfoProxy = y2_2.L5(realm, realm.getTable(CouponGoodsInfo.class).r(embeddedKey));
                            cache.put(goodsInfo, goodsInfoProxy);
                            // The copy is cached before y2_2.M5 fills it from the source, so a
                            // second reference to the same goods info during this copy hits the
                            // check above.
                            y2_2.M5(realm, goodsInfo, goodsInfoProxy, flags);
                        }
                        builder.t(columnInfo.j, coupon.realmGet$sixthField());
                        builder.t(columnInfo.k, coupon.realmGet$seventhField());
                        builder.t(columnInfo.l, coupon.realmGet$eighthField());
                        builder.t(columnInfo.m, coupon.realmGet$ninthField());
                        // builder.B() runs only after the embedded goods info has been handled,
                        // and the object on the found row becomes the result.
                        builder.B();
                        coupon = realmObject;
                    } else {
                        // Insert path, taken for update false or when no row matched the primary
                        // key.
                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(coupon);
                        StoreCoupon2 couponCopy;
                        if (cachedCopy != null) {
                            couponCopy = (StoreCoupon2) cachedCopy;
                        } else {
                            Table table = realm.getTable(StoreCoupon2.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            // Column i is left out here, because the embedded goods info can only
                            // be created once the parent row exists.
                            builder.t(columnInfo.e, coupon.realmGet$primaryKey());
                            builder.t(columnInfo.f, coupon.realmGet$secondField());
                            builder.t(columnInfo.g, coupon.realmGet$thirdField());
                            builder.t(columnInfo.h, coupon.realmGet$fourthField());
                            builder.t(columnInfo.j, coupon.realmGet$sixthField());
                            builder.t(columnInfo.k, coupon.realmGet$seventhField());
                            builder.t(columnInfo.l, coupon.realmGet$eighthField());
                            builder.t(columnInfo.m, coupon.realmGet$ninthField());
                            UncheckedRow row = builder.createNewObject();
                            // The context is read again from the same thread-local and set with
                            // column info fetched again from realm.i for the new row, then cleared
                            // once a3_2 is constructed.
                            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                            newObjectContext.set(realm, row, realm.i.getColumnInfo(StoreCoupon2.class), false, Collections.emptyList());
                            a3_2 newProxy = new a3_2();
                            couponCopy = newProxy;
                            newObjectContext.clear();
                            // The new coupon is cached before its goods info is copied, so the
                            // embedded check and later lookups already see it.
                            cache.put(coupon, couponCopy);
                            CouponGoodsInfo goodsInfo = coupon.realmGet$goodsInfo();
                            if (goodsInfo == null) {
                                // A null goods info is passed to v5 on the new object instead of
                                // creating an embedded row.
                                newProxy.v5(null);
                            } else {
                                if ((CouponGoodsInfo) cache.get(goodsInfo) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachegoodsInfo.toString()");
                                }
                                // Same embedded creation as the update path, but on the newly
                                // inserted coupon's row.
                                long embeddedKey = newProxy.k.c.createEmbeddedObject(columnInfo.i, RealmFieldType.OBJECT);
                                y2_2 goodsInfoProxy = y2_2.L5(realm, realm.getTable(CouponGoodsInfo.class).r(embeddedKey));
                                cache.put(goodsInfo, goodsInfoProxy);
                                y2_2.M5(realm, goodsInfo, goodsInfoProxy, flags);
                            }
                        }
                        coupon = couponCopy;
                    }
                }
            }
            copy = clazz.cast(coupon);
        } else {
            // Any class other than the two models ends here.
            throw getMissingProxyClassException(clazz);
        }
        return (RealmModel) copy;
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Column info is built from the given schema; each branch first reads the class's static
        // schema info, as on the copy path.
        if (clazz.equals(CouponGoodsInfo.class)) {
            // reading the schema info initializes the proxy class
            OsObjectSchemaInfo goodsInfoSchema = y2_2.u;
            return new y2_2.a_2(schemaInfo);
        } else if (clazz.equals(StoreCoupon2.class)) {
            OsObjectSchemaInfo couponSchema = a3_2.l;
            return new a3_2.a_2(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // The stored name differs from the Java name for the coupon: "StoreCoupon" maps to
        // StoreCoupon2. getSimpleClassNameImpl maps the other way, so both methods must change
        // together.
        if (className.equals("CouponGoodsInfo")) {
            return CouponGoodsInfo.class;
        } else if (className.equals("StoreCoupon")) {
            return StoreCoupon2.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, sized for the two entries, pairing each class with the
        // same static schema info used by createColumnInfo.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(2);
        infoMap.put(CouponGoodsInfo.class, y2_2.u);
        infoMap.put(StoreCoupon2.class, a3_2.l);
        return infoMap;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built in the static block.
        return MODEL_CLASSES;
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Any class other than the two models throws rather than returning a name.
        if (clazz.equals(CouponGoodsInfo.class)) {
            return "CouponGoodsInfo";
        } else if (clazz.equals(StoreCoupon2.class)) {
            return "StoreCoupon";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses of StoreCoupon2, so a runtime class that
        // extends it answers true as well. CouponGoodsInfo and every other class answer false here
        // without an exception.
        return StoreCoupon2.class.isAssignableFrom(clazz);
    }

    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // CouponGoodsInfo is the embedded type, which matches copyOrUpdate creating it only inside
        // a coupon's row and updateEmbeddedObject accepting only it.
        if (clazz.equals(CouponGoodsInfo.class)) {
            return true;
        } else if (clazz.equals(StoreCoupon2.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is set before checkClass and construction and cleared in finally, so it is
        // reset on a normal return and on any exception, including one for an unknown class.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(CouponGoodsInfo.class)) {
                // Each object is constructed while the context holds the given Realm, row, column
                // info, default-value flag and excluded fields.
                return clazz.cast(new y2_2());
            } else if (clazz.equals(StoreCoupon2.class)) {
                return clazz.cast(new a3_2());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // Only the superclass is compared with the model classes, so managedObject is expected to
        // be an instance whose runtime class extends CouponGoodsInfo.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(CouponGoodsInfo.class)) {
            y2_2.M5(realm, (CouponGoodsInfo) unmanagedObject, (CouponGoodsInfo) managedObject, flags);
        } else if (clazz.equals(StoreCoupon2.class)) {
            // StoreCoupon2 is a known model but not an embedded one, so it gets the not-embedded
            // exception rather than the missing-proxy one.
            throw getNotEmbeddedClassException("io.teltadex.odmpass.legacy.mydata.model.entity.coupon.StoreCoupon");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
