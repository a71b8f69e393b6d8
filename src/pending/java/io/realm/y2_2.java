/*
 * Binds the CouponGoodsInfo model to a Realm table. Getters read a column from the row held in
 * proxyState, and setters write it, with each property reaching its column through an index stored
 * in CouponGoodsInfoColumnInfo. createExpectedObjectSchemaInfo declares 18 properties (14 STRING,
 * 4 INTEGER), and the column info constructor resolves the same names against a schema to get
 * their indices. newProxyInstance puts realm, row and column info in a thread-local context before
 * constructing the proxy, and V2 copies context values into a new ProxyState on its first call.
 * equals and hashCode identify an object by its realm's c.c string, its table name and its row
 * index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Set;

import app.coupon3.CouponGoodsInfo;

/**
 * CouponGoodsInfo 의 Realm 프록시.
 * 각 필드의 조회/설정을 Realm 테이블의 컬럼에 연결한다.
 */
@SuppressWarnings("all")
public final class y2_2
            extends CouponGoodsInfo
            implements RealmObjectProxy {

    /**
     * Built once when the class is initialized, by the static factory below, so every instance
     * shares the same schema description.
     */
    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // 각 프로퍼티별 인덱스를 가지고 있는 ColumnInfo
    public static final class CouponGoodsInfoColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each field holds what addColumnDetails returned for the property of the same name;
         * getters and setters pass these as the column argument, so a wrong value here redirects
         * reads and writes to another column.
         */
        public long brandCodeIndex;
        public long brandNameIndex;
        public long brandIconImgIndex;
        public long goodsNoIndex;
        public long goodsCodeIndex;
        public long goodsNameIndex;
        public long goodsTypeCdIndex;
        public long goodsTypeNmIndex;
        public long contentIndex;
        public long goodsTypeDtlNmIndex;
        public long goodsStateCdIndex;
        public long limitDayIndex;
        public long affiliateIndex;
        public long goodsImgSIndex;
        public long goodsImgBIndex;
        public long salePriceIndex;
        public long categoryName1Index;
        public long categorySeq1Index;

        /**
         * Looks up the CouponGoodsInfo object schema and records each property's index, passing
         * the property name as both name arguments; the 18 given to super equals the number of
         * addColumnDetails calls that follow.
         */
        public CouponGoodsInfoColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            super(18, true);
            // This literal matches the class name given to the builder in
            // createExpectedObjectSchemaInfo, so the indices come from the same table that schema
            // describes.
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CouponGoodsInfo");
            this.brandCodeIndex = addColumnDetails("brandCode", "brandCode", objectSchemaInfo);
            this.brandNameIndex = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.brandIconImgIndex = addColumnDetails("brandIconImg", "brandIconImg", objectSchemaInfo);
            this.goodsNoIndex = addColumnDetails("goodsNo", "goodsNo", objectSchemaInfo);
            this.goodsCodeIndex = addColumnDetails("goodsCode", "goodsCode", objectSchemaInfo);
            this.goodsNameIndex = addColumnDetails("goodsName", "goodsName", objectSchemaInfo);
            this.goodsTypeCdIndex = addColumnDetails("goodsTypeCd", "goodsTypeCd", objectSchemaInfo);
            this.goodsTypeNmIndex = addColumnDetails("goodsTypeNm", "goodsTypeNm", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.goodsTypeDtlNmIndex = addColumnDetails("goodsTypeDtlNm", "goodsTypeDtlNm", objectSchemaInfo);
            this.goodsStateCdIndex = addColumnDetails("goodsStateCd", "goodsStateCd", objectSchemaInfo);
            this.limitDayIndex = addColumnDetails("limitDay", "limitDay", objectSchemaInfo);
            this.affiliateIndex = addColumnDetails("affiliate", "affiliate", objectSchemaInfo);
            this.goodsImgSIndex = addColumnDetails("goodsImgS", "goodsImgS", objectSchemaInfo);
            this.goodsImgBIndex = addColumnDetails("goodsImgB", "goodsImgB", objectSchemaInfo);
            this.salePriceIndex = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.categoryName1Index = addColumnDetails("categoryName1", "categoryName1", objectSchemaInfo);
            this.categorySeq1Index = addColumnDetails("categorySeq1", "categorySeq1", objectSchemaInfo);
        }

        /**
         * src 의 컬럼 키를 dst 로 복사한다.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments are cast to this class, so a ColumnInfo of another type throws
            // ClassCastException before any index is copied.
            final CouponGoodsInfoColumnInfo src = (CouponGoodsInfoColumnInfo) rawSrc;
            final CouponGoodsInfoColumnInfo dst = (CouponGoodsInfoColumnInfo) rawDst;
            // All 18 indices are copied one by one; a property added to the class needs its own
            // line here, or dst keeps its previous index for it.
            dst.brandCodeIndex = src.brandCodeIndex;
            dst.brandNameIndex = src.brandNameIndex;
            dst.brandIconImgIndex = src.brandIconImgIndex;
            dst.goodsNoIndex = src.goodsNoIndex;
            dst.goodsCodeIndex = src.goodsCodeIndex;
            dst.goodsNameIndex = src.goodsNameIndex;
            dst.goodsTypeCdIndex = src.goodsTypeCdIndex;
            dst.goodsTypeNmIndex = src.goodsTypeNmIndex;
            dst.contentIndex = src.contentIndex;
            dst.goodsTypeDtlNmIndex = src.goodsTypeDtlNmIndex;
            dst.goodsStateCdIndex = src.goodsStateCdIndex;
            dst.limitDayIndex = src.limitDayIndex;
            dst.affiliateIndex = src.affiliateIndex;
            dst.goodsImgSIndex = src.goodsImgSIndex;
            dst.goodsImgBIndex = src.goodsImgBIndex;
            dst.salePriceIndex = src.salePriceIndex;
            dst.categoryName1Index = src.categoryName1Index;
            dst.categorySeq1Index = src.categorySeq1Index;
        }
    }

    /**
     * Assigned in V2 from the thread-local context and read by every getter and setter to locate
     * columns; it stays null until V2 has run.
     */
    public CouponGoodsInfoColumnInfo columnInfo;

    /**
     * Created in V2, which also uses null here as the sign that initialization has not happened
     * yet; E4 hands this same instance out.
     */
    public ProxyState<CouponGoodsInfo> proxyState;

    /**
     * Registers the 18 properties in the same order as the column info fields, all with the flags
     * false, true, then returns what builder.c() produces; the 18 passed to the Builder equals the
     * number of b calls.
     */
    private static io.realm.internal.OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder("", "CouponGoodsInfo", true, 18, 0);
        builder.b("brandCode", io.realm.RealmFieldType.STRING, false, true);
        builder.b("brandName", io.realm.RealmFieldType.STRING, false, true);
        builder.b("brandIconImg", io.realm.RealmFieldType.STRING, false, true);
        // goodsNo is INTEGER here, which matches its int getter and the f call in
        // updateEmbeddedObject; changing its type means changing all three places.
        builder.b("goodsNo", io.realm.RealmFieldType.INTEGER, false, true);
        builder.b("goodsCode", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsName", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsTypeCd", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsTypeNm", io.realm.RealmFieldType.STRING, false, true);
        builder.b("content", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsTypeDtlNm", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsStateCd", io.realm.RealmFieldType.STRING, false, true);
        builder.b("limitDay", io.realm.RealmFieldType.INTEGER, false, true);
        builder.b("affiliate", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsImgS", io.realm.RealmFieldType.STRING, false, true);
        builder.b("goodsImgB", io.realm.RealmFieldType.STRING, false, true);
        builder.b("salePrice", io.realm.RealmFieldType.INTEGER, false, true);
        builder.b("categoryName1", io.realm.RealmFieldType.STRING, false, true);
        builder.b("categorySeq1", io.realm.RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * This body dereferences proxyState, so proxyState has to be assigned before it runs; within
     * this class, V2 is the method that assigns it.
     */
    public y2_2() {
        proxyState.b();
    }

    public static y2_2 newProxyInstance(final io.realm.BaseRealm realm,
                                       final io.realm.internal.UncheckedRow row) {
        //BaseRealm.RealmObjectContext proxy 구현을 위해 스레드 로컬을 사용한다.
        final io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.h.get();
        // The column info is fetched from realm.f().d for CouponGoodsInfo. The context is filled
        // before the proxy is built, so anything that reads it while the constructor runs sees
        // this realm, this row and that column info.
        realmObjectContext.set(realm, row, realm.f().d(CouponGoodsInfo.class), false, Collections.<String>emptyList());

        y2_2 obj = new y2_2();
        // a() is called only after the constructor has returned, so the values stored by set are
        // still in place for the whole construction.
        realmObjectContext.a();
        return obj;
    }

    @Override
    public final void V2() {
        // Makes the method idempotent: once a state exists, later calls leave both proxyState and
        // columnInfo as they were.
        if (proxyState != null) {
            return;
        }
        //BaseRealm.RealmObjectContext proxy 구현을 위해 스레드 로컬을 사용한다.
        final io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.h.get();
        // The context's c is cast to this class's column info, so a context prepared for another
        // model type throws ClassCastException here.
        this.columnInfo = (CouponGoodsInfoColumnInfo) realmObjectContext.c;
        ProxyState<CouponGoodsInfo> state = new ProxyState<>(this);
        // The new state is stored in the field before it is filled; the next four lines copy
        // context a, b, d and e into state d, c, e and f respectively. state.e is the flag the
        // setters test on their proxyState.b path, and state.c is the row every getter reads.
        this.proxyState = state;
        state.d = realmObjectContext.a;
        state.c = realmObjectContext.b;
        state.e = realmObjectContext.d;
        state.f = realmObjectContext.e;
    }

    // source 의 값을 target 객체에 반영
    public static void updateEmbeddedObject(
            final io.realm.Realm realm,
            final CouponGoodsInfo source,
            final CouponGoodsInfo target,
            Set flags) {
        // Column info comes from realm.i.d and the table from realm.A, both keyed by
        // CouponGoodsInfo; flags goes to the builder unchanged.
        final CouponGoodsInfoColumnInfo columnInfo = (CouponGoodsInfoColumnInfo) realm.i.d(CouponGoodsInfo.class);
        final io.realm.internal.Table table = realm.A(CouponGoodsInfo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // String properties go through t and the four int properties through f, in schema order.
        // Every getter of source is called once, so all 18 values are gathered before the single A
        // call that takes target.
        builder.t(columnInfo.brandCodeIndex, source.realmGet$brandCode());
        builder.t(columnInfo.brandNameIndex, source.realmGet$brandName());
        builder.t(columnInfo.brandIconImgIndex, source.realmGet$brandIconImg());
        builder.f(columnInfo.goodsNoIndex, source.realmGet$goodsNo());
        builder.t(columnInfo.goodsCodeIndex, source.realmGet$goodsCode());
        builder.t(columnInfo.goodsNameIndex, source.realmGet$goodsName());
        builder.t(columnInfo.goodsTypeCdIndex, source.realmGet$goodsTypeCd());
        builder.t(columnInfo.goodsTypeNmIndex, source.realmGet$goodsTypeNm());
        builder.t(columnInfo.contentIndex, source.realmGet$content());
        builder.t(columnInfo.goodsTypeDtlNmIndex, source.realmGet$goodsTypeDtlNm());
        builder.t(columnInfo.goodsStateCdIndex, source.realmGet$goodsStateCd());
        builder.f(columnInfo.limitDayIndex, source.realmGet$limitDay());
        builder.t(columnInfo.affiliateIndex, source.realmGet$affiliate());
        builder.t(columnInfo.goodsImgSIndex, source.realmGet$goodsImgS());
        builder.t(columnInfo.goodsImgBIndex, source.realmGet$goodsImgB());
        builder.f(columnInfo.salePriceIndex, source.realmGet$salePrice());
        builder.t(columnInfo.categoryName1Index, source.realmGet$categoryName1());
        builder.f(columnInfo.categorySeq1Index, source.realmGet$categorySeq1());

        // target is cast to RealmObjectProxy, so passing an object that does not implement that
        // interface throws ClassCastException after all values have been staged.
        builder.A((RealmObjectProxy) target);
    }

    @Override
    public final ProxyState<?> E4() {
        // Returns null if V2 has not run on this instance yet.
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when their class, their realms' c.c string, realm.g(), the
        // version ID, the table name and the row index all match. The first mismatch returns
        // false.
        if (this == o) {
            return true;
        }
        if (o == null || y2_2.class != o.getClass()) {
            return false;
        }
        // other.proxyState is dereferenced without a check, so both objects need a state from V2
        // before they can be compared.
        y2_2 other = (y2_2) o;

        io.realm.BaseRealm realm = proxyState.d;
        io.realm.BaseRealm otherRealm = other.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // This comparison handles null: two null strings count as equal, while one null and one
        // non-null returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.g() != otherRealm.g()) {
            return false;
        }
        // Objects on the same file and the same g() still compare unequal when their realms sit at
        // different version IDs, even if they point at the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        // Table names are read through the row's table via f().p(), with the same null handling as
        // the path check above.
        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The last check is the row index from N(); it only runs once every earlier check has
        // passed.
        return proxyState.c.N() == other.proxyState.c.N();
    }

    /**
     * Combines the realm's c.c string, the table name and the row index with a 17/31 scheme. Every
     * input here is also checked in equals, so equal objects hash alike. g() and the version ID
     * are left out, so objects from different versions can share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves. With both names
        // null and rowIndex 5, the result is 17*31=527, then 527*31=16337, plus 5 = 16342. For
        // rowIndex 2^32+1, the XOR leaves only bit 32 set, and the int cast turns the term into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$brandCode() {
        // Each getter first calls b() on the realm in proxyState and then reads through the row.
        // String properties use H with a String cast, and int properties use n with an int cast.
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.brandCodeIndex);
    }

    @Override
    public final void realmSet$brandCode(String value) {
        // Setters have two paths. When proxyState.b is true, the value goes through the row's
        // table with G and the row index N(). Otherwise b() is called on the realm and the row's
        // own e writes the value.
        if (proxyState.b) {
            // 생성 중에는 기본값을 받는 경우에만 테이블에 직접 기록한다.
            if (!proxyState.e) {
                // On this early return the null check below never runs, so a null brandCode is
                // silently dropped rather than rejected.
                return;
            }
            final Row row = proxyState.c;
            // The check comes before the table write, so this path never stores null into the
            // column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brandCode' to null.");
            }
            row.f().G(columnInfo.brandCodeIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        // Null is rejected after b() has run, so whatever b() throws takes precedence over this
        // IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'brandCode' to null.");
        }
        proxyState.c.e(columnInfo.brandCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$brandName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.brandNameIndex);
    }

    @Override
    public final void realmSet$brandName(String value) {
        // Same two-path layout as realmSet$brandCode; only the column index and the field name in
        // the message differ.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
            }
            row.f().G(columnInfo.brandNameIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
        }
        proxyState.c.e(columnInfo.brandNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$brandIconImg() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.brandIconImgIndex);
    }

    @Override
    public final void realmSet$brandIconImg(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brandIconImg' to null.");
            }
            row.f().G(columnInfo.brandIconImgIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'brandIconImg' to null.");
        }
        proxyState.c.e(columnInfo.brandIconImgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$goodsNo() {
        proxyState.d.b();
        // The int cast narrows whatever n returns for the goodsNo column, so a stored value
        // outside the int range would come back altered.
        return (int) proxyState.c.n(columnInfo.goodsNoIndex);
    }

    @Override
    public final void realmSet$goodsNo(int value) {
        // Int setters have no null check because an int cannot be null. The proxyState.b path
        // writes through the table with E, and the other path writes through the row with p.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // Like the string setters, this path writes at row.N() through the table instead of
            // calling p on the row directly.
            row.f().E(columnInfo.goodsNoIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        proxyState.c.p(columnInfo.goodsNoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsCode() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsCodeIndex);
    }

    @Override
    public final void realmSet$goodsCode(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // The message names goodsCode literally, so renaming the property leaves the text
            // stale unless this string changes as well.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsCode' to null.");
            }
            row.f().G(columnInfo.goodsCodeIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsCode' to null.");
        }
        proxyState.c.e(columnInfo.goodsCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsName() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsNameIndex);
    }

    @Override
    public final void realmSet$goodsName(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // A null goodsName is rejected with the same exception on both paths, provided
                // proxyState.e lets the first path get past its early return.
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsName' to null.");
            }
            row.f().G(columnInfo.goodsNameIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsName' to null.");
        }
        proxyState.c.e(columnInfo.goodsNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsTypeCd() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsTypeCdIndex);
    }

    @Override
    public final void realmSet$goodsTypeCd(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeCd' to null.");
            }
            row.f().G(columnInfo.goodsTypeCdIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeCd' to null.");
        }
        proxyState.c.e(columnInfo.goodsTypeCdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsTypeNm() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsTypeNmIndex);
    }

    @Override
    public final void realmSet$goodsTypeNm(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeNm' to null.");
            }
            row.f().G(columnInfo.goodsTypeNmIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeNm' to null.");
        }
        proxyState.c.e(columnInfo.goodsTypeNmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$content() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.contentIndex);
    }

    @Override
    public final void realmSet$content(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            row.f().G(columnInfo.contentIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        proxyState.c.e(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsTypeDtlNm() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsTypeDtlNmIndex);
    }

    @Override
    public final void realmSet$goodsTypeDtlNm(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeDtlNm' to null.");
            }
            row.f().G(columnInfo.goodsTypeDtlNmIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsTypeDtlNm' to null.");
        }
        proxyState.c.e(columnInfo.goodsTypeDtlNmIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsStateCd() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsStateCdIndex);
    }

    @Override
    public final void realmSet$goodsStateCd(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsStateCd' to null.");
            }
            row.f().G(columnInfo.goodsStateCdIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsStateCd' to null.");
        }
        proxyState.c.e(columnInfo.goodsStateCdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$limitDay() {
        proxyState.d.b();
        // limitDay is read with n and narrowed by the int cast, the same as goodsNo and salePrice.
        return (int) proxyState.c.n(columnInfo.limitDayIndex);
    }

    @Override
    public final void realmSet$limitDay(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // Like the other int setters, this path only writes when proxyState.e is true, and any
            // int value is accepted, including negatives and zero.
            row.f().E(columnInfo.limitDayIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        proxyState.c.p(columnInfo.limitDayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$affiliate() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.affiliateIndex);
    }

    @Override
    public final void realmSet$affiliate(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // affiliate is declared STRING in the schema, so it follows the string pattern of G on
            // the table path and e on the row path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'affiliate' to null.");
            }
            row.f().G(columnInfo.affiliateIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'affiliate' to null.");
        }
        proxyState.c.e(columnInfo.affiliateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsImgS() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsImgSIndex);
    }

    @Override
    public final void realmSet$goodsImgS(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsImgS' to null.");
            }
            row.f().G(columnInfo.goodsImgSIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsImgS' to null.");
        }
        proxyState.c.e(columnInfo.goodsImgSIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$goodsImgB() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.goodsImgBIndex);
    }

    @Override
    public final void realmSet$goodsImgB(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsImgB' to null.");
            }
            row.f().G(columnInfo.goodsImgBIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'goodsImgB' to null.");
        }
        proxyState.c.e(columnInfo.goodsImgBIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$salePrice() {
        proxyState.d.b();
        // salePrice is one of the four INTEGER properties; its value is cast to int on read and
        // passed as int on write through E or p.
        return (int) proxyState.c.n(columnInfo.salePriceIndex);
    }

    @Override
    public final void realmSet$salePrice(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            row.f().E(columnInfo.salePriceIndex, row.N(), value);
            return;
        }

        proxyState.d.b();
        proxyState.c.p(columnInfo.salePriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$categoryName1() {
        proxyState.d.b();
        return (java.lang.String) proxyState.c.H(columnInfo.categoryName1Index);
    }

    @Override
    public final void realmSet$categoryName1(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // categoryName1 gets the same null rejection as the other string setters, and its
            // message carries the field name for the caller.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName1' to null.");
            }
            row.f().G(columnInfo.categoryName1Index, row.N(), value);
            return;
        }

        proxyState.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName1' to null.");
        }
        proxyState.c.e(columnInfo.categoryName1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$categorySeq1() {
        proxyState.d.b();
        // categorySeq1 is the last of the 18 properties and the last INTEGER one; its index comes
        // from categorySeq1Index, the final field set by the column info constructor.
        return (int) proxyState.c.n(columnInfo.categorySeq1Index);
    }

    @Override
    public final void realmSet$categorySeq1(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            // Writes through the table using the categorySeq1 index and the row index from N(), in
            // the same way as the other int setters on their proxyState.b path.
            row.f().E(columnInfo.categorySeq1Index, row.N(), value);
            return;
        }

        proxyState.d.b();
        // Outside the proxyState.b path, b() is called on the realm before p writes categorySeq1
        // to the row, the same order every setter in this class follows.
        proxyState.c.p(columnInfo.categorySeq1Index, value);
    }

}
