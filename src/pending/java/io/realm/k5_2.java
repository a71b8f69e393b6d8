/*
 * Maps a MedicalCheckupReference2 object onto a stored row of the "MedicalCheckupReference"
 * schema: each of its 22 string properties and its one date property is read from and written to
 * that row. The static block builds the schema z once. a_2 resolves a column for each property
 * name, and every accessor passes that column together with the row held in y. R5 wraps an
 * existing row in a new proxy by loading the realm, row and column info into the thread-local
 * BaseRealm.h context, and V2 copies them from there into x and y. Q5 copies an object into a
 * realm by building a new row from its getters, and S5 overwrites an existing row the same way.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.checkup.model.MedicalCheckupReference2;

/**
 * An instance is usable only after x and y are set, since every accessor dereferences both without
 * null checks.
 */
public final class k5_2 extends MedicalCheckupReference2
    implements RealmObjectProxy {
  /**
   * Built once in the static block. It lists the 23 properties in the same order as a_2's fields e
   * through A, so the two must be edited together.
   */
  public static final OsObjectSchemaInfo z;

  /**
   * Column info for this row, cast from the thread-local context in V2. Accessors read one long
   * field per property from it.
   */
  public a_2 x;
  /**
   * Holds the realm (d), the row (c) and the flags b and e that the setters branch on. It is set
   * once in V2 and returned by E4.
   */
  public ProxyState<MedicalCheckupReference2> y;

  static {
    // Embedded object schema with 23 persisted properties
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MedicalCheckupReference", true, 23, 0);
    builder.b("type", RealmFieldType.STRING, false, true);
    builder.b("height", RealmFieldType.STRING, false, true);
    builder.b("weight", RealmFieldType.STRING, false, true);
    builder.b("waist", RealmFieldType.STRING, false, true);
    builder.b("bmi", RealmFieldType.STRING, false, true);
    builder.b("sight", RealmFieldType.STRING, false, true);
    builder.b("hearing", RealmFieldType.STRING, false, true);
    builder.b("bloodPressure", RealmFieldType.STRING, false, true);
    builder.b("urinaryProtein", RealmFieldType.STRING, false, true);
    builder.b("hemoglobin", RealmFieldType.STRING, false, true);
    builder.b("fastingBloodGlucose", RealmFieldType.STRING, false, true);
    builder.b("totalCholesterol", RealmFieldType.STRING, false, true);
    builder.b("hdlCholesterol", RealmFieldType.STRING, false, true);
    builder.b("ldlCholesterol", RealmFieldType.STRING, false, true);
    builder.b("triglyceride", RealmFieldType.STRING, false, true);
    builder.b("serumCreatinine", RealmFieldType.STRING, false, true);
    builder.b("gfr", RealmFieldType.STRING, false, true);
    builder.b("ast", RealmFieldType.STRING, false, true);
    builder.b("alt", RealmFieldType.STRING, false, true);
    builder.b("ygpt", RealmFieldType.STRING, false, true);
    builder.b("tbChestDisease", RealmFieldType.STRING, false, true);
    builder.b("osteoporosis", RealmFieldType.STRING, false, true);
    // The only non-string column. Its accessors a() and I5 use the row's Date methods q, B and K
    // instead of H, G and e.
    builder.b("timestamp", RealmFieldType.DATE, false, true);
    z = builder.c();
  }

  public k5_2() {
    // y is dereferenced here with no null check, so it must already be set when this body runs. V2
    // is the only shown code that assigns it.
    y.b();
  }

  @Override
  public final void V2() {
    // Returning early makes repeated calls harmless: the state copied from the context the first
    // time is never overwritten later.
    if (this.y != null) {
      return;
    }
    // Reads the per-thread context that R5 fills before constructing a proxy and calls a() on once
    // the constructor returns, so these values belong to the row being wrapped on this thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // The cast requires the context's column info to be an a_2. R5 supplies
    // realm.f().d(MedicalCheckupReference2.class) for it.
    this.x = (a_2) context.c;
    this.y = new ProxyState<>(this);
    y.d = context.a;
    y.c = context.b;
    y.e = context.d;
    y.f = context.e;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() rather than using instanceof keeps equals symmetric, and any object of
    // another class is never equal to this proxy.
    if (o == null || getClass() != o.getClass()) return false;

    k5_2 aMedicalCheckupReference = (k5_2) o;

    // Two proxies are equal only when all five checks match: realm path, the g() result, the
    // version ID, table name and row index N(). A proxy on the same path and row but at another
    // version therefore differs.
    String path = y.d.c.c;
    String otherPath = aMedicalCheckupReference.y.d.c.c;
    // A null-tolerant comparison: two null paths count as equal, while one null and one non-null
    // path count as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (y.d.g() != aMedicalCheckupReference.y.d.g()) return false;
    if (!y.d.e.getVersionID().equals(aMedicalCheckupReference.y.d.e.getVersionID())) return false;

    String tableName = y.c.f().p();
    String otherTableName = aMedicalCheckupReference.y.c.f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return y.c.N() == aMedicalCheckupReference.y.c.N();
  }

  @Override
  public final int hashCode() {
    // Uses only path, table name and row index, a subset of what equals checks, so objects that
    // equals calls equal always get the same hash.
    String path = y.d.c.c;
    String tableName = y.c.f().p();
    long rowIndex = y.c.N();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. For rowIndex 0x100000002, rowIndex >>> 32 is 1, the XOR
    // is 0x100000003, and the int cast keeps 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final ProxyState<?> E4() {
    // Q5 calls E4().d on its argument to find the realm that object belongs to.
    return y;
  }

  @Override
  public final String i() {
    // Every getter calls y.d.b() on the realm before reading. It then reads the String in column
    // x.e, resolved from "type", from the row y.c.
    y.d.b();
    return y.c.H(x.e);
  }

  @Override
  public final void L5(String value) {
    // Setters take one of two paths. When y.b and y.e are both set, the write goes through the
    // row's table with G at index row.N(), without calling y.d.b(); when y.b is set but y.e is
    // not, the value is dropped. Otherwise y.d.b() runs first and the value is written straight
    // into the row with e.
    if (y.b) {
      // This return comes before the null check, so a null passed while y.b is set and y.e is not
      // is ignored rather than rejected.
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      // Null is rejected on both paths before any write, so a failed call leaves the stored value
      // unchanged. An empty string passes.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      // row.N() supplies the row index that the table-level write G needs alongside the column.
      row.f().G(x.e, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      y.c.e(x.e, value);
    }
  }

  @Override
  public final String t() {
    // Column x.f resolves to "height". The read follows the same pattern as i().
    y.d.b();
    return y.c.H(x.f);
  }

  @Override
  public final void B5(String value) {
    // The same two-path logic as L5, applied to column x.f.
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
      }
      row.f().G(x.f, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
      }
      y.c.e(x.f, value);
    }
  }

  @Override
  public final String v() {
    y.d.b();
    return y.c.H(x.g);
  }

  @Override
  public final void O5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
      }
      row.f().G(x.g, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
      }
      y.c.e(x.g, value);
    }
  }

  @Override
  public final String q0() {
    y.d.b();
    return y.c.H(x.h);
  }

  @Override
  public final void N5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'waist' to null.");
      }
      row.f().G(x.h, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'waist' to null.");
      }
      y.c.e(x.h, value);
    }
  }

  @Override
  public final String j0() {
    y.d.b();
    return y.c.H(x.i);
  }

  @Override
  public final void w5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
      }
      row.f().G(x.i, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
      }
      y.c.e(x.i, value);
    }
  }

  @Override
  public final String o1() {
    y.d.b();
    return y.c.H(x.j);
  }

  @Override
  public final void G5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sight' to null.");
      }
      row.f().G(x.j, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sight' to null.");
      }
      y.c.e(x.j, value);
    }
  }

  @Override
  public final String D1() {
    y.d.b();
    return y.c.H(x.k);
  }

  @Override
  public final void A5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hearing' to null.");
      }
      row.f().G(x.k, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hearing' to null.");
      }
      y.c.e(x.k, value);
    }
  }

  @Override
  public final String U1() {
    // Column x.l is the one a_2 resolves from "bloodPressure".
    y.d.b();
    return y.c.H(x.l);
  }

  @Override
  public final void v5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bloodPressure' to null.");
      }
      row.f().G(x.l, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bloodPressure' to null.");
      }
      y.c.e(x.l, value);
    }
  }

  @Override
  public final String z0() {
    y.d.b();
    return y.c.H(x.m);
  }

  @Override
  public final void M5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'urinaryProtein' to null.");
      }
      row.f().G(x.m, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'urinaryProtein' to null.");
      }
      y.c.e(x.m, value);
    }
  }

  @Override
  public final String A0() {
    y.d.b();
    return y.c.H(x.n);
  }

  @Override
  public final void C5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hemoglobin' to null.");
      }
      row.f().G(x.n, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hemoglobin' to null.");
      }
      y.c.e(x.n, value);
    }
  }

  @Override
  public final String t0() {
    y.d.b();
    return y.c.H(x.o);
  }

  @Override
  public final void x5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fastingBloodGlucose' to null.");
      }
      row.f().G(x.o, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fastingBloodGlucose' to null.");
      }
      y.c.e(x.o, value);
    }
  }

  @Override
  public final String T() {
    y.d.b();
    return y.c.H(x.p);
  }

  @Override
  public final void J5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalCholesterol' to null.");
      }
      row.f().G(x.p, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalCholesterol' to null.");
      }
      y.c.e(x.p, value);
    }
  }

  @Override
  public final String C0() {
    y.d.b();
    return y.c.H(x.q);
  }

  @Override
  public final void z5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hdlCholesterol' to null.");
      }
      row.f().G(x.q, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hdlCholesterol' to null.");
      }
      y.c.e(x.q, value);
    }
  }

  @Override
  public final String E0() {
    y.d.b();
    return y.c.H(x.r);
  }

  @Override
  public final void D5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ldlCholesterol' to null.");
      }
      row.f().G(x.r, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ldlCholesterol' to null.");
      }
      y.c.e(x.r, value);
    }
  }

  @Override
  public final String D0() {
    y.d.b();
    return y.c.H(x.s);
  }

  @Override
  public final void K5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'triglyceride' to null.");
      }
      row.f().G(x.s, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'triglyceride' to null.");
      }
      y.c.e(x.s, value);
    }
  }

  @Override
  public final String o0() {
    y.d.b();
    return y.c.H(x.t);
  }

  @Override
  public final void F5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serumCreatinine' to null.");
      }
      row.f().G(x.t, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serumCreatinine' to null.");
      }
      y.c.e(x.t, value);
    }
  }

  @Override
  public final String Y() {
    y.d.b();
    // Column x.u is the one a_2 resolves from "gfr".
    return y.c.H(x.u);
  }

  @Override
  public final void y5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'gfr' to null.");
      }
      row.f().G(x.u, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'gfr' to null.");
      }
      y.c.e(x.u, value);
    }
  }

  @Override
  public final String N() {
    y.d.b();
    return y.c.H(x.v);
  }

  @Override
  public final void u5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ast' to null.");
      }
      row.f().G(x.v, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ast' to null.");
      }
      y.c.e(x.v, value);
    }
  }

  @Override
  public final String u0() {
    y.d.b();
    return y.c.H(x.w);
  }

  @Override
  public final void t5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'alt' to null.");
      }
      row.f().G(x.w, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'alt' to null.");
      }
      y.c.e(x.w, value);
    }
  }

  @Override
  public final String K0() {
    y.d.b();
    return y.c.H(x.x);
  }

  @Override
  public final void P5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ygpt' to null.");
      }
      row.f().G(x.x, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ygpt' to null.");
      }
      y.c.e(x.x, value);
    }
  }

  @Override
  public final String O() {
    y.d.b();
    return y.c.H(x.y);
  }

  @Override
  public final void H5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tbChestDisease' to null.");
      }
      row.f().G(x.y, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tbChestDisease' to null.");
      }
      y.c.e(x.y, value);
    }
  }

  @Override
  public final String Z() {
    y.d.b();
    // Column x.z is the one a_2 resolves from "osteoporosis", the last string column before the
    // date.
    return y.c.H(x.z);
  }

  @Override
  public final void E5(String value) {
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'osteoporosis' to null.");
      }
      row.f().G(x.z, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'osteoporosis' to null.");
      }
      y.c.e(x.z, value);
    }
  }

  @Override
  public final Date a() {
    y.d.b();
    // Reads column x.A with the row's Date getter q instead of H.
    return y.c.q(x.A);
  }

  @Override
  public final void I5(Date value) {
    // Follows the L5 pattern, but writes through the table's B and the row's K, the Date
    // counterparts of G and e.
    if (y.b) {
      if (!y.e) {
        return;
      }
      final Row row = y.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      row.f().B(x.A, row.N(), value);
    } else {
      y.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      y.c.K(x.A, value);
    }
  }

  public static MedicalCheckupReference2 Q5(Realm realm,
      a_2 columnInfo, MedicalCheckupReference2 object,
      HashMap cache, Set flags) {
    // Objects already managed by this Realm are returned unchanged
    if (object instanceof RealmObjectProxy && !g2_2.r5(object)) {
      // Reached only for a proxy for which g2_2.r5 returns false. A proxy whose E4().d is null
      // falls through and is copied like any other object.
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.E4().d != null) {
        BaseRealm otherRealm = objectProxy.E4().d;
        // The b fields of the two realms must match, or the copy is refused. When they match and
        // the paths are equal, no copy is made at all.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // An equal path means the object already belongs to a realm at this path, so it is
        // returned as is and no new row is created.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // cache maps each source object to the proxy created for it, so a source reached twice with
    // the same cache yields one row, not two.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (MedicalCheckupReference2) cachedRealmObject;
    }

    MedicalCheckupReference2 aMedicalCheckupReference = null;
    RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject1 != null) {
      aMedicalCheckupReference = (MedicalCheckupReference2) cachedRealmObject1;
    } else {
      // A new row is built in the table for MedicalCheckupReference2, with the caller's flags
      // passed to the builder.
      Table table = realm.A(MedicalCheckupReference2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Each value is read through the source's getters. The column for each comes from the
      // columnInfo argument, not from the realm.
      builder.t(columnInfo.e, object.i());
      builder.t(columnInfo.f, object.t());
      builder.t(columnInfo.g, object.v());
      builder.t(columnInfo.h, object.q0());
      builder.t(columnInfo.i, object.j0());
      builder.t(columnInfo.j, object.o1());
      builder.t(columnInfo.k, object.D1());
      builder.t(columnInfo.l, object.U1());
      builder.t(columnInfo.m, object.z0());
      builder.t(columnInfo.n, object.A0());
      builder.t(columnInfo.o, object.t0());
      builder.t(columnInfo.p, object.T());
      builder.t(columnInfo.q, object.C0());
      builder.t(columnInfo.r, object.E0());
      builder.t(columnInfo.s, object.D0());
      builder.t(columnInfo.t, object.o0());
      builder.t(columnInfo.u, object.Y());
      builder.t(columnInfo.v, object.N());
      builder.t(columnInfo.w, object.u0());
      builder.t(columnInfo.x, object.K0());
      builder.t(columnInfo.y, object.O());
      builder.t(columnInfo.z, object.Z());
      // The Date column is added with d(...) instead of t(...).
      builder.d(columnInfo.A, object.a());

      // x() creates the row from the collected values, and R5 then wraps that row in a proxy.
      UncheckedRow uncheckedRow = builder.x();
      k5_2 proxyObject = R5(realm, uncheckedRow);
      // Recorded against the source object, so a later Q5 call with the same cache returns this
      // proxy at the cache check above.
      cache.put(object, proxyObject);

      aMedicalCheckupReference = proxyObject;
    }
    return aMedicalCheckupReference;
  }

  public static k5_2 R5(BaseRealm realm, UncheckedRow row) {
    // The context must hold the realm, the row and the column info from realm.f().d while the
    // constructor runs, because V2 copies them from this same thread-local. a() is called on it
    // right after construction.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    objectContext.b(realm, row, realm.f().d(MedicalCheckupReference2.class), false, Collections.emptyList());
    k5_2 proxyObject = new k5_2();
    objectContext.a();
    return proxyObject;
  }

  // Writes the values of newObject into the managed realmObject
  public static void S5(Realm realm, MedicalCheckupReference2 newObject,
      MedicalCheckupReference2 realmObject, Set flags) {
    // Column info is taken from realm.i for the class, not passed in as it is in Q5.
    a_2 columnInfo = (a_2) realm.i.d(MedicalCheckupReference2.class);
    OsObjectBuilder builder = new OsObjectBuilder(realm.A(MedicalCheckupReference2.class), flags);
    // All 23 columns are written, including ones whose values did not change; there is no
    // per-field comparison.
    builder.t(columnInfo.e, newObject.i());
    builder.t(columnInfo.f, newObject.t());
    builder.t(columnInfo.g, newObject.v());
    builder.t(columnInfo.h, newObject.q0());
    builder.t(columnInfo.i, newObject.j0());
    builder.t(columnInfo.j, newObject.o1());
    builder.t(columnInfo.k, newObject.D1());
    builder.t(columnInfo.l, newObject.U1());
    builder.t(columnInfo.m, newObject.z0());
    builder.t(columnInfo.n, newObject.A0());
    builder.t(columnInfo.o, newObject.t0());
    builder.t(columnInfo.p, newObject.T());
    builder.t(columnInfo.q, newObject.C0());
    builder.t(columnInfo.r, newObject.E0());
    builder.t(columnInfo.s, newObject.D0());
    builder.t(columnInfo.t, newObject.o0());
    builder.t(columnInfo.u, newObject.Y());
    builder.t(columnInfo.v, newObject.N());
    builder.t(columnInfo.w, newObject.u0());
    builder.t(columnInfo.x, newObject.K0());
    builder.t(columnInfo.y, newObject.O());
    builder.t(columnInfo.z, newObject.Z());
    builder.d(columnInfo.A, newObject.a());
    // A(...) applies the collected values to the existing row of realmObject instead of creating a
    // row. realmObject must be a RealmObjectProxy, or the cast throws.
    builder.A((RealmObjectProxy) realmObject);
  }

  /**
   * Holds one long per property, e through A, in schema order from "type" to "timestamp".
   * Accessors pass these to the row as the column to read or write.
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

    public long r;

    public long s;

    public long t;

    public long u;

    public long v;

    public long w;

    public long x;

    public long y;

    public long z;

    public long A;

    public a_2(OsSchemaInfo schemaInfo) {
      // 23 must equal the number of properties resolved below and registered in z.
      super(23, true);
      // Looks up the stored schema by name, so this name must match the one given to the builder
      // in the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MedicalCheckupReference");
      // a(...) returns the value for each property name. Here the Java name and the stored name
      // are the same string.
      this.e = a("type", "type", objectSchemaInfo);
      this.f = a("height", "height", objectSchemaInfo);
      this.g = a("weight", "weight", objectSchemaInfo);
      this.h = a("waist", "waist", objectSchemaInfo);
      this.i = a("bmi", "bmi", objectSchemaInfo);
      this.j = a("sight", "sight", objectSchemaInfo);
      this.k = a("hearing", "hearing", objectSchemaInfo);
      this.l = a("bloodPressure", "bloodPressure", objectSchemaInfo);
      this.m = a("urinaryProtein", "urinaryProtein", objectSchemaInfo);
      this.n = a("hemoglobin", "hemoglobin", objectSchemaInfo);
      this.o = a("fastingBloodGlucose", "fastingBloodGlucose", objectSchemaInfo);
      this.p = a("totalCholesterol", "totalCholesterol", objectSchemaInfo);
      this.q = a("hdlCholesterol", "hdlCholesterol", objectSchemaInfo);
      this.r = a("ldlCholesterol", "ldlCholesterol", objectSchemaInfo);
      this.s = a("triglyceride", "triglyceride", objectSchemaInfo);
      this.t = a("serumCreatinine", "serumCreatinine", objectSchemaInfo);
      this.u = a("gfr", "gfr", objectSchemaInfo);
      this.v = a("ast", "ast", objectSchemaInfo);
      this.w = a("alt", "alt", objectSchemaInfo);
      this.x = a("ygpt", "ygpt", objectSchemaInfo);
      this.y = a("tbChestDisease", "tbChestDisease", objectSchemaInfo);
      this.z = a("osteoporosis", "osteoporosis", objectSchemaInfo);
      this.A = a("timestamp", "timestamp", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be a_2, or these casts throw ClassCastException.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      // Copies each of the 23 fields. A field added to a_2 must also be copied here, or dst keeps
      // its old value for it.
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
      dstInfo.p = srcInfo.p;
      dstInfo.q = srcInfo.q;
      dstInfo.r = srcInfo.r;
      dstInfo.s = srcInfo.s;
      dstInfo.t = srcInfo.t;
      dstInfo.u = srcInfo.u;
      dstInfo.v = srcInfo.v;
      dstInfo.w = srcInfo.w;
      dstInfo.x = srcInfo.x;
      dstInfo.y = srcInfo.y;
      dstInfo.z = srcInfo.z;
      dstInfo.A = srcInfo.A;
    }
  }
}
