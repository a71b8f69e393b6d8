/*
 * Proxy that binds DiaryTag to rows of the "DiaryTag" table, with the non-null columns tag and
 * timestamp. The static block builds the schema once, a_2 resolves the two column keys by name,
 * and V2 copies the object context from BaseRealm.h into ProxyState d and column info c. The
 * getters and setters use those fields. v5 inserts a detached DiaryTag as a new row and binds a
 * proxy to it through w5. x5 writes a new object's values onto an existing proxy. There is no id
 * column or key lookup, so neither copy path here matches an existing row.
 */
package io.realm;

import app.diary.data.DiaryTag;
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

/**
 * RealmObject proxy
 */
public final class q6_2 extends DiaryTag implements RealmObjectProxy {
    /**
     * Schema description shared by all instances, assigned once in the static block.
     */
    public static final OsObjectSchemaInfo e;

    /**
     * Column keys taken from the context in V2 and used by every getter and setter.
     */
    public a_2 c;

    /**
     * Stays null until V2; holds realm d, row c and the flags b and e read by the setters.
     */
    public ProxyState<DiaryTag> d;

    /**
     * e holds the tag column key and f the timestamp column key.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two lookups below, so a new column needs a field, a lookup and a
            // copy line in b.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DiaryTag");
            this.e = a("tag", "tag", objectSchemaInfo);
            this.f = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    static {
        // The 2 equals the number of properties added below; the third argument is true here,
        // where the DailyExercise and UserHistory schemas pass false.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "DiaryTag", true, 2, 0);
        builder.b("tag", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        e = builder.c();
    }

    /**
     * d is assigned only in V2, so the context must be injected before this body runs.
     */
    public q6_2() {
        d.b();
    }

    /**
     * DiaryTag를 Realm에 복사합니다.
     *
     * @param realm 대상 Realm
     * @param columnInfo ColumnInfo
     * @param object 원본 객체
     * @param cache 이미 복사된 객체 캐시
     * @param excludeFields 제외 필드
     * @return Proxy RealmObject
     */
    public static DiaryTag v5(Realm realm, a_2 columnInfo, DiaryTag object, HashMap cache, Set excludeFields) {
        // For a proxy, unless g2_2.r5 returns true, a realm whose b differs throws. A realm with
        // the same c.c as the target returns the object unchanged.
        if (object instanceof RealmObjectProxy && !g2_2.r5(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.E4().d != null) {
                BaseRealm otherRealm = cachedRealmObjectProxy.E4().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();
        // A source already copied in this run returns its cached proxy and is not inserted again.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (DiaryTag) cachedProxy;
        }
        DiaryTag ret = null;
        cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (DiaryTag) cachedProxy;
        } else {
            // Every source not returned above goes through builder.x, which produces the row;
            // fields named in excludeFields go to the builder.
            Table table = realm.A(DiaryTag.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.t(columnInfo.e, object.getTag());
            builder.d(columnInfo.f, object.getTimestamp());
            UncheckedRow row = builder.x();
            ret = q6_2.w5(realm, row);
            // Cached after creation so later references to the same source reuse this proxy.
            cache.put(object, ret);
            return ret;
        }
    }

    public static q6_2 w5(BaseRealm realm, UncheckedRow row) {
        // The order matters: context.b fills the context, the constructor's V2 copies realm, row
        // and column info from it, and only then is context.a() called. Column info comes from
        // realm.f().d(DiaryTag.class).
        BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();
        context.b(realm, row, realm.f().d(DiaryTag.class), false, Collections.emptyList());
        q6_2 obj = new q6_2();
        context.a();
        return obj;
    }

    @Override
    public final ProxyState<?> E4() {
        return d;
    }

    @Override
    public final void V2() {
        if (d != null) {
            return;
        }

        BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();

        c = (a_2) context.c;

        d = new ProxyState<>(this);
        d.d = context.a;
        d.c = context.b;
        d.e = context.d;
        d.f = context.e;
    }

    /**
     * Takes column keys from realm.i.d, pairs each with newObject's value and passes realmObject
     * to builder.A. realmObject must be a proxy, or the cast throws ClassCastException.
     */
    public static void x5(Realm realm, DiaryTag newObject, DiaryTag realmObject, Set excludeFields) {
        a_2 columnInfo = (a_2) realm.i.d(DiaryTag.class);
        Table table = realm.A(DiaryTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.t(columnInfo.e, newObject.getTag());
        builder.d(columnInfo.f, newObject.getTimestamp());
        builder.A((RealmObjectProxy) realmObject);
    }

    @Override
    public final String getTag() {
        // Calls b() on the realm before reading, as the other getter does.
        d.d.b();
        return d.c.H(c.e);
    }

    @Override
    public final Date getTimestamp() {
        d.d.b();
        return d.c.q(c.f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> otherClass = obj.getClass();
        if (q6_2.class != otherClass) return false;
        q6_2 target = (q6_2) obj;
        final BaseRealm realm = d.d;
        final BaseRealm otherRealm = target.d.d;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) {
            return false;
        }

        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;
        final String tableName = d.c.f().p();
        final String otherTableName = target.d.c.f().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) return false;
        } else if (otherTableName != null) {
            return false;
        }

        return d.c.N() == target.d.c.N();
    }

    @Override
    public final int hashCode() {
        ProxyState<DiaryTag> state = this.d;
        String realmPath = state.d.c.c;
        String tableName = state.c.f().p();
        long rowKey = this.d.c.N();
        int result = 17 * 31 + (realmPath != null ? realmPath.hashCode() : 0);
        return (result * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowKey ^ rowKey >>> 32);
    }

    @Override
    public final void setTag(String value) {
        if (d.b) {
            if (!d.e) {
                return;
            }
            Row row = d.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            }
            row.f().G(c.e, row.N(), value);
        } else {
            d.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            }
            this.d.c.e(c.e, value);
        }
    }

    @Override
    public final String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DiaryTag = proxy[{tag:");
            stringBuilder.append(this.getTag());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(this.getTimestamp());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final void setTimestamp(Date value) {
        if (d.b) {
            if (!d.e) {
                return;
            }
            Row row = d.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(c.f, row.N(), value);
        } else {
            d.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.d.c.K(c.f, value);
        }
    }
}
