/*
 * Maps MeasurementRecord onto a stored object type named Fitness, which has a long id, two dates,
 * two int counts and two doubles. The static block describes that schema, FitnessColumnInfo holds
 * the column key of each field, and V2 binds each new proxy to the realm, row and column info left
 * in the thread-local context in BaseRealm.h. copyOrUpdate turns a plain or foreign object into a
 * proxy of the target realm by filling that context, constructing the proxy and then calling the
 * context's a(). Getters and setters call b() on the realm and then work through the bound row,
 * and id is never written through a proxy.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.model.MeasurementRecord;

public final class FitnessRealmProxy extends MeasurementRecord implements io.realm.internal.RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by V2 and used as the source of column keys for every read and write in this class.
     */
    public FitnessColumnInfo columnInfo;
    /**
     * Its d is the owning BaseRealm and its c the bound row. Its flags b and e decide which write
     * path each setter takes.
     */
    public ProxyState<MeasurementRecord> proxyState;

    /**
     * One column key per stored field. The constructor fills all seven from the schema, and b
     * copies them between two instances.
     */
    public static final class FitnessColumnInfo extends io.realm.internal.ColumnInfo {
        public long calorieIndex;
        public long dateIndex;
        public long distanceIndex;
        public long exerciseTimeIndex;
        public long idIndex;
        public long stepCountIndex;
        public long timestampIndex;

        public FitnessColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 7 equals the number of keys assigned below and the field count passed to the
            // builder in the static block.
            super(7, true);
            // The name Fitness here matches the builder's class name, not the Java class
            // MeasurementRecord.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Fitness");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.stepCountIndex = a("stepCount", "stepCount", objectSchemaInfo);
            this.exerciseTimeIndex = a("exerciseTime", "exerciseTime", objectSchemaInfo);
            this.distanceIndex = a("distance", "distance", objectSchemaInfo);
            this.calorieIndex = a("calorie", "calorie", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from the first argument into the second. The casts throw
         * ClassCastException for any other column-info type.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            FitnessColumnInfo columnInfo3 = (FitnessColumnInfo) columnInfo;
            FitnessColumnInfo columnInfo4 = (FitnessColumnInfo) columnInfo2;
            columnInfo4.idIndex = columnInfo3.idIndex;
            columnInfo4.dateIndex = columnInfo3.dateIndex;
            columnInfo4.stepCountIndex = columnInfo3.stepCountIndex;
            columnInfo4.exerciseTimeIndex = columnInfo3.exerciseTimeIndex;
            columnInfo4.distanceIndex = columnInfo3.distanceIndex;
            columnInfo4.calorieIndex = columnInfo3.calorieIndex;
            columnInfo4.timestampIndex = columnInfo3.timestampIndex;
        }
    }

    static {
        // The 7 equals the count of b calls that follow. The third constructor argument is false
        // here, while the other two proxies pass true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Fitness", false, 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // id is the only field given true as its third flag, and realmSet$id never writes a value.
        builder.b("id", realmFieldType, true, true);
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.b("date", realmFieldType2, false, true);
        // stepCount and exerciseTime reuse the INTEGER type; their getters read a long and narrow
        // it to int.
        builder.b("stepCount", realmFieldType, false, true);
        builder.b("exerciseTime", realmFieldType, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.DOUBLE;
        builder.b("distance", realmFieldType3, false, true);
        builder.b("calorie", realmFieldType3, false, true);
        builder.b("timestamp", realmFieldType2, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * proxyState is dereferenced here, so V2 must have set it by the time this body runs, or the
     * line throws NullPointerException.
     */
    public FitnessRealmProxy() {
        this.proxyState.b();
    }

    /**
     * Returns a proxy in realm for measurementRecord. It reuses the object itself, a proxy cached
     * in hashMap or an existing row with the same id, and only otherwise creates a row. hashMap is
     * keyed by the source object, so a source passed twice with one map yields the same proxy; set
     * is handed to each OsObjectBuilder. Example: with z true and id 42 already stored, the method
     * returns the proxy bound to that row after loading the source's fields into a builder and
     * calling B(). With id 42 absent, it builds a new row instead.
     */
    public static MeasurementRecord copyOrUpdate(Realm realm, FitnessColumnInfo columnInfo, MeasurementRecord measurementRecord, boolean z, HashMap hashMap, Set set) {
        // A proxy for which r5 is false and whose realm is set gets checked against the target
        // realm before any copy.
        if (measurementRecord instanceof io.realm.internal.RealmObjectProxy && !RealmObject.r5(measurementRecord)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) measurementRecord;
            if (realmObjectProxy.E4().d != null) {
                BaseRealm baseRealm = realmObjectProxy.E4().d;
                // A proxy whose realm has a different b from the target's is rejected with
                // IllegalArgumentException.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching realm path returns the object itself, unchanged and not added to
                // hashMap.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return measurementRecord;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.h;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already in hashMap returns the proxy stored for it, so repeated references are
        // copied only once.
        io.realm.internal.RealmObjectProxy realmObjectProxy2 = (io.realm.internal.RealmObjectProxy) hashMap.get(measurementRecord);
        if (realmObjectProxy2 != null) {
            return (MeasurementRecord) realmObjectProxy2;
        }
        MeasurementRecord measurementRecord2 = null;
        if (z) {
            Table table = realm.A(MeasurementRecord.class);
            // Searches the id column for the source's id; a result of -1 means no row matched.
            long f = table.f(columnInfo.idIndex, measurementRecord.realmGet$id());
            // Clearing z sends a missing id down the creation branch below.
            if (f == -1) {
                z = false;
            } else {
                try {
                    // Loads the found row and this method's columnInfo into the thread-local
                    // context, which the new proxy's V2 reads during construction. The proxy is
                    // cached before any fields are written.
                    realmObjectContext.b(realm, table.r(f), columnInfo, false, Collections.emptyList());
                    measurementRecord2 = new FitnessRealmProxy();
                    hashMap.put(measurementRecord, measurementRecord2);
                } finally {
                    // The finally block calls a() on the context even if construction throws.
                    realmObjectContext.a();
                }
            }
        }
        // z is still true here only when the id matched a row, and the proxy for that row is what
        // the method returns.
        if (z) {
            Table table2 = realm.A(MeasurementRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            // The builder receives every field, id included, keyed by columnInfo, before B() is
            // called on it.
            osObjectBuilder.g(columnInfo.idIndex, measurementRecord.realmGet$id());
            osObjectBuilder.d(columnInfo.dateIndex, measurementRecord.realmGet$date());
            osObjectBuilder.f(columnInfo.stepCountIndex, measurementRecord.realmGet$stepCount());
            osObjectBuilder.f(columnInfo.exerciseTimeIndex, measurementRecord.realmGet$exerciseTime());
            osObjectBuilder.e(columnInfo.distanceIndex, measurementRecord.realmGet$distance());
            osObjectBuilder.e(columnInfo.calorieIndex, measurementRecord.realmGet$calorie());
            osObjectBuilder.d(columnInfo.timestampIndex, measurementRecord.realmGet$timestamp());
            osObjectBuilder.B();
        } else {
            io.realm.internal.RealmObjectProxy realmObjectProxy3 = (io.realm.internal.RealmObjectProxy) hashMap.get(measurementRecord);
            if (realmObjectProxy3 != null) {
                measurementRecord2 = (MeasurementRecord) realmObjectProxy3;
            } else {
                // Builds a new row from all seven source fields. x() returns it as an
                // UncheckedRow, and the new proxy is bound to that row.
                Table table3 = realm.A(MeasurementRecord.class);
                OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
                osObjectBuilder2.g(columnInfo.idIndex, measurementRecord.realmGet$id());
                osObjectBuilder2.d(columnInfo.dateIndex, measurementRecord.realmGet$date());
                osObjectBuilder2.f(columnInfo.stepCountIndex, measurementRecord.realmGet$stepCount());
                osObjectBuilder2.f(columnInfo.exerciseTimeIndex, measurementRecord.realmGet$exerciseTime());
                osObjectBuilder2.e(columnInfo.distanceIndex, measurementRecord.realmGet$distance());
                osObjectBuilder2.e(columnInfo.calorieIndex, measurementRecord.realmGet$calorie());
                osObjectBuilder2.d(columnInfo.timestampIndex, measurementRecord.realmGet$timestamp());
                UncheckedRow x = osObjectBuilder2.x();
                BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) objectContext.get();
                // The column info here comes from realm.i.d, not from the columnInfo argument. V2
                // casts it to FitnessColumnInfo, so it must be that type.
                realmObjectContext2.b(realm, x, realm.i.d(MeasurementRecord.class), false, Collections.emptyList());
                measurementRecord2 = new FitnessRealmProxy();
                // a() runs on the context right after the proxy is built, before the proxy is
                // cached.
                realmObjectContext2.a();
                hashMap.put(measurementRecord, measurementRecord2);
            }
        }
        return measurementRecord2;
    }

    @Override
    public final ProxyState<?> E4() {
        return this.proxyState;
    }

    /**
     * Binds the proxy once: if proxyState is already set, nothing changes. Otherwise it takes the
     * realm, row, column info and two flags from the context that copyOrUpdate filled before
     * calling the constructor.
     */
    @Override
    public final void V2() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            this.columnInfo = (FitnessColumnInfo) realmObjectContext.c;
            ProxyState<MeasurementRecord> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.d = realmObjectContext.a;
            proxyState2.c = realmObjectContext.b;
            proxyState2.e = realmObjectContext.d;
            proxyState2.f = realmObjectContext.e;
        }
    }

    /**
     * Equal only for another FitnessRealmProxy with the same realm path (null equals null), g()
     * value, realm version ID, table name and row N() value. Two rows holding the same
     * measurements are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FitnessRealmProxy.class != obj.getClass()) {
            return false;
        }
        FitnessRealmProxy fitnessRealmProxy = (FitnessRealmProxy) obj;
        BaseRealm realm = this.proxyState.d;
        BaseRealm realm2 = fitnessRealmProxy.proxyState.d;
        String path = realm.c.c;
        String path2 = realm2.c.c;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.g() != realm2.g()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        String p = this.proxyState.c.f().p();
        String p2 = fitnessRealmProxy.proxyState.c.f().p();
        if (p == null ? p2 != null : !p.equals(p2)) {
            return false;
        }
        if (this.proxyState.c.N() != fitnessRealmProxy.proxyState.c.N()) {
            return false;
        }
        return true;
    }

    /**
     * Reads a long and narrows it to int, keeping only the low 32 bits, so a stored 4294967297
     * comes back as 1.
     */
    @Override
    public final int realmGet$stepCount() {
        this.proxyState.d.b();
        return (int) this.proxyState.c.n(this.columnInfo.stepCountIndex);
    }

    @Override
    public final int realmGet$exerciseTime() {
        this.proxyState.d.b();
        return (int) this.proxyState.c.n(this.columnInfo.exerciseTimeIndex);
    }

    /**
     * The double is returned as stored, with no cast.
     */
    @Override
    public final double realmGet$distance() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.distanceIndex);
    }

    @Override
    public final double realmGet$calorie() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.calorieIndex);
    }

    /**
     * Uses the path, table name and row value from equals, starting at 527 and multiplying by 31
     * per step. Row value 3 with null strings gives 506447 + 3 = 506450.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.d.c.c;
        String p = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.N();
        int i = 0;
        int hashCode = ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (p != null ? p.hashCode() : 0)) * 31);
        if (rowIndex != 0) {
            i = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return hashCode + i;
    }

    @Override
    public final java.util.Date realmGet$date() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.dateIndex);
    }

    /**
     * The stored long is returned whole, unlike the int counts, which are narrowed.
     */
    @Override
    public final long realmGet$id() {
        this.proxyState.d.b();
        return this.proxyState.c.n(this.columnInfo.idIndex);
    }

    @Override
    public final java.util.Date realmGet$timestamp() {
        this.proxyState.d.b();
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    /**
     * Never writes j. With flag b set it returns without doing anything; otherwise it throws what
     * a_2.g returns for the realm and the message.
     */
    @Override
    public final void realmSet$id(long j) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            throw android.support.v4.media.a_2.g(proxyState2.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns Invalid object when s5 is false. Otherwise every field is read through its getter,
     * giving for example Fitness = proxy[{id:1},{date:...},{stepCount:120},...,{timestamp:...}],
     * with each date shown as its Date text.
     */
    @Override
    public final String toString() {
        if (!RealmObject.s5(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Fitness = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("},");
        sb.append("{date:");
        sb.append(realmGet$date());
        sb.append("},");
        sb.append("{stepCount:");
        sb.append(realmGet$stepCount());
        sb.append("},");
        sb.append("{exerciseTime:");
        sb.append(realmGet$exerciseTime());
        sb.append("},");
        sb.append("{distance:");
        sb.append(realmGet$distance());
        sb.append("},");
        sb.append("{calorie:");
        sb.append(realmGet$calorie());
        sb.append("},");
        sb.append("{timestamp:");
        sb.append(realmGet$timestamp());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * With flag b set, the method writes through the row's table only if flag e is set too, and
     * with e clear a null passes silently. With b clear, it calls b() on the realm and writes
     * through the row. Null throws IllegalArgumentException on both writing paths.
     */
    @Override
    public final void realmSet$date(java.util.Date date) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
                } else {
                    rowAccessor.f().B(this.columnInfo.dateIndex, rowAccessor.N(), date);
                }
            }
        } else {
            proxyState2.d.b();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            this.proxyState.c.K(this.columnInfo.dateIndex, date);
        }
    }

    /**
     * Uses the same flag-chosen paths as realmSet$date but has no null check, since a double can't
     * be null.
     */
    @Override
    public final void realmSet$distance(double d) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                rowAccessor.f().C(this.columnInfo.distanceIndex, rowAccessor.N(), d);
            }
        } else {
            proxyState2.d.b();
            this.proxyState.c.M(this.columnInfo.distanceIndex, d);
        }
    }

    /**
     * Widens the int to long before either write. Every int fits, so nothing is lost, and
     * realmGet$exerciseTime narrows the value back.
     */
    @Override
    public final void realmSet$exerciseTime(int i) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                rowAccessor.f().E(this.columnInfo.exerciseTimeIndex, rowAccessor.N(), (long) i);
            }
        } else {
            proxyState2.d.b();
            this.proxyState.c.p(this.columnInfo.exerciseTimeIndex, (long) i);
        }
    }

    /**
     * Follows the same paths and widening as realmSet$exerciseTime, writing to the stepCount
     * column.
     */
    @Override
    public final void realmSet$stepCount(int i) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                rowAccessor.f().E(this.columnInfo.stepCountIndex, rowAccessor.N(), (long) i);
            }
        } else {
            proxyState2.d.b();
            this.proxyState.c.p(this.columnInfo.stepCountIndex, (long) i);
        }
    }

    /**
     * With b set and e clear, neither the write nor the null check runs. Every other case rejects
     * null before writing the date.
     */
    @Override
    public final void realmSet$timestamp(java.util.Date date) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                if (date == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    rowAccessor.f().B(this.columnInfo.timestampIndex, rowAccessor.N(), date);
                }
            }
        } else {
            proxyState2.d.b();
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, date);
        }
    }

    /**
     * Follows the same flag-driven paths as realmSet$distance, writing to the calorie column.
     */
    @Override
    public final void realmSet$calorie(double d) {
        ProxyState<MeasurementRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.e) {
                io.realm.internal.Row rowAccessor = proxyState2.c;
                rowAccessor.f().C(this.columnInfo.calorieIndex, rowAccessor.N(), d);
            }
        } else {
            proxyState2.d.b();
            this.proxyState.c.M(this.columnInfo.calorieIndex, d);
        }
    }
}
