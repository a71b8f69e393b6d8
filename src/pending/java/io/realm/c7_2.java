/*
 * Backs the OpenMarket model with one row of a Realm table. Each getter and setter reads or writes
 * a column whose index comes from OpenMarketColumnInfo, which resolves every field by name against
 * the "OpenMarket" schema built in the static block. Accessors dereference proxyState and
 * columnInfo, which V2 fills from the object context held in BaseRealm.h; copyOrUpdate and copy
 * fill that context just before constructing a proxy and reset it afterwards. copyOrUpdate returns
 * an object already in a realm at the same path as is, otherwise updates the row with a matching
 * openMarketType or inserts a new row through copy. A shared cache map links each source object to
 * its proxy, and an embedded order found there already is rejected.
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
import openmarket.OpenMarket;
import openmarket.OpenMarketOrder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class c7_2 extends OpenMarket implements RealmObjectProxy {
    /**
     * Built once in the static block from the nine property declarations and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set only by V2 from the object context; every accessor takes its column indexes from here,
     * so it is null until V2 has run.
     */
    public OpenMarketColumnInfo columnInfo;
    /**
     * Holds the realm (d), the row (c), the flags b and e, and the field-name collection f that
     * the setters consult; V2 copies all of them from the object context.
     */
    public ProxyState<OpenMarket> proxyState;
    /**
     * Caches the RealmList wrapper built by the first getOrders call; later calls return this same
     * instance.
     */
    public RealmList<OpenMarketOrder> ordersList;

    /**
     * One long column index per OpenMarket field, nine in all, resolved by field name against the
     * current schema.
     */
    public static final class OpenMarketColumnInfo extends ColumnInfo {
        public long openMarketTypeIndex;
        public long nameIndex;
        public long priorityIndex;
        public long ordersIndex;
        public long idIndex;
        public long passwordIndex;
        public long isConnectedIndex;
        public long errorCodeIndex;
        public long timestampIndex;

        public OpenMarketColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 9 matches the nine a(...) calls below and the column count given to the schema
            // builder in the static block; keep all three in step when a field is added.
            super(9, true);
            // Every index below is looked up in this "OpenMarket" class info, with the field name
            // passed as both of the first two arguments.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OpenMarket");
            openMarketTypeIndex = a("openMarketType", "openMarketType", objectSchemaInfo);
            nameIndex = a("name", "name", objectSchemaInfo);
            priorityIndex = a("priority", "priority", objectSchemaInfo);
            ordersIndex = a("orders", "orders", objectSchemaInfo);
            idIndex = a("id", "id", objectSchemaInfo);
            passwordIndex = a("password", "password", objectSchemaInfo);
            isConnectedIndex = a("isConnected", "isConnected", objectSchemaInfo);
            errorCodeIndex = a("errorCode", "errorCode", objectSchemaInfo);
            timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        // 复制列索引
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            // Copies from the first argument into the second; both are cast to
            // OpenMarketColumnInfo, so any other ColumnInfo subclass throws ClassCastException.
            OpenMarketColumnInfo openMarketColumnInfo = (OpenMarketColumnInfo) columnInfo;
            OpenMarketColumnInfo openMarketColumnInfo2 = (OpenMarketColumnInfo) columnInfo2;
            openMarketColumnInfo2.openMarketTypeIndex = openMarketColumnInfo.openMarketTypeIndex;
            openMarketColumnInfo2.nameIndex = openMarketColumnInfo.nameIndex;
            openMarketColumnInfo2.priorityIndex = openMarketColumnInfo.priorityIndex;
            openMarketColumnInfo2.ordersIndex = openMarketColumnInfo.ordersIndex;
            openMarketColumnInfo2.idIndex = openMarketColumnInfo.idIndex;
            openMarketColumnInfo2.passwordIndex = openMarketColumnInfo.passwordIndex;
            openMarketColumnInfo2.isConnectedIndex = openMarketColumnInfo.isConnectedIndex;
            openMarketColumnInfo2.errorCodeIndex = openMarketColumnInfo.errorCodeIndex;
            openMarketColumnInfo2.timestampIndex = openMarketColumnInfo.timestampIndex;
        }
    }
    static {
        // openMarketType is the only property given true as its third argument, and it is the
        // field the setter refuses to change and copyOrUpdate looks rows up by.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "",
                "OpenMarket",
                false,
                9,
                0);
        builder.b("openMarketType", RealmFieldType.INTEGER, true, true);
        builder.b("name", RealmFieldType.STRING,false,true);
        builder.b("priority",RealmFieldType.INTEGER,false,true);
        // orders is added through a(...) as a LIST linked to the OpenMarketOrder class, unlike the
        // scalar fields, which are added through b(...).
        builder.a("orders",RealmFieldType.LIST,"OpenMarketOrder");
        builder.b("id",RealmFieldType.STRING,false,true);
        builder.b("password",RealmFieldType.STRING,false,true);
        builder.b("isConnected",RealmFieldType.BOOLEAN,false,true);
        builder.b("errorCode",RealmFieldType.INTEGER,false,true);
        builder.b("timestamp",RealmFieldType.DATE,false,true);
        schemaInfo = builder.c();
    }
    public c7_2() {
        this.proxyState.b();
    }
    // 从线程上下文初始化代理状态
    @Override
    public final void V2() {
        // Returns early once proxyState exists, so repeated calls keep the first context's values
        // instead of picking up a later one.
        if (this.proxyState != null) {
            return;
        }
        // Reads the same context object that copyOrUpdate and copy fill through objectContext.b
        // just before they construct a c7_2; the cast requires a BaseRealm.RealmObjectContext.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (OpenMarketColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        // The context's a, b, d and e fields land in proxyState.d, c, e and f. Getters use d and
        // c, and setters also check e and f.
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.e = context.d;
        this.proxyState.f = context.e;
    }

    @Override
    public final ProxyState<?> E4() {
        // Other proxies' realm and row are reached through this method, as copyOrUpdate does with
        // E4().d and setOrders does with E4().c.
        return proxyState;
    }

    @Override
    public final int getPriority() {
        // Every getter calls b() on the realm in proxyState.d before reading the row; here the
        // value from n() is narrowed to int with a cast.
        this.proxyState.d.b();
        return (int) proxyState.c.n(columnInfo.priorityIndex);
    }

    @Override
    public final void setPriority(int priority) {
        // Setters take two paths. With proxyState.b set, the value goes through the row's table at
        // the object key N(), but only when proxyState.e is also set, and otherwise nothing is
        // written. Without b, the realm's b() runs first and then the row is written directly.
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                row.f().E(columnInfo.priorityIndex, row.N(), priority);
            }
        } else {
            proxyState.d.b();
            proxyState.c.p(columnInfo.priorityIndex, priority);
        }
    }

    @Override
    public final int getOpenMarketType() {
        proxyState.d.b();
        return (int) proxyState.c.n(columnInfo.openMarketTypeIndex);
    }

    @Override
    public final void setOpenMarketType(int openMarketType) {
        // openMarketType can only be given at creation. With proxyState.b set the call does
        // nothing, and otherwise it always throws, so this setter never changes the value; copy
        // and update write it through the builder instead.
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.g(proxyState.d,
                    "Primary key field 'openMarketType' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        this.proxyState.d.b();
        return proxyState.c.H(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String name) {
        if (proxyState.b) {
            if (proxyState.e){
                Row row = proxyState.c;
                // Null is rejected in both branches before any write, with
                // IllegalArgumentException.
                if (name == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.f().G(columnInfo.nameIndex, row.N(), name);
            }
        }else {
            proxyState.d.b();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.c.e(columnInfo.nameIndex,name);
        }
    }

    @Override
    public final RealmList<OpenMarketOrder> getOrders() {
        // b() runs on every call, including calls served from the cached ordersList.
        proxyState.d.b();
        if (ordersList != null ) {
            return ordersList;
        }
        // The wrapper is built once per proxy from the row's list at ordersIndex, tied to this
        // proxy's realm and the OpenMarketOrder class.
        OsList osList = proxyState.c.o(columnInfo.ordersIndex);
        ordersList = new RealmList<>(proxyState.d, osList, OpenMarketOrder.class);
        return ordersList;
    }

    @Override
    public final void setOrders(RealmList<OpenMarketOrder> orders) {
        // With proxyState.b set, the call returns without writing when e is clear or when f names
        // orders; otherwise an input list that fails orders.J() is rebuilt before the shared write
        // below.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("orders")) {
                return;
            }

            // Null items and proxies are kept as they are, and every other item is replaced by
            // realm.l(item); the write loops below cast each element to RealmObjectProxy.
            if (orders != null && !orders.J()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<OpenMarketOrder> original = orders;
                orders = new RealmList<>();
                for (OpenMarketOrder item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        orders.add(item);
                    } else {
                        orders.add(realm.l(item));
                    }
                }
            }
        }
        // When proxyState.b is clear, the caller's list is used unchanged, so every element must
        // already be a RealmObjectProxy or the casts in the loops throw.
        proxyState.d.b();
        OsList osList = proxyState.c.o(columnInfo.ordersIndex);
        // Equal sizes are written element by element over the existing list, while a different
        // size or a null orders first calls osList.J(). Example: 3 items over a 3-element list
        // take this branch, and 3 items over a 2-element list take the other.
        if (orders != null && orders.size() == osList.X()) {
            // Equal length: the target list is not cleared first
            int size = orders.size();
            OpenMarketOrder linkedObject;
            // The index advances by whatever i_2.b returns, given the element's row, the list and
            // the current index twice; proxyState.a(linkedObject) runs in the body before that.
            for (int index = 0; index < size; index = android.support.v4.media.i_2.b(
                    ((RealmObjectProxy) linkedObject).E4().c, osList, index, index, 1)) {
                linkedObject = orders.get(index);
                proxyState.a(linkedObject);
            }
        } else {
            osList.J();
            // A null orders stops here, after J() and with nothing added.
            if (orders == null) {
                return;
            }
            int size = orders.size();
            OpenMarketOrder linkedObject;
            // Here b_2.b receives the index once, where the equal-size loop passed it twice; its
            // return value is again the next index.
            for (int index = 0; index < size; index = android.support.v4.media.b_2.b(
                    ((RealmObjectProxy) linkedObject).E4().c, osList, index, 1)) {
                linkedObject = orders.get(index);
                proxyState.a(linkedObject);
            }
        }

    }

    @Override
    public final String getId() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.idIndex);
    }

    @Override
    public final void setId(String s) {
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                // Same null rule as setName. The lookups in copyOrUpdate use openMarketType, not
                // this id column.
                if (s == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                row.f().G(columnInfo.idIndex, row.N(), s);
            }
        }  else {
            proxyState.d.b();
            if (s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.c.e(columnInfo.idIndex,s);
        }
    }

    @Override
    public final String getPassword() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.passwordIndex);
    }

    @Override
    public final void setPassword(String s) {
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                if (s == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
                }
                row.f().G(columnInfo.passwordIndex, row.N(), s);
            }
        }  else {
            proxyState.d.b();
            if (s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
            }
            proxyState.c.e(columnInfo.passwordIndex,s);
        }

    }

    @Override
    public final boolean isConnected() {
        proxyState.d.b();
        return proxyState.c.l(columnInfo.isConnectedIndex);
    }

    @Override
    public final void setConnected(boolean b) {
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                row.f().A(columnInfo.isConnectedIndex, row.N(), b);
            }
        }  else {
            proxyState.d.b();
            proxyState.c.h(columnInfo.isConnectedIndex, b);
        }
    }

    @Override
    public final int getErrorCode() {
        proxyState.d.b();
        return (int) proxyState.c.n(columnInfo.errorCodeIndex);
    }

    @Override
    public final void setErrorCode(int i) {
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                row.f().E(columnInfo.errorCodeIndex, row.N(), i);
            }
        }  else {
            proxyState.d.b();
            proxyState.c.p(columnInfo.errorCodeIndex, i);
        }
    }

    @Override
    public final Date getTimestamp() {
        proxyState.d.b();
        // Read through q() with no cast, unlike the int getters.
        return proxyState.c.q(columnInfo.timestampIndex);
    }

    @Override
    public final void setTimestamp(Date date) {
        if (proxyState.b) {
            if (proxyState.e) {
                Row row = proxyState.c;
                // Null is refused as for the string fields; a non-null Date goes to B() on the
                // table or to K() on the row.
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
                row.f().B(columnInfo.timestampIndex, row.N(), date);
            }
        }  else {
            proxyState.d.b();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            proxyState.c.K(columnInfo.timestampIndex, date);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity check, only another object of exactly class c7_2 can be equal, so a
        // subclass or a plain OpenMarket never is.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (c7_2.class == otherClass) {
                c7_2 other = (c7_2) o;
                BaseRealm realm = proxyState.d;
                BaseRealm otherRealm = other.proxyState.d;
                // Equality needs the same realm path, the same g() result, the same version ID,
                // the same table name and the same object key, checked in that order. Two proxies
                // of one row read at different versions are therefore unequal.
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // A null path equals only another null path; the table-name check below works the
                // same way.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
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
                return proxyState.c.N() == other.proxyState.c.N();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the path, table name and object key are used, a subset of what equals checks, so
        // equal proxies always hash alike. Example with both names null and key 5: (527*31)*31 + 5
        // = 506452.
        String path = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long objectKey = proxyState.c.N();
        // The 64-bit key is folded to an int by XOR of its halves: key 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, which casts to 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        // When RealmObject.s5(this) is false, the fixed text is returned before any getter runs.
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        // orders is shown only by its element count, e.g. RealmList<OpenMarketOrder>[3], while the
        // other eight fields appear with their values.
        return "OpenMarket = proxy[{openMarketType:" + getOpenMarketType() + "},{name:" + getName() + "},{priority:" + getPriority()
                + "},{orders:RealmList<OpenMarketOrder>[" + getOrders().size() + "]},{id:" + getId() + "},{password:" + getPassword()
                + "},{isConnected:" + isConnected() + "},{errorCode:" + getErrorCode() + "},{timestamp:" + getTimestamp() + "}]";
    }

    /**
     * Returns a proxy for object in realm, checked in this order: the object itself if it is
     * already a proxy in a realm at the same path; a proxy already in cache; the existing row
     * rewritten by update when update is true and a row with the same openMarketType exists;
     * otherwise a new row from copy. cache is shared with copy and update for the whole pass.
     */
    public static OpenMarket copyOrUpdate(final Realm realm, final OpenMarketColumnInfo columnInfo,
                                          final OpenMarket object, final boolean update,
                                          final HashMap cache,
                                          Set limits) {
        // Proxies are checked only when RealmObject.r5 is false and they carry a realm; an object
        // whose realm has a different b from this realm's is refused.
        if (object instanceof RealmObjectProxy &&
            !RealmObject.r5(object)  && ((RealmObjectProxy) object).E4().d != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).E4().d;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // At the same realm path the object is returned unchanged, with no copy and no cache
            // entry.
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A source object already handled in this pass returns its existing proxy, so each source
        // object maps to exactly one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (OpenMarket) cachedRealmObject;
        }
        OpenMarket realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.A(OpenMarket.class);
            // openMarketType is the lookup key, and table.f returns -1 when no row holds it, which
            // falls back to copy. Example: update true with openMarketType 4 and no row 4 inserts
            // a new row.
            long primaryKeyValue = object.getOpenMarketType();
            long rowIndex = table.f(columnInfo.openMarketTypeIndex,primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled right before the constructor and reset by
                    // objectContext.a() in finally, even if construction throws; V2 reads this
                    // same context from BaseRealm.h.
                    objectContext.b(realm,table.r(rowIndex),columnInfo,false,Collections.<String>emptyList());
                    realmObject = new c7_2();
                    // Cached before update runs, so a later reference to the same source object in
                    // this pass gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm,columnInfo,realmObject,object,cache,limits) :
                copy(realm,columnInfo,object,cache,limits);
    }

    /**
     * Inserts a new row for newObject. All scalar fields go into one OsObjectBuilder and x()
     * produces the row; then a proxy is made for that row and each order is copied into a new
     * linked object. imports is handed to the builder unchanged.
     */
    private static OpenMarket copy(Realm realm, OpenMarketColumnInfo columnInfo, OpenMarket newObject, HashMap cache, Set imports) {
        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(newObject);
        if (proxy != null) {
            return (OpenMarket) proxy;
        }

        Table table = realm.A(OpenMarket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Add all non-"object reference" fields
        builder.f(columnInfo.openMarketTypeIndex, newObject.getOpenMarketType());
        builder.t(columnInfo.nameIndex,newObject.getName());
        builder.f(columnInfo.priorityIndex,newObject.getPriority());
        builder.t(columnInfo.idIndex, newObject.getId());
        builder.t(columnInfo.passwordIndex, newObject.getPassword());
        builder.c(newObject.isConnected(), columnInfo.isConnectedIndex);
        builder.f(columnInfo.errorCodeIndex, newObject.getErrorCode());
        builder.d(columnInfo.timestampIndex, newObject.getTimestamp());

        UncheckedRow row = builder.x();
        // The context is filled with the new row and the column info that realm.i.d returns for
        // OpenMarket; the proxy is built, and then objectContext.a() runs.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        objectContext.b(realm,row, realm.i.d(OpenMarket.class),false,Collections.<String>emptyList());
        c7_2 realmObjectCopy = new c7_2();
        objectContext.a();
        // The proxy is cached before the orders are handled, so the order loop's cache checks see
        // entries from the whole pass.
        cache.put(newObject, realmObjectCopy);

        RealmList<OpenMarketOrder> ordersList = newObject.getOrders();
        // When the source list is null, the new row's orders stay as the builder left them;
        // otherwise the target list is cleared and refilled.
        if(ordersList != null) {
            RealmList<OpenMarketOrder> ordersRealmList = realmObjectCopy.getOrders();
            ordersRealmList.clear();
            for (int i = 0; i < ordersList.size(); i++) {
                OpenMarketOrder orders = ordersList.get(i);
                // An order already in cache has a parent from earlier in this pass and is refused.
                // Example: the same order object listed twice fails on its second occurrence.
                OpenMarketOrder cacheorders = (OpenMarketOrder) cache.get(orders);
                if (cacheorders != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheorders.toString()");
                }
                // n() on the target list's o() returns the objectKey used to fetch the row from
                // the OpenMarketOrder table; a7_2.D5 wraps that row, and a7_2.E5 copies the source
                // order's fields into it.
                long objectKey = ordersRealmList.o().n();
                a7_2 orderProxy = a7_2.D5(realm, realm.A(OpenMarketOrder.class).r(objectKey));
                cache.put(orders, orderProxy);
                // E5 gets a new HashMap and an empty set, not this pass's cache and imports.
                a7_2.E5(realm, orders, orderProxy, new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        return realmObjectCopy;
    }
    /**
     * Rewrites every field of the row behind proxyObject from newObject through one builder and
     * returns proxyObject itself, not a new proxy.
     */
    private static OpenMarket update(Realm realm, OpenMarketColumnInfo columnInfo, OpenMarket proxyObject, OpenMarket newObject, HashMap cache, Set imports) {
        Table table = realm.A(OpenMarket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.f(columnInfo.openMarketTypeIndex, newObject.getOpenMarketType());
        builder.t(columnInfo.nameIndex,newObject.getName());
        builder.f(columnInfo.priorityIndex,newObject.getPriority());
        RealmList<OpenMarketOrder> ordersList = newObject.getOrders();
        if(ordersList != null) {
            RealmList<OpenMarketOrder> ordersRealmList = new RealmList<>();
            // The existing list is reached through proxyObject's own getOrders, and osList.q()
            // runs before any item is added; each element is then created as in copy.
            OsList osList = ((c7_2) proxyObject).getOrders().o();
            osList.q();
            for (int i = 0; i < ordersList.size(); i++) {
                OpenMarketOrder orders = ordersList.get(i);
                OpenMarketOrder cacheorders = (OpenMarketOrder) cache.get(orders);
                // Same one-parent rule as in copy.
                if (cacheorders != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheorders.toString()");
                }
                long objectKey = osList.n();
                a7_2 orderProxy = a7_2.D5(realm, realm.A(OpenMarketOrder.class).r(objectKey));
                cache.put(orders, orderProxy);
                ordersRealmList.add(orderProxy);
                a7_2.E5(realm, orders, orderProxy, new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is handed to k0_2.h together with the builder and ordersIndex.
            k0_2.h(builder, columnInfo.ordersIndex);
        }

        builder.t(columnInfo.idIndex, newObject.getId());
        builder.t(columnInfo.passwordIndex, newObject.getPassword());
        builder.c(newObject.isConnected(), columnInfo.isConnectedIndex);
        builder.f(columnInfo.errorCodeIndex, newObject.getErrorCode());
        builder.d(columnInfo.timestampIndex, newObject.getTimestamp());
        // B() is the last call on the builder, after every field and the orders have been handled.
        builder.B();
        return proxyObject;
    }
}
