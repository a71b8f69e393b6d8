/*
 * Maps ReadingRecord onto an eight-column "HealthManagement" table. A static block builds the
 * object schema k. The inner a_2 resolves each property's column key by name, and the outer class
 * overrides each getter and setter to read or write the matching column of its row. V2 must run
 * before anything else uses j, because it fills i and j from the context returned by
 * io.realm.a_2.h.get(). Getters call j.d.b() before reading, while setters branch on j.b.
 * toString, hashCode and equals identify an object by the path at j.d.c.c, its table name and its
 * row index.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;

import app.measurement.ReadingRecord;

import java.util.Date;

/**
 * Proxy for ReadingRecord. Every accessor reads or writes the row held in j.c, using the column
 * keys cached in i.
 */
@SuppressWarnings("all")
public final class e6_2
        extends ReadingRecord
        implements n_2 {

    /**
     * Column keys for this object's table, set once in V2 from the context's c field and read by
     * every getter and setter.
     */
    public a_2 i;
    /**
     * Per-object state; V2 creates it and copies four context values into its d, c, e and f
     * fields, and no method apart from V2 checks it for null.
     */
    public k1_2<ReadingRecord> j;

    /**
     * Schema for "HealthManagement" with eight properties, where id is the primary key. The 8
     * given to the builder and to super(8, true) in a_2 match the number of properties added
     * below, so keep them in step.
     */
    public static final OsObjectSchemaInfo k;

    static {
        // The schema name "HealthManagement" is used here, in the a_2 lookup and in the toString
        // prefix. All three must agree.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "HealthManagement", false, 8, 0);
        // Only id passes true as the third argument; the other seven pass false there, and all
        // eight pass true as the fourth.
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("date", RealmFieldType.DATE, false, true);
        builder.b("height", RealmFieldType.DOUBLE, false, true);
        builder.b("weight", RealmFieldType.DOUBLE, false, true);
        builder.b("targetWeight", RealmFieldType.DOUBLE, false, true);
        builder.b("foodCalorie", RealmFieldType.DOUBLE, false, true);
        builder.b("exerciseCalorie", RealmFieldType.DOUBLE, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        k = builder.c();
    }

    /**
     * Column keys are looked up by property name. Fields e to l follow the order id, date, height,
     * weight, targetWeight, foodCalorie, exerciseCalorie, timestamp.
     */
    public static final class a_2 extends c_2 {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;


        /**
         * Resolves each key from the object schema in osSchemaInfo, passing each property name
         * twice to a; the fields are filled in schema order, so e ends up holding the key for id
         * and l the key for timestamp.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("HealthManagement");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("date", "date", objectSchemaInfo);
            this.g = a("height", "height", objectSchemaInfo);
            this.h = a("weight", "weight", objectSchemaInfo);
            this.i = a("targetWeight", "targetWeight", objectSchemaInfo);
            this.j = a("foodCalorie", "foodCalorie", objectSchemaInfo);
            this.k = a("exerciseCalorie", "exerciseCalorie", objectSchemaInfo);
            this.l = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawSrcColumnInfo, c_2 rawDstColumnInfo) {
            final a_2 srcInfo = (a_2) rawSrcColumnInfo;
            final a_2 dstInfo = (a_2) rawDstColumnInfo;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }
    }



    /**
     * j has no initializer, so V2 must already have set it. Otherwise j.b() throws
     * NullPointerException.
     */
    public e6_2() {
        j.b();
    }



    @Override
    public final k1_2<?> E4() {
        return j;
    }


    /**
     * Returns at once when j already exists, so repeated calls keep the first context. Otherwise
     * the context's a, b, d and e become j.d, j.c, j.e and j.f, and the getters and setters then
     * dereference j.d and j.c without checks.
     */
    @Override
    public final void V2() {
        if (j != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        i = (a_2) context.c;

        j = new k1_2<>(this);
        j.d = context.a;
        j.c = context.b;
        j.e = context.d;
        j.f = context.e;
    }

    @Override
    public final long getId() {
        // Every getter calls j.d.b() before it reads its column.
        j.d.b();
        return j.c.n(i.e);
    }

    @Override
    public final void setId(long value) {
        // When j.b is true the call returns without writing, so id is never stored through this
        // setter; when j.b is false it always throws, with j.d passed to the builder of the
        // exception.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            return;
        } else {
            throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Date getDate() {
        j.d.b();
        return j.c.q(i.f);
    }

    @Override
    public final void setDate(Date value) {
        // In the j.b branch the call returns silently when j.e is false, even for a null value, so
        // null only throws when a write would follow. That branch writes through the row's table
        // with row.N() as the row index, while the other branch calls j.d.b() first and writes
        // through the row itself.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.f().B(i.f, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.c.K(i.f, value);
        }
    }

    @Override
    public final double getHeight() {
        j.d.b();
        return j.c.D(i.g);
    }

    @Override
    public final void setHigh(double value) {
        // Writes the height column (i.g), the one getHeight reads; the double setters follow
        // setDate's two branches but have no null check, as the value is primitive.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().C(i.g, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.M(i.g, value);
        }
    }

    @Override
    public final double getWeight() {
        j.d.b();
        return j.c.D(i.h);
    }

    @Override
    public final void setLow(double value) {
        // Writes the weight column (i.h), the one getWeight reads.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().C(i.h, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.M(i.h, value);
        }
    }

    @Override
    public final double getTargetWeight() {
        j.d.b();
        return j.c.D(i.i);
    }

    @Override
    public final void setMean(double value) {
        // Writes the targetWeight column (i.i), the one getTargetWeight reads.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().C(i.i, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.M(i.i, value);
        }
    }

    @Override
    public final double getFoodCalorie() {
        j.d.b();
        return j.c.D(i.j);
    }

    @Override
    public final void setMedian(double value) {
        // Writes the foodCalorie column (i.j), the one getFoodCalorie reads.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().C(i.j, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.M(i.j, value);
        }
    }

    @Override
    public final double getExerciseCalorie() {
        j.d.b();
        return j.c.D(i.k);
    }

    @Override
    public final void setSpread(double value) {
        // Writes the exerciseCalorie column (i.k), the one getExerciseCalorie reads.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().C(i.k, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.M(i.k, value);
        }
    }

    @Override
    public final Date getTimestamp() {
        j.d.b();
        return j.c.q(i.l);
    }

    @Override
    public final void setTimestamp(Date value) {
        // Same branch and null rules as setDate, applied to the timestamp column i.l.
        k1_2<ReadingRecord> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(i.l, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            proxyState.c.K(i.l, value);
        }
    }



    @Override
    public final String toString() {
        // When g2_2.s5 returns false, no getter runs. Otherwise each property is read through its
        // getter in schema order, so each read passes j.d.b(). For example, id 3 gives output that
        // starts "HealthManagement = proxy[{id:3},{date:", and Dates appear in Date.toString form.
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HealthManagement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("},");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate());
        stringBuilder.append("},");
        stringBuilder.append("{height:");
        stringBuilder.append(getHeight());
        stringBuilder.append("},");
        stringBuilder.append("{weight:");
        stringBuilder.append(getWeight());
        stringBuilder.append("},");
        stringBuilder.append("{targetWeight:");
        stringBuilder.append(getTargetWeight());
        stringBuilder.append("},");
        stringBuilder.append("{foodCalorie:");
        stringBuilder.append(getFoodCalorie());
        stringBuilder.append("},");
        stringBuilder.append("{exerciseCalorie:");
        stringBuilder.append(getExerciseCalorie());
        stringBuilder.append("},");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        k1_2<ReadingRecord> proxyState = this.j;
        // Uses only the path, the table name and the row index, and equals compares all three, so
        // any two equal proxies also get equal hashes.
        String path = proxyState.d.c.c;
        String name = proxyState.c.f().p();
        long index = proxyState.c.N();
        int realmHash = path != null ? path.hashCode() : 0;
        int tableHash = name != null ? name.hashCode() : 0;
        // Example: with null path and name and index 5, the result is (527*31)*31+5 = 506452. The
        // long index is folded by xoring its halves, so 4294967297 (2^32+1) folds to 0. Overflow
        // wraps silently.
        return ((realmHash + 527) * 31 + tableHash) * 31 + (int)(index ^ index >>> 32);
    }

    /**
     * Two proxies are equal only if they have the same class, the same path at j.d.c.c (two nulls
     * count as a match), the same j.d.g() result, the same version ID from j.d.e, the same table
     * name and the same row index. So the same row seen at two different version IDs compares
     * unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        e6_2 other = (e6_2)object;
        String path = this.j.d.c.c;
        String path2 = other.j.d.c.c;
        if (path != null ? !path.equals(path2) : path2 != null) return false;
        if (this.j.d.g() != other.j.d.g()) return false;
        if (!this.j.d.e.getVersionID().equals(other.j.d.e.getVersionID())) return false;
        String oname = this.j.c.f().p();
        String onames = other.j.c.f().p();
        if (oname != null ? !oname.equals(onames) : onames != null) return false;
        if (this.j.c.N() != other.j.c.N()) return false;
        return true;
    }
}
