/*
 * Medication proxy whose accessors read and write a Row held in proxyState, using column keys that
 * MedicationColumnInfo resolves from the four-property schema built in the static block.
 * copyOrUpdate binds a source Medication to a row of the target Realm. It returns same-Realm
 * proxies and cached copies as they are. With its flag set it reuses a row found by code, and
 * otherwise it inserts a new row, recording each copy in the caller's map. In this class only
 * realm$injectObjectContext assigns columnInfo and proxyState, which it copies from the
 * thread-local context in BaseRealm.h; the constructor and every accessor depend on them. equals
 * compares Realm path, g(), version ID, table name and row key, and hashCode mixes the path, table
 * name and row key.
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
import medication.Medication;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class i6_2 extends Medication implements RealmObjectProxy {

    /**
     * Built once by the static block and describes the "Medication" object schema with its four
     * properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public MedicationColumnInfo columnInfo;
    public ProxyState<Medication> proxyState;

    static {
        // The 4 here equals the number of properties added below and the 4 in
        // MedicationColumnInfo's super call, so adding a property means keeping all three in step.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Medication", false, 4, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // code is the only property added with true as its third argument. copyOrUpdate looks
        // existing rows up by its column, and setCode never writes it.
        builder.b("code", stringType, true, true);
        builder.b("name", stringType, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        // shownDate is the only property added with false as its last argument. This matches the
        // accessors: getShownDate tests r() before reading, and setShownDate stores null through
        // B() or F() where every other setter throws on null.
        builder.b("shownDate", dateType, false, false);
        builder.b("timestamp", dateType, false, true);
        schemaInfo = builder.c();
    }

    /**
     * Resolves the column key of each Medication property once from an OsSchemaInfo, so the
     * accessors address row cells by key rather than by name.
     */
    public static final class MedicationColumnInfo extends ColumnInfo {

        public long codeIndex;
        public long nameIndex;
        public long shownDateIndex;
        public long timestampIndex;

        public MedicationColumnInfo(OsSchemaInfo osschemainfo) {
            super(4, true);
            OsObjectSchemaInfo osobjectschemainfo = osschemainfo.a("Medication");
            // Each a() call passes the property name twice plus the "Medication" object schema.
            // The resulting keys are read by every getter and setter through columnInfo.
            codeIndex = a("code", "code", osobjectschemainfo);
            nameIndex = a("name", "name", osobjectschemainfo);
            shownDateIndex = a("shownDate", "shownDate", osobjectschemainfo);
            timestampIndex = a("timestamp", "timestamp", osobjectschemainfo);
        }

        @Override
        public final void b(ColumnInfo columninfo, ColumnInfo columninfo1) {
            MedicationColumnInfo medicationcolumninfo = (MedicationColumnInfo) columninfo;
            MedicationColumnInfo medicationcolumninfo1 = (MedicationColumnInfo) columninfo1;
            medicationcolumninfo1.codeIndex = medicationcolumninfo.codeIndex;
            medicationcolumninfo1.nameIndex = medicationcolumninfo.nameIndex;
            medicationcolumninfo1.shownDateIndex = medicationcolumninfo.shownDateIndex;
            medicationcolumninfo1.timestampIndex = medicationcolumninfo.timestampIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * in this class only realm$injectObjectContext assigns it.
     */
    public i6_2() {
        proxyState.b();
    }

    /**
     * Returns a proxy for medication bound to a row of realm. map caches source-to-copy pairs
     * across the operation so one source yields one proxy, and set is handed to each
     * OsObjectBuilder. flag selects update-by-code over plain insert.
     */
    public static Medication copyOrUpdate(Realm realm, MedicationColumnInfo medicationcolumninfo, Medication medication, boolean flag, HashMap map, Set set) {
        // A source that is already a proxy of a Realm with a different b value throws. One whose
        // Realm has the same path string is returned unchanged, with no copy and no map entry. A
        // source for which RealmObject.r5 is true skips both checks.
        if (medication instanceof RealmObjectProxy && !RealmObject.r5(medication)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) medication;
            if (existingProxy.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = existingProxy.realmGet$proxyState().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return medication;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.h;
        BaseRealm.RealmObjectContext obj = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source copied earlier in the same operation returns its cached proxy before any row is
        // touched.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(medication);
        if (cachedProxy != null)
            return (Medication) cachedProxy;
        Medication copy = null;
        // With update enabled, an existing row with the same primary key is reused.
        if (flag) {
            Table table = realm.A(Medication.class);
            // With code "A1" and no row holding it, g returns -1 and the flag is cleared, so
            // control drops to the insert branch. Any other value is the row key handed to r.
            long l = table.g(medicationcolumninfo.codeIndex, medication.getCode());
            if (l == -1L) {
                flag = false;
            } else {
                try {
                    // The proxy is constructed between b(...) and a(), with the found row and the
                    // given column info. The finally block runs a() even if construction throws.
                    obj.b(realm, table.r(l), medicationcolumninfo, false, Collections.emptyList());
                    copy = new i6_2();
                    map.put(medication, copy);
                } finally {
                    obj.a();
                }
            }
        }
        // Still true only when a row was found: the builder takes all four source values and B()
        // writes them, and the proxy made above is the one returned.
        if (flag) {
            Table table = realm.A(Medication.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(medicationcolumninfo.codeIndex, medication.getCode());
            builder.t(medicationcolumninfo.nameIndex, medication.getName());
            builder.d(medicationcolumninfo.shownDateIndex, medication.getShownDate());
            builder.d(medicationcolumninfo.timestampIndex, medication.getTimestamp());
            builder.B();
        } else {
            // Insert branch: when map holds no proxy for the source, a new row is built from the
            // four values and x() returns it.
            RealmObjectProxy existingCopy = (RealmObjectProxy) map.get(medication);
            if (existingCopy != null) {
                copy = (Medication) existingCopy;
            } else {
                Table table = realm.A(Medication.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(medicationcolumninfo.codeIndex, medication.getCode());
                builder.t(medicationcolumninfo.nameIndex, medication.getName());
                builder.d(medicationcolumninfo.shownDateIndex, medication.getShownDate());
                builder.d(medicationcolumninfo.timestampIndex, medication.getTimestamp());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                // Here the column info comes from realm.i.d(Medication.class), not from the
                // medicationcolumninfo argument that was used to build the row.
                objectContext.b(realm, row, realm.i.d(Medication.class), false, Collections.emptyList());
                copy = new i6_2();
                objectContext.a();
                map.put(medication, copy);
            }
        }
        return copy;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Later calls return at once, so the proxyState built on the first call is kept for the
        // proxy's life.
        if (proxyState != null)
            return;
        // Each value is copied from the context as it stands at call time. The context's c must be
        // a MedicationColumnInfo or the cast throws.
        BaseRealm.RealmObjectContext realmthreadcontext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (MedicationColumnInfo) realmthreadcontext.c;
        ProxyState<Medication> proxystate = new ProxyState(this);
        proxyState = proxystate;
        proxyState.d = realmthreadcontext.a;
        proxyState.c = realmthreadcontext.b;
        proxyState.e = realmthreadcontext.d;
        proxyState.f = realmthreadcontext.e;
    }

    @Override
    public final Date getTimestamp() {
        // Each getter calls b() on the proxy's BaseRealm before it reads the row; timestamp is
        // read without a null check.
        proxyState.d.b();
        return proxyState.c.q(columnInfo.timestampIndex);
    }

    @Override
    public final Date getShownDate() {
        proxyState.d.b();
        // Only shownDate is tested with r() first. When r() reports true, the getter returns null
        // instead of reading the cell.
        if (proxyState.c.r(columnInfo.shownDateIndex))
            return null;
        else
            return proxyState.c.q(columnInfo.shownDateIndex);
    }

    @Override
    public final String getName() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.nameIndex);
    }

    @Override
    public final String getCode() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.codeIndex);
    }

    /**
     * Objects of another class, including a plain Medication, are never equal. For two proxies, a
     * null path on both sides counts as matching.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || i6_2.class != o.getClass()) {
            return false;
        }
        i6_2 other = (i6_2) o;
        BaseRealm realm = proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.g() != otherRealm.g()) {
            return false;
        }
        // Proxies for the same row read at different version IDs compare unequal.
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

    @Override
    public final int hashCode() {
        String path = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();
        int i = 0;
        // 527 is 17 * 31. With a null path, a null table name and row key 5, the result is (527 *
        // 31) * 31 + 5 = 506452, and int multiplication wraps on overflow.
        int hashCode = (527 + ((path != null) ? path.hashCode() : 0)) * 31;
        if (tableName != null)
            i = tableName.hashCode();
        // The row key is folded by XOR with its upper 32 bits. For 5 the upper half is zero, so 5
        // is added unchanged.
        return (hashCode + i) * 31 + (int) (rowIndex ^ rowIndex >>> 32);
    }

    /**
     * When proxyState.b is false the call throws the exception built by a_2.g; when it is true the
     * method returns without writing, so no path here stores a new code.
     */
    @Override
    public final void setCode(String s) {
        // The primary key may only be set while the object is being created.
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.g(proxyState.d,
                    "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * Setters have two modes. With proxyState.b false, they run the realm's b() check and write
     * the row directly. With it true, they write only when proxyState.e is set, through the row's
     * table with the key from N(), and otherwise do nothing.
     */
    @Override
    public final void setTimestamp(Date date) {
        if (!proxyState.b) {
            proxyState.d.b();
            if (date == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            else
                proxyState.c.K(columnInfo.timestampIndex, date);
            return;
        }
        if (proxyState.e) {
            Row row = proxyState.c;
            // Null is rejected in both modes because timestamp is non-nullable.
            if (date == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            else
                row.f().B(columnInfo.timestampIndex, row.N(), date);
        }
    }

    @Override
    public final String toString() {
        // An object for which RealmObject.s5 returns false gets this fixed text before any getter
        // touches its row.
        if (!RealmObject.s5(this))
            return "Invalid object";
        // With code "A1", name "Aspirin" and no shownDate, the output begins "Medication =
        // proxy[{code:A1},{name:Aspirin},{shownDate:null},{timestamp:" and is followed by the
        // Date's own text and "}]".
        StringBuilder stringbuilder = new StringBuilder("Medication = proxy[");
        stringbuilder.append("{code:");
        stringbuilder.append(getCode());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{name:");
        stringbuilder.append(getName());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{shownDate:");
        // getShownDate is called twice, once for the test and once for the value, so the realm
        // check runs twice.
        stringbuilder.append(getShownDate() != null ? (Object) getShownDate() : "null");
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{timestamp:");
        stringbuilder.append(getTimestamp());
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }

    @Override
    public final void setName(String s) {
        // Same two-mode pattern as setTimestamp; null throws in either mode since name is
        // non-nullable.
        if (!proxyState.b) {
            proxyState.d.b();
            if (s == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            else
                proxyState.c.e(columnInfo.nameIndex, s);
            return;
        }
        if (proxyState.e) {
            Row row = proxyState.c;
            if (s == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            else
                row.f().G(columnInfo.nameIndex, row.N(), s);
        }
    }

    @Override
    public final void setShownDate(Date date) {
        if (!proxyState.b) {
            proxyState.d.b();
            // Unlike the other setters, null is accepted here and clears the cell with B(), or
            // with F() in the table-write mode.
            if (date == null)
                proxyState.c.B(columnInfo.shownDateIndex);
            else
                proxyState.c.K(columnInfo.shownDateIndex, date);
            return;
        }
        if (proxyState.e) {
            Row row = proxyState.c;
            if (date == null)
                row.f().F(columnInfo.shownDateIndex, row.N());
            else
                row.f().B(columnInfo.shownDateIndex, row.N(), date);
        }
    }

}
