/*
 * Backs the Exercise model with a table row. A static schema declares four columns: code, name,
 * mets and timestamp. a_2 resolves each column's index by name, and each instance reads and writes
 * those columns through proxyState. realm$injectObjectContext must run before any accessor,
 * because it fills columnInfo and proxyState from the context that copyOrUpdate prepares just
 * before constructing a proxy. copyOrUpdate returns an object that already belongs to this Realm,
 * or a cached copy, or the row found by code and overwritten in place, or a newly inserted row.
 * equals and hashCode identify an object by Realm, table name and row index.
 */
package io.realm;

import app.exercise.Exercise;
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

public final class s5_2 extends Exercise
  implements RealmObjectProxy {
  /**
   * Built once in the static block below and shared by every instance.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Stays null until realm$injectObjectContext copies it from the context, so any accessor called
   * before then throws NullPointerException.
   */
  public a_2 columnInfo;

  /**
   * Null until realm$injectObjectContext runs; that method uses this null check so its setup
   * happens only once per instance.
   */
  public ProxyState<Exercise> proxyState;

  static {
    // Only code gets true in the third argument, and it is the column copyOrUpdate searches when
    // update is requested.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Exercise", false, 4, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.b("code", stringType, true, true);
    builder.b("name", RealmFieldType.STRING, false, true);
    builder.b("mets", RealmFieldType.DOUBLE, false, true);
    builder.b("timestamp", RealmFieldType.DATE, false, true);
    schemaInfo = builder.c();
  }

  public s5_2() {
    proxyState.b();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    columnInfo = (a_2) context.c;

    proxyState = new ProxyState<Exercise>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  @Override
  public String getName() {
    proxyState.d.b();
    return proxyState.c.H(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    ProxyState<Exercise> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.f().G(columnInfo.nameIndex, row.N(), value);
    } else {
      proxyState.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      proxyState.c.e(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String getCode() {
    proxyState.d.b();
    return proxyState.c.H(columnInfo.codeIndex);
  }

  @Override
  public double getMets() {
    proxyState.d.b();
    return proxyState.c.D(columnInfo.metsIndex);
  }

  @Override
  public void setMets(double value) {
    ProxyState<Exercise> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.f().C(columnInfo.metsIndex, row.N(), value);
    } else {
      proxyState.d.b();
      proxyState.c.M(columnInfo.metsIndex, value);
    }
  }

  @Override
  public Date getTimestamp() {
    proxyState.d.b();
    return proxyState.c.q(columnInfo.timestampIndex);
  }

  @Override
  public void setTimestamp(Date value) {
    ProxyState<Exercise> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      row.f().B(columnInfo.timestampIndex, row.N(), value);
    } else {
      proxyState.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      proxyState.c.K(columnInfo.timestampIndex, value);
    }
  }

  @Override
  public void setCode(String value) {
    // The primary key may only be set while the object is still under construction.
    ProxyState<Exercise> proxyState = this.proxyState;
    if (!proxyState.b) {
      throw android.support.v4.media.a_2.g(proxyState.d,
          "Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the managed Exercise for object. cache maps each source object to the proxy made for
   * it, so repeated calls with the same object yield one proxy. flags is handed to every
   * OsObjectBuilder created here.
   */
  public static Exercise copyOrUpdate(Realm realm, a_2 columnInfo, Exercise object, boolean update, HashMap cache, Set flags) {
    boolean canUpdate = update;
    // Only proxies for which g2_2.r5 returns false get the Realm checks below; everything else
    // goes on to the copy logic.
    if ((object instanceof RealmObjectProxy) && !g2_2.r5(object)) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().d;
      // A proxy whose Realm has a different b value is refused with the other-thread message
      // instead of being copied.
      if (otherRealm != null && otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // When both Realms have equal c.c values, the object is returned as is, with no new row.
      if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // A cache hit returns the proxy made earlier for this same source object, before any table
    // lookup.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
        return (Exercise) cachedRealmObject;
    }

    Exercise realmObject = null;

    if (canUpdate) {
      Table table = realm.A(Exercise.class);
      long pkColumnIndex = columnInfo.codeIndex;
      // Looks up the row whose code column equals object.getCode(); -1 means no match, which turns
      // update off and falls through to insertion.
      long rowIndex = table.g(pkColumnIndex, object.getCode());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // context.b must precede the constructor so the new proxy's realm$injectObjectContext
          // picks up this row and columnInfo. The finally block calls context.a even if
          // construction throws.
          context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new s5_2();
          cache.put(object, realmObject);
        } finally {
          context.a();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the values of the existing row in place.
      Table table = realm.A(Exercise.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.codeIndex, object.getCode());
      builder.t(columnInfo.nameIndex, object.getName());
      builder.e(columnInfo.metsIndex, object.getMets());
      builder.d(columnInfo.timestampIndex, object.getTimestamp());
      // The return value is not used here, because realmObject already refers to the matched row.
      builder.B();
    } else {
      RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
      if (proxy != null) {
        realmObject = (Exercise) proxy;
      } else {
        Table table = realm.A(Exercise.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.codeIndex, object.getCode());
        builder.t(columnInfo.nameIndex, object.getName());
        builder.e(columnInfo.metsIndex, object.getMets());
        builder.d(columnInfo.timestampIndex, object.getTimestamp());
        // Creates the row with all four values at once. The new proxy's column info comes from
        // realm.i.d(Exercise.class) rather than the columnInfo argument.
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        objectContext.b(realm, row, realm.i.d(Exercise.class), false, Collections.emptyList());
        realmObject = new s5_2();
        objectContext.a();
        cache.put(object, realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.d.c.c;
    String tableName = proxyState.c.f().p();
    long rowIndex = proxyState.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;

    s5_2 aExercise = (s5_2)o;

    BaseRealm realm = this.proxyState.d;
    BaseRealm otherRealm = aExercise.proxyState.d;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.g() != otherRealm.g()) {
      return false;
    }
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.c.f().p();
    String otherTableName = aExercise.proxyState.c.f().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (this.proxyState.c.N() != aExercise.proxyState.c.N()) return false;

    return true;
  }

  /**
   * Holds one index per column, each looked up by name in the 'Exercise' object schema; the 4
   * passed to super matches the four lookups.
   */
  public static final class a_2 extends ColumnInfo {
    public long codeIndex;
    public long nameIndex;
    public long metsIndex;
    public long timestampIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Exercise");
      this.codeIndex = a("code", "code", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.metsIndex = a("mets", "mets", objectSchemaInfo);
      this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.metsIndex = srcInfo.metsIndex;
      dstInfo.timestampIndex = srcInfo.timestampIndex;
    }
  }
}
