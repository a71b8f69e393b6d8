/*
 * Backs MedicationDetail objects with rows of the "Medicine" table. The static block declares the
 * table's seven columns, a_2 looks up their column keys by name, and each getter or setter reads
 * or writes one column of the row held in the proxy state. realm$injectObjectContext takes the
 * realm, row and keys from the context in BaseRealm.h, so it must run before any accessor. B5
 * fills that context and wraps a row in a new proxy, A5 copies an object into a new row through
 * B5, and C5 writes an object's values into an existing proxy's row.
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
import app.medication.MedicationDetail;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class m6_2 extends MedicationDetail implements RealmObjectProxy {

    /**
     * Schema for the "Medicine" table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo j;

    /**
     * Column keys for this table, taken from the context in realm$injectObjectContext and not from
     * any constructor argument.
     */
    public a_2 h;
    /**
     * Proxy state holding the BaseRealm (d), the row (c) and the b and e flags the setters test;
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<MedicationDetail> i;

    static {
        // The 7 matches the seven columns added below and the count a_2 passes to its superclass,
        // so adding a column means changing all three. a_2 must look up this same table name,
        // which differs from the Java class name.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Medicine", true, 7, 0);
        // The third flag is false for all seven columns and the fourth is true for all, matching
        // setters that refuse null for every Date and String field.
        builder.b("treatmentDate", RealmFieldType.DATE, false, true);
        builder.b("treatmentType", RealmFieldType.STRING, false, true);
        builder.b("numberOfPrescriptions", RealmFieldType.INTEGER, false, true);
        builder.b("medicationDays", RealmFieldType.INTEGER, false, true);
        builder.b("medicineName", RealmFieldType.STRING, false, true);
        builder.b("medicineEffect", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        j = builder.c();
    }

    @SuppressWarnings("all")
    public m6_2() {
        // Dereferences i, so the proxy state must already exist when this body runs.
        i.b();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.i != null) {
            return;
        }

        // The context is read from BaseRealm.h, so the proxy picks up whatever B5 put there just
        // before constructing it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.h = (a_2) context.c;

        this.i = new ProxyState<MedicationDetail>(this);
        // The context's a, b, d and e slots become the state's realm, row, e flag and f value; its
        // c slot became the column keys above.
        i.d = context.a;
        i.c = context.b;
        i.e = context.d;
        i.f = context.e;
    }

    @Override
    public final Date getTreatmentDate() {
        i.d.b();
        // Every getter has this shape: call b() on the owning BaseRealm, then read one column of
        // the row by the key stored in h.
        return i.c.q(h.e);
    }

    @Override
    public final void setTreatmentDate(Date value) {
        // When the b flag is set, the value is written through the row's table by column key and
        // row index, or dropped if the e flag is clear. Otherwise b() runs on the realm and the
        // row itself is written.
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                // The null test comes after the e-flag test, so setTreatmentDate(null) with b set
                // and e clear returns quietly instead of throwing.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'treatmentDate\' to null.");
                }
                row.f().B(h.e, row.N(), value);
                return;
            }
        }

        i.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'treatmentDate\' to null.");
        }
        i.c.K(h.e, value);
    }

    @Override
    public final String getTreatmentType() {
        i.d.b();
        return i.c.H(h.f);
    }

    @Override
    public final void setTreatmentType(String value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'treatmentType\' to null.");
                }
                row.f().G(h.f, row.N(), value);
                return;
            }
        }

        i.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'treatmentType\' to null.");
        }
        i.c.e(h.f, value);
    }

    @Override
    public final int getNumberOfPrescriptions() {
        i.d.b();
        // The stored long is narrowed to int, so a value outside int range keeps only its low 32
        // bits.
        return (int) i.c.n(h.g);
    }

    @Override
    public final void setNumberOfPrescriptions(int value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                row.f().E(h.g, row.N(), value);
                return;
            }
        }

        i.d.b();
        i.c.p(h.g, value);
    }

    @Override
    public final int getMedicationDays() {
        i.d.b();
        return (int) i.c.n(h.h);
    }

    @Override
    public final void setMedicationDays(int value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                row.f().E(h.h, row.N(), value);
                return;
            }
        }

        i.d.b();
        i.c.p(h.h, value);
    }

    @Override
    public final String getMedicineName() {
        i.d.b();
        return i.c.H(h.i);
    }

    @Override
    public final void setMedicineName(String value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'medicineName\' to null.");
                }
                row.f().G(h.i, row.N(), value);
                return;
            }
        }

        i.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'medicineName\' to null.");
        }
        i.c.e(h.i, value);
    }

    @Override
    public final String getMedicineEffect() {
        i.d.b();
        return i.c.H(h.j);
    }

    @Override
    public final void setMedicineEffect(String value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'medicineEffect\' to null.");
                }
                row.f().G(h.j, row.N(), value);
                return;
            }
        }

        i.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'medicineEffect\' to null.");
        }
        i.c.e(h.j, value);
    }

    @Override
    public final Date getTimestamp() {
        i.d.b();
        return i.c.q(h.k);
    }

    @Override
    public final void setTimestamp(Date value) {
        if (i.b) {
            // Nothing to do.
            if (!i.e) return;
            else {
                final Row row = i.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'timestamp\' to null.");
                }
                row.f().B(h.k, row.N(), value);
                return;
            }
        }

        i.d.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'timestamp\' to null.");
        }
        i.c.K(h.k, value);
    }

    /**
     * One column key per field of "Medicine": e treatmentDate, f treatmentType, g
     * numberOfPrescriptions, h medicationDays, i medicineName, j medicineEffect, k timestamp.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Medicine");
            // Each key is looked up by field name in the table's schema, so these names must match
            // the ones given to the builder.
            this.e = a("treatmentDate", "treatmentDate", objectSchemaInfo);
            this.f = a("treatmentType", "treatmentType", objectSchemaInfo);
            this.g = a("numberOfPrescriptions", "numberOfPrescriptions", objectSchemaInfo);
            this.h = a("medicationDays", "medicationDays", objectSchemaInfo);
            this.i = a("medicineName", "medicineName", objectSchemaInfo);
            this.j = a("medicineEffect", "medicineEffect", objectSchemaInfo);
            this.k = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return i;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and row index with the 17/31 scheme, so two proxies on
        // the same row of the same realm file hash alike.
        final String realmName = i.d.c.c;
        final String tableName = i.c.f().p();
        final long rowIndex = i.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while 4294967297 (high and low
        // words both 1) gives 1 ^ 1 = 0 in the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m6_2 aMedicine = (m6_2) o;

        final BaseRealm realm = i.d;
        final BaseRealm otherRealm = aMedicine.i.d;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.g() != otherRealm.g()) return false;
        if (!(realm.e.getVersionID().equals(otherRealm.e.getVersionID()))) {
            return false;
        }

        String tableName = i.c.f().p();
        String otherTableName = aMedicine.i.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.c.N() != aMedicine.i.c.N()) return false;

        return true;
    }

    /**
     * Returns a copy of object that lives in realm. A proxy for which RealmObject.r5 is false and
     * whose realm has this path comes back unchanged. Any other object has its seven fields read
     * through its getters into a new row, and the copy is cached under the source.
     */
    public static MedicationDetail A5(Realm realm, a_2 columnInfo, MedicationDetail object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                // Tested before the path, so a proxy whose realm has a different b is refused even
                // when both paths match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicationDetail) cachedRealmObject;
        }

        MedicationDetail realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (MedicationDetail) cachedCopy;
        } else {
            // Fields are read through the source's own getters, so a proxy source is read from its
            // own row.
            Table table = realm.A(MedicationDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.d(columnInfo.e, object.getTreatmentDate());
            builder.t(columnInfo.f, object.getTreatmentType());
            builder.f(columnInfo.g, object.getNumberOfPrescriptions());
            builder.f(columnInfo.h, object.getMedicationDays());
            builder.t(columnInfo.i, object.getMedicineName());
            builder.t(columnInfo.j, object.getMedicineEffect());
            builder.d(columnInfo.k, object.getTimestamp());
            // The row from builder.x() is wrapped by B5, and caching it under the source means a
            // repeated source returns this same copy.
            realmObject = B5(realm, builder.x());
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Fills the context in BaseRealm.h with the realm, the row and this table's column keys,
     * constructs the proxy, then calls a() on the context; realm$injectObjectContext reads that
     * same context.
     */
    public static m6_2 B5(BaseRealm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        threadContext.b(realm, row, realm.f().d(MedicationDetail.class), false, Collections.emptyList());
        m6_2 proxy = new m6_2();
        threadContext.a();
        return proxy;
    }

    public static void C5(Realm realm, MedicationDetail object, MedicationDetail target, Set flags) {
        final a_2 columnInfo = (a_2) realm.i.d(MedicationDetail.class);
        Table table = realm.A(MedicationDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.d(columnInfo.e, object.getTreatmentDate());
        builder.t(columnInfo.f, object.getTreatmentType());
        builder.f(columnInfo.g, object.getNumberOfPrescriptions());
        builder.f(columnInfo.h, object.getMedicationDays());
        builder.t(columnInfo.i, object.getMedicineName());
        builder.t(columnInfo.j, object.getMedicineEffect());
        builder.d(columnInfo.k, object.getTimestamp());
        // Hands target, cast to RealmObjectProxy, to the builder holding object's seven values; a
        // target that is not a proxy fails the cast.
        builder.A((RealmObjectProxy) target);
    }
}
