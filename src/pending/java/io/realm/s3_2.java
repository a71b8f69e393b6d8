/*
 * Maps a card bill model onto a Realm table named FPCardBill with nine columns, one of which is a
 * list of links to FPCardBillDetail rows. The static block declares that schema, and a_2 looks up
 * each column's key in the live schema. V2 reads a thread-local context, stores its column info in
 * j, and builds the row state in k. Callers must fill that context with b(...) just before
 * constructing a proxy and clear it with a() afterwards. Each realmGet$/realmSet$ accessor then
 * reads or writes the row through k, using the keys held in j. C5 copies an object into a Realm,
 * either updating the row with a matching id or inserting a new one, and recurses into the details
 * list.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.model.payment.BillDetail;
import app.model.payment.CardBill2;

public final class s3_2 extends CardBill2
    implements io.realm.internal.n_2 {

    /**
     * Built once, when the class loads, from the nine property declarations below; the builder is
     * also told the count 9.
     */
    public static final OsObjectSchemaInfo m;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "FPCardBill", false, 9, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("id", stringType, true, true);
        builder.b("companyCode", stringType, false, true);
        builder.b("companyName", stringType, false, true);
        builder.b("chargeAmount", RealmFieldType.DOUBLE, false, true);
        builder.b("chargeDay", stringType, false, true);
        builder.b("chargeMonth", stringType, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.b("paidOutDate", dateType, false, true);
        // details is declared with a(...) rather than b(...), because it is a LIST column that
        // names its target class instead of a scalar type.
        builder.a("details", RealmFieldType.LIST, "FPCardBillDetail");
        builder.b("timestamp", dateType, false, true);
        m = builder.c();
    }

    /**
     * Holds one column key per FPCardBill property, in declaration order e through m; the
     * accessors and C5 index the row only through these keys.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        /**
         * Resolves each key by property name from the FPCardBill entry of the given schema; the 9
         * passed to super matches the nine fields assigned below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPCardBill");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("companyCode", "companyCode", objectSchemaInfo);
            this.g = a("companyName", "companyName", objectSchemaInfo);
            this.h = a("chargeAmount", "chargeAmount", objectSchemaInfo);
            this.i = a("chargeDay", "chargeDay", objectSchemaInfo);
            this.j = a("chargeMonth", "chargeMonth", objectSchemaInfo);
            this.k = a("paidOutDate", "paidOutDate", objectSchemaInfo);
            this.l = a("details", "details", objectSchemaInfo);
            this.m = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src to dst; both arguments must be s3_2.a_2, otherwise the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final s3_2.a_2 srcInfo = (s3_2.a_2) src;
            final s3_2.a_2 dstInfo = (s3_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }

    /**
     * j is assigned only in V2, from the context's column info, and every accessor reads its
     * column keys here.
     */
    public a_2 j;
    /**
     * k is set once by V2; its c holds the row, and its b and e flags pick the setter path.
     */
    public k1_2<CardBill2> k;
    /**
     * Lazily filled by realmGet$details, so repeated calls return the same list object.
     */
    public w1_2<BillDetail> l;

    public s3_2() {
        k.b();
    }

    /**
     * Does nothing once k is set, so a second call cannot replace the state. The first call copies
     * the four context values (a, b, d, e) into the new state's d, c, e and f.
     */
    @Override
    public final void V2() {
        if (k != null) {
            return;
        }

        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        j = (a_2) context.c;
        k1_2 proxyState = new k1_2<>(this);
        k = proxyState;
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public final String realmGet$id() {
        k.d.b();
        return k.c.H(j.e);
    }

    /**
     * Only the under-construction path can return without effect; outside it, every call throws,
     * whatever the value is, null included.
     */
    @Override
    public final void realmSet$id(String value) {
        k1_2<CardBill2> k = this.k;
        // while under construction the primary key is silently ignored
        if (!k.b) {
            throw android.support.v4.media.a_2.g(k.d,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$companyCode() {
        k.d.b();
        return k.c.H(j.f);
    }

    /**
     * Two paths: while k.b is set, the write goes through row.f() with row.N() as the key, and is
     * skipped entirely if k.e is false. Otherwise k.d.b() runs first and the value is written
     * through k.c. Both paths reject null before writing.
     */
    @Override
    public final void realmSet$companyCode(String value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            row.f().G(j.f, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
        }
        this.k.c.e(j.f, value);
    }

    @Override
    public final String realmGet$companyName() {
        k.d.b();
        return k.c.H(j.g);
    }

    /**
     * Follows the same two-path pattern and null rule as realmSet$companyCode, using column j.g.
     */
    @Override
    public final void realmSet$companyName(String value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.f().G(j.g, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
        }
        this.k.c.e(j.g, value);
    }

    @Override
    public final double realmGet$chargeAmount() {
        k.d.b();
        return k.c.D(j.h);
    }

    /**
     * Has no null check because the parameter is a primitive double; otherwise it follows the same
     * two-path pattern as the String setters.
     */
    @Override
    public final void realmSet$chargeAmount(double value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            row.f().C(j.h, row.N(), value);
            return;
        }
        k.d.b();
        this.k.c.M(j.h, value);
    }

    @Override
    public final String realmGet$chargeDay() {
        k.d.b();
        return k.c.H(j.i);
    }

    /**
     * Follows the same two-path pattern as realmSet$companyCode, using column j.i.
     */
    @Override
    public final void realmSet$chargeDay(String value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargeDay' to null.");
            }
            row.f().G(j.i, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chargeDay' to null.");
        }
        this.k.c.e(j.i, value);
    }

    @Override
    public final String realmGet$chargeMonth() {
        k.d.b();
        return k.c.H(j.j);
    }

    /**
     * Follows the same two-path pattern as realmSet$companyCode, using column j.j.
     */
    @Override
    public final void realmSet$chargeMonth(String value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chargeMonth' to null.");
            }
            row.f().G(j.j, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chargeMonth' to null.");
        }
        this.k.c.e(j.j, value);
    }

    @Override
    public final Date realmGet$paidOutDate() {
        k.d.b();
        return k.c.q(j.k);
    }

    /**
     * Follows the same two-path pattern as the String setters, but writes the Date through B(...)
     * or K(...) instead.
     */
    @Override
    public final void realmSet$paidOutDate(Date value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paidOutDate' to null.");
            }
            row.f().B(j.k, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'paidOutDate' to null.");
        }
        this.k.c.K(j.k, value);
    }

    /**
     * The first call wraps the OsList for column j.l in a w1_2 typed to BillDetail; later calls
     * skip k.c.o entirely.
     */
    @Override
    public final w1_2<BillDetail> realmGet$details() {
        k.d.b();
        // use the cached value if available
        w1_2<BillDetail> detailsList = this.l;
        if (detailsList != null) {
            return detailsList;
        }
        OsList osList = k.c.o(j.l);
        return this.l = new w1_2<>(k.d, osList, BillDetail.class);
    }

    /**
     * Replaces the whole details list. Setting null clears it, because null fails the size test
     * and falls through to J() before the early return.
     */
    @Override
    public final void realmSet$details(w1_2<BillDetail> value) {
        k1_2<CardBill2> k = this.k;
        boolean underConstruction = k.b;
        int i = 0;
        if (underConstruction) {
            if (!k.e) {
                return;
            }
            // During construction, the call is skipped when "details" appears in k.f, the
            // collection V2 copied from the context's e.
            if (k.f.contains("details")) {
                return;
            }
            // Builds a new list instead of changing the caller's: each non-null item that is not
            // an n_2 is replaced by realm.q(item), while null items and existing n_2 items are
            // kept as they are.
            if (value != null && !value.J()) {
                // copy unmanaged elements into the Realm first
                l1_2 realm = (l1_2) this.k.d;
                w1_2<BillDetail> managedList = new w1_2<>();
                for (BillDetail item : value) {
                    if (item != null && !(item instanceof io.realm.internal.n_2)) {
                        item = realm.q(item);
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        this.k.d.b();
        OsList links = this.k.c.o(j.l);
        // For example, a 3-element value over a 3-link list takes the in-place branch; a 2-element
        // value over 3 links clears the list and appends 2.
        if (value != null && value.size() == links.X()) {
            // equal lengths: replace the elements in place
            int objects = value.size();
            BillDetail linkedObject;
            for (int index = 0; index < objects; index = android.support.v4.media.i_2.b(
                    ((io.realm.internal.n_2) linkedObject).E4().c, links, index, index, 1)) {
                linkedObject = value.get(index);
                this.k.a(linkedObject);
            }
        } else {
            // Clearing first means the appended elements end up as the only links.
            links.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            BillDetail linkedObject;
            for (; i < objects; i = android.support.v4.media.b_2.b(
                    ((io.realm.internal.n_2) linkedObject).E4().c, links, i, 1)) {
                linkedObject = value.get(i);
                this.k.a(linkedObject);
            }
        }
    }

    @Override
    public final Date realmGet$timestamp() {
        k.d.b();
        return k.c.q(j.m);
    }

    @Override
    public final void realmSet$timestamp(Date value) {
        k1_2<CardBill2> k = this.k;
        if (k.b) {
            if (!k.e) {
                return;
            }
            io.realm.internal.p_2 row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(j.m, row.N(), value);
            return;
        }
        k.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        this.k.c.K(j.m, value);
    }

    @Override
    public final k1_2<?> E4() {
        return k;
    }

    /**
     * Two proxies are equal only if they are the same class, share a realm path (both may be
     * null), have equal g() values and the same version ID, and point to the same table name and
     * the same row N(). The same row read at two different versions is therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (s3_2.class == otherClass) {
                s3_2 otherObj = (s3_2) o;
                io.realm.a_2 realm = k.d;
                io.realm.a_2 otherRealm = otherObj.k.d;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.g() != otherRealm.g()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = k.c.f().p();
                String otherTableName = otherObj.k.c.f().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return k.c.N() == otherObj.k.c.N();
            }
        }
        return false;
    }

    /**
     * Hashes the same path, table name and row key that equals compares, so equal proxies get
     * equal codes. For example, with both names null and objKey 5: (527*31+0)*31+5 = 506452. An
     * objKey of -1 folds to 0.
     */
    @Override
    public final int hashCode() {
        k1_2<CardBill2> k = this.k;
        String realmName = k.d.c.c;
        String tableName = k.c.f().p();
        long objKey = this.k.c.N();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Returns "Invalid object" when g2_2.s5 rejects this proxy; otherwise it prints each field,
     * but shows details only as a count, e.g. RealmList<FPCardBillDetail>[3].
     */
    @Override
    public final String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        return "FPCardBill = proxy[{id:" + realmGet$id() + "},{companyCode:" + realmGet$companyCode()
                + "},{companyName:" + realmGet$companyName() + "},{chargeAmount:" + realmGet$chargeAmount()
                + "},{chargeDay:" + realmGet$chargeDay() + "},{chargeMonth:" + realmGet$chargeMonth()
                + "},{paidOutDate:" + realmGet$paidOutDate()
                + "},{details:RealmList<FPCardBillDetail>[" + realmGet$details().size() + "]},{timestamp:"
                + realmGet$timestamp() + "}]";
    }

    /**
     * Returns a proxy in realm for object. An n_2 that passes the g2_2.r5 test and already belongs
     * to the same path is returned as it is; one whose realm has a different b throws. Otherwise
     * the cache maps each source object to its copy, so an object reached twice is copied only
     * once.
     */
    public static CardBill2 C5(l1_2 realm, a_2 columnInfo, CardBill2 object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.n_2 && !g2_2.r5(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.E4().d != null) {
                io.realm.a_2 otherRealm = proxy.E4().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = io.realm.a_2.h;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContexts.get();
        // A hit here also stops endless recursion when detail objects lead back to this bill.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (CardBill2) cachedRealmObject;
        }

        int i = 0;
        s3_2 realmObject = null;
        boolean canUpdate;
        // With update, the row is looked up by id through column e; g returns -1 when no row has
        // that id.
        if (update) {
            // look for an existing row with the same primary key
            Table table = realm.A(CardBill2.class);
            long objKey = table.g(columnInfo.e, object.realmGet$id());
            // No matching row, so canUpdate is false and the insert branch runs, although update
            // remains true for the recursive detail copies.
            if (objKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // The context is filled only around the constructor, and a() runs in finally, so a
                // failing construction still clears it.
                try {
                    objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new s3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        CardBill2 result;
        // Overwrites every column of the matched row from object, and returns the proxy made above
        // rather than one made by the builder.
        if (canUpdate) {
            Table table = realm.A(CardBill2.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$companyCode());
            builder.t(columnInfo.g, object.realmGet$companyName());
            builder.e(columnInfo.h, object.realmGet$chargeAmount());
            builder.t(columnInfo.i, object.realmGet$chargeDay());
            builder.t(columnInfo.j, object.realmGet$chargeMonth());
            builder.d(columnInfo.k, object.realmGet$paidOutDate());
            w1_2 detailsList = object.realmGet$details();
            // Each detail item is taken from the cache if present; otherwise it is copied with
            // update forced to true.
            if (detailsList != null) {
                w1_2 detailsManagedCopy = new w1_2<>();
                for (; i < detailsList.size(); i++) {
                    BillDetail detailsItem = (BillDetail) detailsList.get(i);
                    BillDetail cachedItem = (BillDetail) cache.get(detailsItem);
                    if (cachedItem == null) {
                        cachedItem = q3_2.F5(realm, (q3_2.a_2) realm.i.d(BillDetail.class), detailsItem, true, cache, flags);
                    }
                    detailsManagedCopy.add(cachedItem);
                }
                builder.q(columnInfo.l, detailsManagedCopy);
            } else {
                // A null details list on the source is passed to k0_2.h instead of to q.
                k0_2.h(builder, columnInfo.l);
            }
            builder.d(columnInfo.m, object.realmGet$timestamp());
            builder.B();
            result = realmObject;
        } else {
            // The insert branch checks the cache again before building the row.
            io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
            if (cachedCopy != null) {
                result = (CardBill2) cachedCopy;
            } else {
                Table table = realm.A(CardBill2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$companyCode());
                builder.t(columnInfo.g, object.realmGet$companyName());
                builder.e(columnInfo.h, object.realmGet$chargeAmount());
                builder.t(columnInfo.i, object.realmGet$chargeDay());
                builder.t(columnInfo.j, object.realmGet$chargeMonth());
                builder.d(columnInfo.k, object.realmGet$paidOutDate());
                builder.d(columnInfo.m, object.realmGet$timestamp());

                // create and cache the row before filling the list, so cycles resolve through the cache
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 copyContext = (io.realm.a_2.b_2) objectContexts.get();
                k2_2 schema = realm.i;
                copyContext.b(realm, row, schema.d(CardBill2.class), false, Collections.emptyList());
                s3_2 realmObjectCopy = new s3_2();
                result = realmObjectCopy;
                copyContext.a();
                cache.put(object, result);

                // The list is filled after the new row is cached, and cleared first; its items are
                // copied with the caller's own update flag.
                w1_2 detailsList = object.realmGet$details();
                if (detailsList != null) {
                    w1_2<BillDetail> detailsRealmList = realmObjectCopy.realmGet$details();
                    detailsRealmList.clear();
                    for (; i < detailsList.size(); i++) {
                        BillDetail detailsItem = (BillDetail) detailsList.get(i);
                        BillDetail cachedItem = (BillDetail) cache.get(detailsItem);
                        if (cachedItem == null) {
                            cachedItem = q3_2.F5(realm, (q3_2.a_2) schema.d(BillDetail.class), detailsItem, update, cache, flags);
                        }
                        detailsRealmList.add(cachedItem);
                    }
                }
            }
        }
        return result;
    }
}
