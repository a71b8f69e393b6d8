/*
 * Makes MedicalRecord objects act as live views of rows in a table named "MedicalRecord". The
 * static block declares the ten-property schema. The nested column-info class resolves each
 * property name to a column key, and each realmGet$/realmSet$ pair reads or writes one column of
 * the bound row. A proxy gets its realm, row, column keys and flags in realm$injectObjectContext,
 * from the context that BaseRealm.h.get() returns; callers fill that context before constructing a
 * proxy and release it afterwards, as D5 does. D5 copies a MedicalRecord into a Realm, updating
 * the row with the same id or inserting a new one, and copies its medicines as embedded children.
 * equals and hashCode compare realm path, table name and the row's N() value.
 */
package io.realm;

import medication.MedicalRecord;
import app.medication.MedicationDetail;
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

public final class k6_2 extends MedicalRecord
    implements RealmObjectProxy {

  /**
   * Holds one column key per MedicalRecord property, looked up by name in the schema, so that
   * accessors can address columns by key instead of by name.
   */
  public static final class a_2 extends ColumnInfo {
    /**
     * Fields e through n hold, in order, the keys for id, hospital, treatmentStartDate,
     * treatmentType, visitDays, numberOfPrescriptions, numberOfMedications, type, medicines and
     * timestamp.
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
    public long n;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 10 passed here matches the number of keys resolved below; adding a property means
      // raising it and adding a field, a lookup and a copy line.
      super(10, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MedicalRecord");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("hospital", "hospital", objectSchemaInfo);
      this.g = a("treatmentStartDate", "treatmentStartDate", objectSchemaInfo);
      this.h = a("treatmentType", "treatmentType", objectSchemaInfo);
      this.i = a("visitDays", "visitDays", objectSchemaInfo);
      this.j = a("numberOfPrescriptions", "numberOfPrescriptions", objectSchemaInfo);
      this.k = a("numberOfMedications", "numberOfMedications", objectSchemaInfo);
      this.l = a("type", "type", objectSchemaInfo);
      this.m = a("medicines", "medicines", objectSchemaInfo);
      this.n = a("timestamp", "timestamp", objectSchemaInfo);
    }

    /**
     * Copies every key from other into sameColumnKeys, field by field; both arguments must be a_2
     * instances or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo other, ColumnInfo sameColumnKeys) {
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) sameColumnKeys;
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
    }
  }

  /**
   * Schema built once in the static block: ten properties, with id registered with different flags
   * from the rest and used as the primary-key column by D5.
   */
  public static final OsObjectSchemaInfo n;
  /**
   * Column keys shared by all accessors; set in realm$injectObjectContext from the context's c
   * field.
   */
  public a_2 k;
  /**
   * Proxy state: d is the owning realm, c the bound row, and b, e and f are the flags and name set
   * that the setters consult.
   */
  public ProxyState<MedicalRecord> l;
  /**
   * Cached medicines list, created on the first realmGet$medicines call and reused afterwards.
   */
  public RealmList<MedicationDetail> m;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MedicalRecord", false, 10, 0);
    builder.b("id", RealmFieldType.INTEGER, true, true);
    builder.b("hospital", RealmFieldType.STRING, false, true);
    builder.b("treatmentStartDate", RealmFieldType.DATE, false, true);
    builder.b("treatmentType", RealmFieldType.STRING, false, true);
    builder.b("visitDays", RealmFieldType.INTEGER, false, true);
    builder.b("numberOfPrescriptions", RealmFieldType.INTEGER, false, true);
    builder.b("numberOfMedications", RealmFieldType.INTEGER, false, true);
    builder.b("type", RealmFieldType.STRING, false, true);
    // medicines is declared as a list property whose target type is named "Medicine", unlike the
    // MedicationDetail class used by the accessors.
    builder.a("medicines", RealmFieldType.LIST, "Medicine");
    builder.b("timestamp", RealmFieldType.DATE, false, true);
    n = builder.c();
  }

  public k6_2() {
    l.b();
  }

  /**
   * Copies realm, row, flags and column keys from the current object context into a fresh
   * ProxyState; if l is already set it returns at once, so repeated calls never replace the
   * existing state.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.l != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.k = (a_2) context.c;
    this.l = new ProxyState<MedicalRecord>(this);
    l.d = context.a;
    l.c = context.b;
    l.e = context.d;
    l.f = context.e;
  }

  /**
   * Every getter calls l.d.b() on the owning realm before reading the row, then reads the column
   * through the key in k.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    l.d.b();
    return (long) l.c.n(k.e);
  }

  /**
   * The id column is the primary key: when l.b is set the call returns without writing, and in
   * every other case it throws with the message below, so id can only be set while building a new
   * row.
   */
  @Override
  public void realmSet$id(long value) {
    if (l.b) {
      // Primary Key
      return;
    }
    throw android.support.v4.media.a_2.g(l.d,
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$hospital() {
    l.d.b();
    return l.c.H(k.f);
  }

  /**
   * String and Date setters have two paths: when l.b is set they return unless l.e is also set,
   * and otherwise write through the row's table with row.N(); when l.b is clear they call l.d.b()
   * and write through the row. Both paths reject null with IllegalArgumentException before
   * writing.
   */
  @Override
  public void realmSet$hospital(String value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      // write straight to the table row
      final Row row = l.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hospital' to null.");
      }
      row.f().G(k.f, row.N(), value);
      return;
    }
    l.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'hospital' to null.");
    }
    l.c.setString(k.f, value);
  }

  @Override
  public Date realmGet$treatmentStartDate() {
    l.d.b();
    return l.c.getDate(k.g);
  }

  @Override
  public void realmSet$treatmentStartDate(Date value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentStartDate' to null.");
      }
      row.f().B(k.g, row.N(), value);
      return;
    }
    l.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentStartDate' to null.");
    }
    l.c.setDate(k.g, value);
  }

  @Override
  public String realmGet$treatmentType() {
    l.d.b();
    return l.c.H(k.h);
  }

  @Override
  public void realmSet$treatmentType(String value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentType' to null.");
      }
      row.f().G(k.h, row.N(), value);
      return;
    }
    l.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentType' to null.");
    }
    l.c.setString(k.h, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$visitDays() {
    l.d.b();
    // The column value is narrowed to int by the cast, so a stored value outside the int range
    // wraps, for example 2147483648 reads back as -2147483648.
    return (int) l.c.n(k.i);
  }

  /**
   * int setters follow the same two paths as the string setters but have no null check, since a
   * primitive cannot be null.
   */
  @Override
  public void realmSet$visitDays(int value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      row.f().E(k.i, row.N(), value);
      return;
    }
    l.d.b();
    l.c.p(k.i, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$numberOfPrescriptions() {
    l.d.b();
    return (int) l.c.n(k.j);
  }

  @Override
  public void realmSet$numberOfPrescriptions(int value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      row.f().E(k.j, row.N(), value);
      return;
    }
    l.d.b();
    l.c.p(k.j, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$numberOfMedications() {
    l.d.b();
    return (int) l.c.n(k.k);
  }

  @Override
  public void realmSet$numberOfMedications(int value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      row.f().E(k.k, row.N(), value);
      return;
    }
    l.d.b();
    l.c.p(k.k, value);
  }

  @Override
  public String realmGet$type() {
    l.d.b();
    return l.c.H(k.l);
  }

  @Override
  public void realmSet$type(String value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.f().G(k.l, row.N(), value);
      return;
    }
    l.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    l.c.setString(k.l, value);
  }

  /**
   * Returns the same RealmList on every call once built, wrapping the OsList that the row returns
   * for the medicines column.
   */
  @Override
  public RealmList<MedicationDetail> realmGet$medicines() {
    l.d.b();
    // use the cached value if available
    if (m != null) {
      return m;
    } else {
      OsList osList = l.c.o(k.m);
      m = new RealmList<MedicationDetail>(l.d, osList, MedicationDetail.class);
      return m;
    }
  }

  /**
   * Replaces the contents of medicines with value. A null value leaves the list with whatever
   * links.J() left and writes nothing more.
   */
  @Override
  public void realmSet$medicines(RealmList<MedicationDetail> value) {
    int i = 0;
    if (l.b) {
      if (!l.e) {
        return;
      }
      // When the context's name set f lists "medicines", the call returns without touching the
      // list.
      if (l.f.contains("medicines")) {
        return;
      }
      // Builds a new list in which items that are not yet proxies are passed through realm.l, so
      // that the loops below get RealmObjectProxy items; null items are kept as they are.
      if (value != null && !value.J()) {
        final Realm realm = (Realm) l.d;
        RealmList<MedicationDetail> original = value;
        value = new RealmList<MedicationDetail>();
        for (MedicationDetail item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            item = realm.l(item);
          }
          value.add(item);
        }
      }
    }

    l.d.b();
    OsList links = l.c.o(k.m);
    MedicationDetail linkedObject;
    // When the sizes match, each index is written in place: with value of size 3 and links.X()
    // equal to 3, indices 0, 1 and 2 are handled, and no element is removed or appended.
    if (value != null && value.size() == links.X()) {
      // same length: replace the elements in place
      int objects = value.size();
      for (int index = 0; index < objects; index = android.support.v4.media.i_2.b(
          ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, index, index, 1)) {
        linkedObject = value.get(index);
        l.a(linkedObject);
      }
    } else {
      // A size mismatch, for example 2 new items against 3 existing links, takes this path:
      // links.J() runs first, then the items are processed from index 0 in order.
      links.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (; i < objects; i = android.support.v4.media.b_2.b(
          ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, 1)) {
        linkedObject = value.get(i);
        l.a(linkedObject);
      }
    }
  }

  @Override
  public Date realmGet$timestamp() {
    l.d.b();
    return l.c.getDate(k.n);
  }

  @Override
  public void realmSet$timestamp(Date value) {
    if (l.b) {
      if (!l.e) {
        return;
      }
      final Row row = l.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      row.f().B(k.n, row.N(), value);
      return;
    }
    l.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
    }
    l.c.setDate(k.n, value);
  }

  /**
   * Copies object into realm and returns the managed proxy for it. cache maps source objects to
   * proxies already created during this copy, so shared references resolve to one proxy, and flags
   * are passed to each OsObjectBuilder.
   */
  public static MedicalRecord D5(Realm realm, a_2 columnInfo,
      MedicalRecord object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().d != null) {
        final BaseRealm otherBaseRealm = objProxy.realmGet$proxyState().d;
        // The owning realms' b fields must match; a mismatch is rejected with the cross-thread
        // message below.
        if (otherBaseRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // If the object already belongs to a realm with the same path, it is returned unchanged
        // rather than copied.
        if (otherBaseRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MedicalRecord) cachedRealmObject;
    }

    k6_2 realmObject = null;
    boolean canUpdate = update;
    // With update set, the id is looked up in the primary-key column; a result of -1 means no such
    // row, so the method falls back to inserting a new row.
    if (canUpdate) {
      // look up an existing row by id
      Table table = realm.A(MedicalRecord.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.f(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just long enough for the k6_2 constructor to pick it up through
          // realm$injectObjectContext, and released in finally even if construction throws.
          realmObjectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new k6_2();
          cache.put(object, realmObject);
        } finally {
          realmObjectContext.a();
        }
      }
    }

    // Update path: all scalar columns are rewritten from the source through the builder, whose B()
    // call at the end applies them to the existing row.
    if (canUpdate) {
      Table table = realm.A(MedicalRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.g(columnInfo.e, object.realmGet$id());
      builder.t(columnInfo.f, object.realmGet$hospital());
      builder.d(columnInfo.g, object.realmGet$treatmentStartDate());
      builder.t(columnInfo.h, object.realmGet$treatmentType());
      builder.f(columnInfo.i, object.realmGet$visitDays());
      builder.f(columnInfo.j, object.realmGet$numberOfPrescriptions());
      builder.f(columnInfo.k, object.realmGet$numberOfMedications());
      builder.t(columnInfo.l, object.realmGet$type());

      RealmList<MedicationDetail> medicinesList = object.realmGet$medicines();
      if (medicinesList != null) {
        RealmList<MedicationDetail> medicinesManagedList = new RealmList<MedicationDetail>();
        OsList targetList = realmObject.realmGet$medicines().o();
        // The existing medicines are cleared through q() before the new children are added, so the
        // result holds only the source items.
        targetList.q();
        for (int i = 0; i < medicinesList.size(); i++) {
          MedicationDetail medicinesItem = medicinesList.get(i);
          MedicationDetail cachemedicines = (MedicationDetail) cache.get(medicinesItem);
          // embedded items may only have one parent
          if (cachemedicines != null) {
            // A medicines item already present in the cache has been copied under another parent,
            // which an embedded object may not have, so the copy stops with this exception.
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemedicines.toString()");
          }
          // Each child row key comes from n() on the target list; m6_2.B5 binds a proxy to that
          // row and m6_2.C5 copies the item's fields into it.
          long objectKey = targetList.n();
          m6_2 medicineProxy = m6_2.B5(realm, realm.A(MedicationDetail.class).r(objectKey));
          cache.put(medicinesItem, medicineProxy);
          medicinesManagedList.add(medicineProxy);
          new HashMap<>();
          m6_2.C5(realm, medicinesItem, medicineProxy, Collections.EMPTY_SET);
        }
      } else {
        // A null source list takes this branch, passing the builder and the medicines column key
        // to k0_2.h.
        k0_2.h(builder, columnInfo.m);
      }

      builder.d(columnInfo.n, object.realmGet$timestamp());
      builder.B();
      return realmObject;
    }

    // Checked again because a proxy may have been cached earlier in this call.
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (MedicalRecord) cachedObject;
    }

    // Insert path: the scalar columns are written first and the builder's x() returns the new row;
    // medicines is filled afterwards through the new proxy.
    Table table = realm.A(MedicalRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.g(columnInfo.e, object.realmGet$id());
    builder.t(columnInfo.f, object.realmGet$hospital());
    builder.d(columnInfo.g, object.realmGet$treatmentStartDate());
    builder.t(columnInfo.h, object.realmGet$treatmentType());
    builder.f(columnInfo.i, object.realmGet$visitDays());
    builder.f(columnInfo.j, object.realmGet$numberOfPrescriptions());
    builder.f(columnInfo.k, object.realmGet$numberOfMedications());
    builder.t(columnInfo.l, object.realmGet$type());
    builder.d(columnInfo.n, object.realmGet$timestamp());
    UncheckedRow row = builder.x();

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // Uses the realm's own column info for MedicalRecord rather than the columnInfo argument, and
    // releases the context right after constructing the proxy.
    objectContext.b(realm, row, realm.i.d(MedicalRecord.class), false, Collections.<String> emptyList());
    k6_2 newProxy = new k6_2();
    objectContext.a();
    // The cache entry is made before the children are copied, so any later lookup of object during
    // this copy gets this proxy.
    cache.put(object, newProxy);

    RealmList<MedicationDetail> medicinesList = object.realmGet$medicines();
    if (medicinesList != null) {
      RealmList<MedicationDetail> medicinesRealmList = newProxy.realmGet$medicines();
      // Clears the new row's list before appending, so that each source item appears exactly once
      // in order.
      medicinesRealmList.clear();
      for (int i = 0; i < medicinesList.size(); i++) {
        MedicationDetail medicinesItem = medicinesList.get(i);
        MedicationDetail cachemedicines = (MedicationDetail) cache.get(medicinesItem);
        if (cachemedicines != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemedicines.toString()");
        }
        // A new child row is made through the list's OsList for each source item, then filled by
        // m6_2.C5 as in the update path.
        long objectKey = medicinesRealmList.o().n();
        m6_2 medicineProxy = m6_2.B5(realm, realm.A(MedicationDetail.class).r(objectKey));
        cache.put(medicinesItem, medicineProxy);
        new HashMap<>();
        m6_2.C5(realm, medicinesItem, medicineProxy, Collections.EMPTY_SET);
      }
    }
    return newProxy;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return l;
  }

  /**
   * Combines realm path, table name and row N() with the usual 17/31 scheme; missing names count
   * as 0.
   */
  @Override
  public int hashCode() {
    String realmName = l.d.c.c;
    String tableName = l.c.f().p();
    long rowIndex = l.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row value into 32 bits by XORing its high half into its low half; for row 5
    // the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if all of these match: class, realm path, the g() value of their
   * realms, realm version ID, table name and row N(). The version check means proxies of one row
   * read at different versions compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    k6_2 aMedicalRecord = (k6_2) o;

    BaseRealm otherRealm = aMedicalRecord.l.d;

    String path = l.d.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (l.d.g() != otherRealm.g()) return false;
    if (!l.d.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = l.c.f().p();
    String otherTableName = aMedicalRecord.l.c.f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (l.c.N() != aMedicalRecord.l.c.N()) return false;

    return true;
  }
}
