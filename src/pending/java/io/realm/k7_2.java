/*
 * Implements the managed proxy for order records stored under the "ShoppingMallOrder" schema name.
 * Every accessor reads or writes a Row through column keys instead of Java fields. The nested
 * column-info class resolves those keys by name, and the static block declares the thirteen
 * persisted columns, including a list that links to "ShoppingMallCategory". V2 takes the realm,
 * row and column info from the thread-local object context, and H5 fills that context just before
 * it creates a proxy. G5 and I5 copy objects into the realm through an OsObjectBuilder. Equality
 * and hashing compare realm name, table name and row index, not field values.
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

import app.model3.CategoryRecord;
import app.model3.OrderRecord;

public final class k7_2 extends OrderRecord implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field. Each key is looked up by its property name in the
     * "ShoppingMallOrder" schema entry, and the count 13 passed to super matches the thirteen
     * lookups below.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ShoppingMallOrder");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("shoppingMallType", "shoppingMallType", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("date", "date", objectSchemaInfo);
            this.i = a("orderNumber", "orderNumber", objectSchemaInfo);
            this.j = a("status", "status", objectSchemaInfo);
            this.k = a("quantity", "quantity", objectSchemaInfo);
            this.l = a("price", "price", objectSchemaInfo);
            this.m = a("currency", "currency", objectSchemaInfo);
            this.n = a("image", "image", objectSchemaInfo);
            this.o = a("manufacturer", "manufacturer", objectSchemaInfo);
            this.p = a("categories", "categories", objectSchemaInfo);
            this.q = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * Schema description for the order table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo q;

    static {
        // Declares exactly thirteen properties, matching the column count used by a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingMallOrder", true, 13, 0);
        builder.b("id", RealmFieldType.INTEGER, false, true);
        builder.b("shoppingMallType", RealmFieldType.INTEGER, false, true);
        builder.b("name", RealmFieldType.STRING, false, true);
        // Date is the only property registered with a false last argument, and setDate is the only
        // setter that accepts null.
        builder.b("date", RealmFieldType.DATE, false, false);
        builder.b("orderNumber", RealmFieldType.STRING, false, true);
        builder.b("status", RealmFieldType.STRING, false, true);
        builder.b("quantity", RealmFieldType.INTEGER, false, true);
        builder.b("price", RealmFieldType.INTEGER, false, true);
        builder.b("currency", RealmFieldType.STRING, false, true);
        builder.b("image", RealmFieldType.STRING, false, true);
        builder.b("manufacturer", RealmFieldType.STRING, false, true);
        // Categories is declared as a LIST linked to the category schema, not as a scalar column,
        // so it has no nullability flags.
        builder.a("categories", RealmFieldType.LIST, "ShoppingMallCategory");
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        q = builder.c();
    }

    /**
     * Column keys used by every accessor; V2 casts them from the thread context.
     */
    public a_2 n;
    /**
     * Proxy state with the owning realm (d), the Row (c) and the values b, e and f that the
     * setters check. It stays null until V2 runs, and V2 uses that to detect a repeat call.
     */
    public ProxyState<OrderRecord> o;
    /**
     * Category list wrapper, created on the first getCategories call and reused on later calls.
     */
    public RealmList<CategoryRecord> p;

    public k7_2() {
        o.b();
    }

    @Override
    public void V2() {
        if (this.o != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.n = (a_2) context.c;

        this.o = new ProxyState<OrderRecord>(this);
        o.d = context.a;
        o.c = context.b;
        o.e = context.d;
        o.f = context.e;
    }

    @Override
    public long getId() {
        o.d.b();
        return o.c.n(n.e);
    }

    @Override
    public void setId(long value) {
        if (o.b) {
            if (!o.e) {
                return;
            }
            Row row = o.c;
            row.f().E(n.e, row.N(), value);
        } else {
            o.d.b();
            o.c.p(n.e, value);
        }
    }

    @Override
    public int getShoppingMallType() {
        o.d.b();
        return (int) o.c.n(n.f);
    }

    @Override
    public void setShoppingMallType(int value) {
        if (o.b) {
            if (!o.e) {
                return;
            }
            Row row = o.c;
            row.f().E(n.f, row.N(), value);
        } else {
            o.d.b();
            o.c.p(n.f, value);
        }
    }

    @Override
    public RealmList<CategoryRecord> getCategories() {
        o.d.b();
        if (p != null) {
            return p;
        } else {
            OsList osList = o.c.o(n.p);
            p = new RealmList<CategoryRecord>(o.d, osList, CategoryRecord.class);
            return p;
        }
    }

    @Override
    public String getName() {
        o.d.b();
        return o.c.H(n.g);
    }

    @Override
    public void setName(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.f().G(n.g, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.c.e(n.g, value);
        }
    }

    @Override
    public Date getDate() {
        o.d.b();
        if (o.c.r(n.h)) {
            return null;
        }
        return o.c.q(n.h);
    }

    @Override
    public void setDate(Date value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().F(n.h, row.N());
            } else {
                row.f().B(n.h, row.N(), value);
            }
        } else {
            proxyState.d.b();
            if (value == null) {
                proxyState.c.B(n.h);
            } else {
                proxyState.c.K(n.h, value);
            }
        }
    }

    @Override
    public String getOrderNumber() {
        o.d.b();
        return o.c.H(n.i);
    }

    @Override
    public void setOrderNumber(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
            }
            row.f().G(n.i, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
            }
            proxyState.c.e(n.i, value);
        }
    }

    @Override
    public String getStatus() {
        o.d.b();
        return o.c.H(n.j);
    }

    @Override
    public void setStatus(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.f().G(n.j, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.c.e(n.j, value);
        }
    }

    @Override
    public int getQuantity() {
        o.d.b();
        return (int) o.c.n(n.k);
    }

    @Override
    public void setQuantity(int value) {
        if (o.b) {
            if (!o.e) {
                return;
            }
            Row row = o.c;
            row.f().E(n.k, row.N(), value);
        } else {
            o.d.b();
            o.c.p(n.k, value);
        }
    }

    @Override
    public int getPrice() {
        o.d.b();
        return (int) o.c.n(n.l);
    }

    @Override
    public void setPrice(int value) {
        if (o.b) {
            if (!o.e) {
                return;
            }
            Row row = o.c;
            row.f().E(n.l, row.N(), value);
        } else {
            o.d.b();
            o.c.p(n.l, value);
        }
    }

    @Override
    public String getCurrency() {
        o.d.b();
        return o.c.H(n.m);
    }

    @Override
    public void setCurrency(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.f().G(n.m, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            proxyState.c.e(n.m, value);
        }
    }

    @Override
    public String getImage() {
        o.d.b();
        return o.c.H(n.n);
    }

    @Override
    public void setImage(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            row.f().G(n.n, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            proxyState.c.e(n.n, value);
        }
    }

    @Override
    public String getManufacturer() {
        o.d.b();
        return o.c.H(n.o);
    }

    @Override
    public void setManufacturer(String value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer' to null.");
            }
            row.f().G(n.o, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer' to null.");
            }
            proxyState.c.e(n.o, value);
        }
    }

    @Override
    public void setCategories(RealmList<CategoryRecord> value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            ProxyState<OrderRecord> proxyState2 = this.o;
            // If f already contains "categories", the call returns without changing anything.
            if (proxyState2.f.contains("categories")) {
                return;
            }
            // A list for which J() is false is rebuilt element by element. Nulls and objects that
            // are already proxies are kept as they are, and every other element is replaced by
            // realm.l(...). After this, only proxies and nulls reach the linking loops below.
            if (value != null && !value.J()) {
                final Realm realm = (Realm) proxyState2.d;
                final RealmList<CategoryRecord> unmanagedList = new RealmList<CategoryRecord>();
                RealmList<CategoryRecord> categoryRecords = value;
                for (CategoryRecord categoryRecord : categoryRecords) {
                    if (categoryRecord == null || categoryRecord instanceof RealmObjectProxy) {
                        unmanagedList.add(categoryRecord);
                    } else {
                        unmanagedList.add(realm.l(categoryRecord));
                    }
                }
                value = unmanagedList;
            }
        }

        // Both loops cast each element to RealmObjectProxy to reach its row, so a non-null element
        // that is not a proxy throws ClassCastException here.
        proxyState.d.b();
        OsList osList = proxyState.c.o(n.p);
        // If the new list has as many elements as osList.X() reports, the first loop runs without
        // calling J(). Otherwise osList.J() runs first, and a null value returns right after it.
        // In both loops the index advances by the helper's return value, not by i++.
        if (value != null && value.size() == osList.X()) {
            int objects = value.size();
            CategoryRecord linkedObject;
            for (int i = 0; i < objects; i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).E4().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.o.a(linkedObject);
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            CategoryRecord linkedObject;
            for (int i = 0; i < objects; i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).E4().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.o.a(linkedObject);
            }
        }
    }

    @Override
    public Date getTimestamp() {
        o.d.b();
        return o.c.q(n.q);
    }

    @Override
    public void setTimestamp(Date value) {
        ProxyState<OrderRecord> proxyState = this.o;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(n.q, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            proxyState.c.K(n.q, value);
        }
    }

    @Override
    public ProxyState<?> E4() {
        return o;
    }

    /* static methods */

    public static OrderRecord G5(Realm realm, a_2 columnInfo, OrderRecord object, HashMap cache, Set flags) {
        // Only a proxy for which RealmObject.r5 returns false takes this shortcut. If its realm
        // has a different b than the target, the copy is refused. If its realm name c.c matches,
        // the same object is returned without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).E4().d;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext threadContext = BaseRealm.h.get();
        // The cache maps source objects to their copies, so an object reached twice produces a
        // single copy.
        RealmObjectProxy result = (RealmObjectProxy) cache.get(object);
        if (result != null) {
            return (OrderRecord) result;
        }

        result = (RealmObjectProxy) cache.get(object);
        if (result != null) {
            return (OrderRecord) result;
        } else {
            Table table = realm.A(OrderRecord.class);
            // flags is handed to the builder unchanged and shapes how the new row is written.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.g(columnInfo.e, object.getId());
            builder.f(columnInfo.f, object.getShoppingMallType());
            builder.t(columnInfo.g, object.getName());
            builder.d(columnInfo.h, object.getDate());
            builder.t(columnInfo.i, object.getOrderNumber());
            builder.t(columnInfo.j, object.getStatus());
            builder.f(columnInfo.k, object.getQuantity());
            builder.f(columnInfo.l, object.getPrice());
            builder.t(columnInfo.m, object.getCurrency());
            builder.t(columnInfo.n, object.getImage());
            builder.t(columnInfo.o, object.getManufacturer());
            builder.d(columnInfo.q, object.getTimestamp());

            // Create the underlying object and cache it before setting any object/objectlist references
            k7_2 realmObjectCopy = k7_2.H5(realm, builder.x());
            result = realmObjectCopy;
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<CategoryRecord> categoriesList = object.getCategories();
            if (categoriesList != null) {
                RealmList<CategoryRecord> categoriesRealmList = realmObjectCopy.getCategories();
                categoriesRealmList.clear();
                // Categories are embedded, so each one may be copied only once. If an item already
                // has an entry in cache, the method throws. Otherwise n() on the destination list
                // yields a key, the category table resolves it with r(), i7_2.y5 wraps the row,
                // and z5 fills it from the source item. Example: two distinct categories give two
                // new entries, while the same category listed twice throws on the second
                // occurrence.
                for (int i = 0; i < categoriesList.size(); i++) {
                    CategoryRecord categoriesItem = categoriesList.get(i);
                    CategoryRecord cachecategories = (CategoryRecord) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecategories.toString()");
                    }
                    long logicalKey = categoriesRealmList.o().n();
                    i7_2 realmObject = i7_2.y5(realm, realm.A(CategoryRecord.class).r(logicalKey));
                    cache.put(categoriesItem, realmObject);
                    new HashMap<>();
                    i7_2.z5(realm, categoriesItem, realmObject, Collections.EMPTY_SET);
                }
            }
        }
        return (OrderRecord) result;
    }

    /**
     * Rewrites the existing proxy newMutableSubRealmObject in place from the values of oldmutable.
     * The builder gathers every column, and the final A() call applies them to that proxy. Column
     * keys come from the realm's schema cache for OrderRecord.
     */
    public static void I5(Realm oldRealm, OrderRecord oldmutable, OrderRecord newMutableSubRealmObject, HashMap activeProxies, Set flags) {
        final a_2 columnInfo = (a_2) oldRealm.i.d(OrderRecord.class);
        Table table = oldRealm.A(OrderRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.g(columnInfo.e, oldmutable.getId());
        builder.f(columnInfo.f, oldmutable.getShoppingMallType());
        builder.t(columnInfo.g, oldmutable.getName());
        builder.d(columnInfo.h, oldmutable.getDate());
        builder.t(columnInfo.i, oldmutable.getOrderNumber());
        builder.t(columnInfo.j, oldmutable.getStatus());
        builder.f(columnInfo.k, oldmutable.getQuantity());
        builder.f(columnInfo.l, oldmutable.getPrice());
        builder.t(columnInfo.m, oldmutable.getCurrency());
        builder.t(columnInfo.n, oldmutable.getImage());
        builder.t(columnInfo.o, oldmutable.getManufacturer());

        // Rebuild the embedded category list
        RealmList<CategoryRecord> categoriesList = oldmutable.getCategories();
        if (categoriesList != null) {
            RealmList<CategoryRecord> categoriesRealmList = new RealmList<CategoryRecord>();
            final OsList oldList = newMutableSubRealmObject.getCategories().o();
            // q() runs on the target's category list before the loop takes new keys from it with
            // n().
            oldList.q();
            for (int i = 0; i < categoriesList.size(); i++) {
                CategoryRecord categoriesItem = categoriesList.get(i);
                // As in G5, a category that already has an entry in activeProxies throws, because
                // it would gain a second parent.
                CategoryRecord cachecategories = (CategoryRecord) activeProxies.get(categoriesItem);
                if (cachecategories != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecategories.toString()");
                }
                long logicalKey = oldList.n();
                i7_2 realmObjectMutable = i7_2.y5(oldRealm, oldRealm.A(CategoryRecord.class).r(logicalKey));
                activeProxies.put(categoriesItem, realmObjectMutable);
                categoriesRealmList.add(realmObjectMutable);
                new HashMap<>();
                i7_2.z5(oldRealm, categoriesItem, realmObjectMutable, Collections.EMPTY_SET);
            }
        } else {
            // With no source list, the categories column key is passed with the builder to k0_2.h.
            k0_2.h(builder, columnInfo.p);
        }
        // Timestamp is added after the list step, so every column is applied together by A().
        builder.d(columnInfo.q, oldmutable.getTimestamp());

        builder.A((RealmObjectProxy) newMutableSubRealmObject);
    }

    public static k7_2 H5(BaseRealm realm, UncheckedRow row) {
        // The context must be filled before new k7_2() runs, because V2 reads the realm, row and
        // column info from these slots. a() is called on the context only after the object exists.
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.h.get();
        threadContext.b(realm, row, realm.f().d(OrderRecord.class), false, Collections.<String> emptyList());
        k7_2 obj = new k7_2();
        threadContext.a();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingMallOrder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppingMallType:");
        stringBuilder.append(getShoppingMallType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(getCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(getManufacturer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<ShoppingMallCategory>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = o.d.c.c;
        String tableName = o.c.f().p();
        long rowIndex = o.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (k7_2.class != o.getClass()) return false;
        k7_2 aShoppingMallOrder = (k7_2) o;

        BaseRealm realm = this.o.d;
        BaseRealm otherRealm = aShoppingMallOrder.o.d;
        String name1 = realm.c.c;
        String name2 = otherRealm.c.c;
        if (name1 == null ? name2 != null : !name1.equals(name2)) return false;
        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String infoName1 = this.o.c.f().p();
        String infoName2 = aShoppingMallOrder.o.c.f().p();
        if (infoName1 == null ? infoName2 != null : !infoName1.equals(infoName2)) return false;

        if (this.o.c.N() != aShoppingMallOrder.o.c.N()) return false;

        return true;
    }

}
