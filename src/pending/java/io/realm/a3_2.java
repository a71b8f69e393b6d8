/*
 * Realm proxy for StoreCoupon2 that maps its nine properties onto the "StoreCoupon" table. The
 * static block builds the expected schema, the nested a_2 holds the resolved column index of each
 * property, and V2 binds the proxy to the realm, row and column info of the current object
 * context. The accessors then work on the row held in k.c, using the column indices stored in j,
 * so V2 has to run before any getter or setter. Setters take one of two paths depending on k.b.
 * equals and hashCode identify an object by realm path, table name and row index.
 */
package io.realm;

import app.coupon3.CouponGoodsInfo;
import app.coupon3.StoreCoupon2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;

public final class a3_2 extends StoreCoupon2 implements RealmObjectProxy {

    /**
     * Built once in the static block below: eight STRING properties plus the goodsInfo OBJECT
     * property, which points at CouponGoodsInfo.
     */
    public static final OsObjectSchemaInfo l;

    // Expected schema of the "StoreCoupon" table.
    static {
        // The 9 here matches the nine properties added below and the 9 passed to the a_2 super
        // constructor, so keep all three in step when a property is added or removed.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreCoupon", false, 9, 0);
        final RealmFieldType type = RealmFieldType.STRING;
        // pinNo is the only property whose first flag is true, and setPinNo rejects changes to it
        // with a primary-key message.
        builder.b("pinNo", type, true, true);
        builder.b("orderNo", type, false, true);
        builder.b("couponImgUrl", type, false, true);
        builder.b("transactionId", type, false, true);
        builder.a("goodsInfo", RealmFieldType.OBJECT, "CouponGoodsInfo");
        builder.b("validPrdEndDt", type, false, true);
        builder.b("correcDtm", type, false, true);
        builder.b("pinStatusCd", type, false, true);
        builder.b("pinStatusNm", type, false, true);
        l = builder.c();
    }

    // Column indices of the "StoreCoupon" table.
    public static final class a_2 extends ColumnInfo {
        /**
         * e through m receive the indices of pinNo, orderNo, couponImgUrl, transactionId,
         * goodsInfo, validPrdEndDt, correcDtm, pinStatusCd and pinStatusNm, in that order. This l
         * is an instance field of its own, not the outer static schema l.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public a_2(OsSchemaInfo schemaInfo) {
            // Each index is looked up by property name in the "StoreCoupon" object schema taken
            // from schemaInfo.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StoreCoupon");
            e = a("pinNo", "pinNo", objectSchemaInfo);
            f = a("orderNo", "orderNo", objectSchemaInfo);
            g = a("couponImgUrl", "couponImgUrl", objectSchemaInfo);
            h = a("transactionId", "transactionId", objectSchemaInfo);
            i = a("goodsInfo", "goodsInfo", objectSchemaInfo);
            j = a("validPrdEndDt", "validPrdEndDt", objectSchemaInfo);
            k = a("correcDtm", "correcDtm", objectSchemaInfo);
            l = a("pinStatusCd", "pinStatusCd", objectSchemaInfo);
            m = a("pinStatusNm", "pinStatusNm", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. A new column must also be copied here, or dst keeps its old index for it.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }
    /**
     * j and k stay null until V2 fills them, and every accessor dereferences both.
     */
    public a_2 j;
    public ProxyState<StoreCoupon2> k;

    public a3_2() {
        k.b();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void V2() {
        // The early return makes binding one-time: a second call keeps the first context rather
        // than picking up a newer one.
        if (this.k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // Throws ClassCastException if the context carries column info of another class.
        this.j = (a_2) context.c;
        this.k = new ProxyState<StoreCoupon2>(this);
        // context.a becomes the realm that getters call b() on, context.b becomes the row, and
        // context.d and context.e become k.e and k.f, which the setters consult when k.b is true.
        k.d = context.a;
        k.c = context.b;
        k.e = context.d;
        k.f = context.e;
    }

    @Override
    public final ProxyState<?> E4() {
        return k;
    }

    @Override
    public final String getPinNo() {
        // k.d.b() runs before every read. The string is then taken from the row at this property's
        // column index.
        k.d.b();
        return k.c.H(j.e);
    }

    @Override
    public final void setPinNo(String value) {
        // The value is never used: the method returns when k.b is true and otherwise throws the
        // exception that the helper builds from k.d and the message.
        if (k.b) {
            return;
        }
        throw android.support.v4.media.a_2.g(k.d, "Primary key field 'pinNo' cannot be changed after object was created.");
    }

    @Override
    public final String getOrderNo() {
        k.d.b();
        return k.c.H(j.f);
    }

    @Override
    public final void setOrderNo(String value) {
        if (k.b) {
            // When k.e is false this path returns before the null check, so a null is silently
            // ignored here. Otherwise the string is written through the row's table, addressed by
            // the row index row.N().
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNo' to null.");
            }
            row.f().G(j.f, row.N(), value);
        } else {
            // On the other path k.d.b() runs first, then the null check, and then the row itself
            // is written.
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNo' to null.");
            }
            k.c.e(j.f, value);
        }
    }

    @Override
    public final String getCouponImgUrl() {
        k.d.b();
        return k.c.H(j.g);
    }

    @Override
    public final void setCouponImgUrl(String value) {
        // Follows the same two paths as setOrderNo, writing column j.g.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponImgUrl' to null.");
            }
            row.f().G(j.g, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponImgUrl' to null.");
            }
            k.c.e(j.g, value);
        }
    }

    @Override
    public final String getTransactionId() {
        k.d.b();
        return k.c.H(j.h);
    }

    @Override
    public final void setTransactionId(String value) {
        // Same two paths as setOrderNo, for column j.h.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionId' to null.");
            }
            row.f().G(j.h, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionId' to null.");
            }
            k.c.e(j.h, value);
        }
    }

    @Override
    public final CouponGoodsInfo getGoodsInfo() {
        k.d.b();
        // When A reports the link column as set, the getter returns null instead of fetching an
        // object.
        if (k.c.A(j.i)) {
            return null;
        }
        // The linked object is fetched by the index that E reads from the link column, with an
        // empty list passed as the last argument.
        return k.d.c(CouponGoodsInfo.class, k.c.E(j.i), Collections.<String>emptyList());
    }

    @Override
    public final void setGoodsInfo(CouponGoodsInfo value) {
        // The cast throws ClassCastException if the bound realm is not a Realm, even before k.b is
        // checked.
        final Realm realm = (Realm) k.d;
        if (k.b) {
            if (!k.e) {
                return;
            }
            // When goodsInfo is listed in k.f, the assignment is skipped entirely.
            if (k.f.contains("goodsInfo")) {
                return;
            }
            // An unmanaged value is copied into an embedded object first.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final CouponGoodsInfo managedGoodsInfo = (CouponGoodsInfo) realm.t(this);
                new HashMap<>();
                y2_2.M5(realm, value, managedGoodsInfo, Collections.EMPTY_SET);
                value = managedGoodsInfo;
            }
            final Row row = this.k.c;
            if (value == null) {
                // Null clears the link instead of throwing, unlike the string setters.
                row.t(this.j.i);
            } else {
                k.a(value);
                final Table table = row.f();
                final long columnIndex = this.j.i;
                final long rowIndex = row.N();
                // The target row index comes from the value's own proxy state, so a proxy value
                // must already be bound through V2.
                final long targetIndex = ((RealmObjectProxy) value).E4().c.N();
                table.d();
                Table.nativeSetLink(table.a_5, columnIndex, rowIndex, targetIndex, true);
            }
        } else {
            // Null clears the link and returns. A proxy value is passed to k.a. Then every
            // non-null value, proxy or not, goes through y2_2.M5 into the object returned by
            // realm.t(this).
            realm.b();
            if (value == null) {
                this.k.c.t(this.j.i);
                return;
            }
            if (value instanceof RealmObjectProxy) {
                k.a(value);
            }
            final CouponGoodsInfo linkedObject = (CouponGoodsInfo) realm.t(this);
            new HashMap<>();
            y2_2.M5(realm, value, linkedObject, Collections.EMPTY_SET);
        }
    }

    @Override
    public final String getValidPrdEndDt() {
        k.d.b();
        return k.c.H(j.j);
    }

    @Override
    public final void setValidPrdEndDt(String value) {
        // Same two paths as setOrderNo, for column j.j.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validPrdEndDt' to null.");
            }
            row.f().G(j.j, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validPrdEndDt' to null.");
            }
            k.c.e(j.j, value);
        }
    }

    @Override
    public final String getCorrecDtm() {
        k.d.b();
        return k.c.H(j.k);
    }

    @Override
    public final void setCorrecDtm(String value) {
        // Same two paths as setOrderNo, for column j.k.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correcDtm' to null.");
            }
            row.f().G(j.k, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correcDtm' to null.");
            }
            k.c.e(j.k, value);
        }
    }

    @Override
    public final String getPinStatusCd() {
        k.d.b();
        return k.c.H(j.l);
    }

    @Override
    public final void setPinStatusCd(String value) {
        // Same two paths as setOrderNo, for column j.l.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinStatusCd' to null.");
            }
            row.f().G(j.l, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinStatusCd' to null.");
            }
            k.c.e(j.l, value);
        }
    }

    @Override
    public final String getPinStatusNm() {
        k.d.b();
        return k.c.H(j.m);
    }

    @Override
    public final void setPinStatusNm(String value) {
        // Same two paths as setOrderNo, for column j.m.
        if (k.b) {
            if (!k.e) {
                return;
            }
            final Row row = k.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinStatusNm' to null.");
            }
            row.f().G(j.m, row.N(), value);
        } else {
            k.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinStatusNm' to null.");
            }
            k.c.e(j.m, value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The exact class is compared, so a subclass instance never equals this proxy.
        if (a3_2.class != o.getClass()) {
            return false;
        }
        final a3_2 other = (a3_2) o;
        final BaseRealm sharedRealm = this.k.d;
        final BaseRealm otherRealm = other.k.d;
        String path = sharedRealm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (sharedRealm.g() != otherRealm.g()) {
            return false;
        }
        // Objects from the same file and row still differ when their realms report different
        // version IDs.
        if (!sharedRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.k.c.f().p();
        final String otherTableName = other.k.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // After realm, version and table match, the row index alone decides equality.
        if (this.k.c.N() != other.k.c.N()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String realmPath = this.k.d.c.c;
        String tableName = this.k.c.f().p();
        long rowIndex = this.k.c.N();

        // With a null path, a null table name and row index 5, the result goes 17, then 527, then
        // 16337, then 16337 * 31 + 5 = 506452. The shift-xor folds the high 32 bits of the index
        // into the int.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }
}
