/*
 * Proxy that binds ExerciseLog to rows of the Realm table declared as "DailyExercise", whose
 * columns are id, date, exerciseTime, exerciseCode and timestamp. The static block builds the
 * schema description once, a_2 resolves each column's key by name, and V2 copies the object
 * context from BaseRealm.h into the ProxyState g and the column info f. Getters and setters then
 * read and write the row held in g.c using those keys. The static y5 copies a detached ExerciseLog
 * into a realm and returns the proxy bound to the resulting row. With update set, y5 first looks
 * for an existing row by id.
 */
package io.realm;

import app.exercise.ExerciseLog;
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
public final class q5_2 extends ExerciseLog implements RealmObjectProxy {

    /**
     * Schema description shared by every instance, assigned once in the static block.
     */
    public static final OsObjectSchemaInfo h;

    /**
     * Column keys for this proxy, taken from the context in V2; every getter and setter indexes
     * the row with them.
     */
    public a_2 f;

    /**
     * Holds the realm (d), the row (c) and the flags b and e that the setters branch on; stays
     * null until V2 runs.
     */
    public ProxyState<ExerciseLog> g;

    /**
     * Maps each property to its column key: e is id, f is date, g is exerciseTime, h is
     * exerciseCode and i is timestamp.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 must match the five lookups below; adding a column means a new field, a lookup
            // here and a copy line in b.
            super(5, true);
            // Resolves keys from the "DailyExercise" schema, so the names passed to a must match
            // those added in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyExercise");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("date", "date", objectSchemaInfo);
            this.g = a("exerciseTime", "exerciseTime", objectSchemaInfo);
            this.h = a("exerciseCode", "exerciseCode", objectSchemaInfo);
            this.i = a("timestamp", "timestamp", objectSchemaInfo);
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
        }
    }

    static {
        // The 5 passed here equals the number of b calls that follow.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "DailyExercise", false, 5, 0);
        // Only id passes true as the third argument, and setId treats id as the primary key.
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("date", RealmFieldType.DATE, false, true);
        builder.b("exerciseTime", RealmFieldType.INTEGER, false, true);
        builder.b("exerciseCode", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        h = builder.c();
    }

    /**
     * g is assigned only in V2, so the object context must already be injected when this body
     * dereferences it, or this throws NullPointerException.
     */
    public q5_2() {
        g.b();
    }

    /**
     * ExerciseLog를 Realm에 복사하거나 기존 객체를 갱신합니다.
     *
     * @param realm 대상 Realm
     * @param columnInfo ColumnInfo
     * @param object 원본 객체
     * @param update 기본 키로 기존 객체를 갱신할지 여부
     * @param cache 이미 복사된 객체 캐시
     * @param excludeFields 제외 필드
     * @return Proxy RealmObject
     */
    public static ExerciseLog y5(Realm realm, a_2 columnInfo, ExerciseLog object, boolean update, HashMap cache, Set excludeFields) {
        // For a proxy, unless g2_2.r5 returns true, a realm whose b differs from the target's
        // throws. A realm sharing c.c with the target returns the object unchanged, with no copy.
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
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();
        // The cache maps each source object to the proxy already made for it in this copy, so a
        // source reached twice yields one proxy, not a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (ExerciseLog) cachedProxy;
        }

        ExerciseLog realmObject = null;
        if (update) {
            Table table = realm.A(ExerciseLog.class);
            // Searches column e for the source id; -1 means no row matches, and the copy falls
            // back to inserting. For id 42 with no matching row, update becomes false and control
            // reaches the insert branch.
            long pkColumnIndex = table.f(columnInfo.e, object.getId());
            if (pkColumnIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled before the constructor so V2 can read realm, row and
                    // column info from it; context.a() sits in finally so it runs even if
                    // construction throws.
                    context.b(realm, table.r(pkColumnIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new q5_2();
                    // Cached before the field writes so a later lookup of the same source finds
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (update) {
            final Table table = realm.A(ExerciseLog.class);
            // excludeFields goes to the builder; each call below pairs a column key with the
            // source object's value.
            final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.g(columnInfo.e, object.getId());
            builder.d(columnInfo.f, object.getDate());
            builder.f(columnInfo.g, object.getExerciseTime());
            builder.t(columnInfo.h, object.getExerciseCode());
            builder.d(columnInfo.i, object.getTimestamp());
            // B() returns nothing, so the method returns the proxy made above for the matched row.
            builder.B();
            return realmObject;
        } else {
            cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                return (ExerciseLog) cachedProxy;
            } else {
                final Table table = realm.A(ExerciseLog.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.g(columnInfo.e, object.getId());
                builder.d(columnInfo.f, object.getDate());
                builder.f(columnInfo.g, object.getExerciseTime());
                builder.t(columnInfo.h, object.getExerciseCode());
                builder.d(columnInfo.i, object.getTimestamp());
                // x() returns the row the builder produced, and the proxy below is bound to it.
                final UncheckedRow row = builder.x();
                final BaseRealm.b_2 ctx = (BaseRealm.b_2) BaseRealm.h.get();
                // Takes the column info from realm.i.d(ExerciseLog.class), not from the columnInfo
                // argument.
                ctx.b(realm, row, realm.i.d(ExerciseLog.class), false, Collections.emptyList());
                final q5_2 ret = new q5_2();
                // Must follow construction, because V2 reads the context while the proxy is being
                // built.
                ctx.a();
                cache.put(object, ret);
                return ret;
            }
        }
    }

    @Override
    public final ProxyState<?> E4() {
        return g;
    }

    @Override
    public final int getExerciseTime() {
        // Like every getter here, it calls b() on the realm before reading; the (int) cast keeps
        // the low 32 bits of the stored long, so 4294967297 would read as 1.
        g.d.b();
        return (int) g.c.n(f.g);
    }

    @Override
    public final void V2() {
        if (g != null) {
            return;
        }
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.h.get();
        // The context's c, a, b, d and e fill the column info, realm, row and remaining ProxyState
        // fields; in y5 these are the values placed there by context.b just before construction.
        f = (a_2) context.c;
        g = new ProxyState<>(this);
        g.d = context.a;
        g.c = context.b;
        g.e = context.d;
        g.f = context.e;
    }

    @Override
    public final Date getTimestamp() {
        g.d.b();
        return g.c.q(f.i);
    }

    @Override
    public final String getExerciseCode() {
        g.d.b();
        return g.c.H(f.h);
    }

    @Override
    public final long getId() {
        g.d.b();
        return g.c.n(f.e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class<?> otherClass = obj.getClass();
        if (q5_2.class != otherClass) return false;
        q5_2 target = (q5_2) obj;
        final BaseRealm realm = g.d;
        final BaseRealm otherRealm = target.g.d;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) {
            return false;
        }

        if (realm.g() != otherRealm.g()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;
        final String tableName = g.c.f().p();
        final String otherTableName = target.g.c.f().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) return false;
        } else if (otherTableName != null) {
            return false;
        }

        return g.c.N() == target.g.c.N();
    }

    @Override
    public final Date getDate() {
        g.d.b();
        return g.c.q(f.f);
    }

    @Override
    public final int hashCode() {
        ProxyState<ExerciseLog> state = this.g;
        String realmPath = state.d.c.c;
        String tableName = state.c.f().p();
        long rowKey = this.g.c.N();
        int result = 17 * 31 + (realmPath != null ? realmPath.hashCode() : 0);
        return (result * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowKey ^ rowKey >>> 32);
    }

    @Override
    public final void setDate(Date value) {
        if (g.b) {
            if (!g.e) {
                return;
            }

            Row row = g.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }

            row.f().B(f.f, row.N(), value);
        } else {
            g.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            this.g.c.K(f.f, value);
        }
    }

    @Override
    public final String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DailyExercise = proxy[{id:");
            stringBuilder.append(this.getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{date:");
            stringBuilder.append(this.getDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{exerciseTime:");
            stringBuilder.append(this.getExerciseTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{exerciseCode:");
            stringBuilder.append(this.getExerciseCode());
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
    public final void setExerciseCode(String value) {
        if (g.b) {
            if (!g.e) {
                return;
            }
            Row row = g.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exerciseCode' to null.");
            }

            row.f().G(f.h, row.N(), value);
        } else {
            g.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exerciseCode' to null.");
            }
            this.g.c.e(f.h, value);
        }
    }

    @Override
    public final void setExerciseTime(int value) {
        if (g.b) {
            if (!g.e) {
                return;
            }

            Row row = g.c;
            row.f().E(f.g, row.N(), value);
        } else {
            g.d.b();
            this.g.c.p(f.g, value);
        }
    }

    /**
     * With g.b set, the call returns without writing value; the shown code writes id only through
     * the builder in y5.
     */
    @Override
    public final void setId(long value) {
        // The primary key may only be written while the object is under construction.
        if (!g.b) {
            throw android.support.v4.media.a_2.g(g.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setTimestamp(Date value) {
        if (g.b) {
            if (!g.e) {
                return;
            }
            Row row = g.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(f.i, row.N(), value);
        } else {
            g.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.g.c.K(f.i, value);
        }
    }
}
