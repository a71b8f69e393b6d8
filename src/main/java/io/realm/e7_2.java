/*
 * Proxy for OpenMarketAuth objects stored in a Realm table named "OpenMarketUpdate" with four
 * columns: id, state, authCode and timestamp. The static g describes that table's schema. The
 * nested a_2 holds each column's key, looked up from the live schema. x5 copies a plain object
 * into a Realm, reusing the row with the same id when asked, and wraps the row in a new proxy.
 * Each proxy reads and writes its fields through the row and column keys held in f and e, which V2
 * fills from a thread-local context; hashCode combines the Realm path, the table name and the row
 * index.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import openmarket.OpenMarketAuth;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public final class e7_2
        extends OpenMarketAuth
        implements n_2 {

    /**
     * Column keys for this proxy's table, set by V2 from the thread-local context.
     */
    public a_2 e;
    /**
     * Proxy state: d is the realm, c is the row, and b and e are flags the setters consult; null
     * until V2 runs.
     */
    public k1_2<OpenMarketAuth> f;

    public static final OsObjectSchemaInfo g;

    static {
        // The 4 matches the number of properties added below.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "OpenMarketUpdate", false, 4, 0);
        // Only id gets true as the third flag; the setId message names it as the primary key.
        builder.b("id", RealmFieldType.INTEGER, true, true);
        builder.b("state", RealmFieldType.BOOLEAN, false, true);
        builder.b("authCode", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        g = builder.c();
    }

    /**
     * e, f, g and h hold the keys of id, state, authCode and timestamp, in that order.
     */
    public static final class a_2 extends c_2 {

        public long e;
        public long f;
        public long g;
        public long h;


        public a_2(OsSchemaInfo osSchemaInfo) {
            // 4 is the column count, matching the four lookups below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OpenMarketUpdate");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("state", "state", objectSchemaInfo);
            this.g = a("authCode", "authCode", objectSchemaInfo);
            this.h = a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawSrcColumnInfo, c_2 rawDstColumnInfo) {
            // Copies all four keys from source to destination; both arguments must be a_2 or these
            // casts throw ClassCastException.
            final a_2 srcInfo = (a_2) rawSrcColumnInfo;
            final a_2 dstInfo = (a_2) rawDstColumnInfo;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    // Copies the object into the Realm, or updates the row with the same id when update is set.
    public static OpenMarketAuth x5(l1_2 realm, a_2 columnInfo, OpenMarketAuth object, boolean update, HashMap map, Set set) {
        // An object that is already a proxy is checked first: one whose realm has a different b is
        // rejected, and one whose realm has the same path c.c is returned unchanged.
        if (object instanceof n_2 && !g2_2.r5(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.E4().d != null) {
                io.realm.a_2 otherRealm = proxy.E4().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // map pairs source objects with their copies, so a source already seen returns its earlier
        // copy instead of a second row.
        n_2 obj = (n_2) map.get(object);
        if (obj != null) {
            return (OpenMarketAuth) obj;
        }
        OpenMarketAuth copy = null;
        if (update) {
            Table table = realm.A(OpenMarketAuth.class);
            long pkColumnIndex = columnInfo.e;
            // Finds the row whose id equals the object's id. Example: with update set and no row
            // for id 7, rowIndex is -1, update becomes false and a new row is inserted below.
            long rowIndex = table.f(pkColumnIndex, object.getId());
            if (rowIndex != -1L){
                // The thread-local context is filled with realm, row and column info before the
                // proxy is built, and is cleared in finally even if construction throws.
                io.realm.a_2.b_2 temp = (io.realm.a_2.b_2) io.realm.a_2.h.get();
                try {
                    temp.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    copy = new e7_2();
                    map.put(object, (n_2) copy);
                }
                finally {
                    temp.a();
                }
            } else {
                update = false;
            }
        }
        // With a matching row, all four values from the object are written through the builder and
        // B(), and copy stays the proxy made above.
        if (update) {
            Table table = realm.A(OpenMarketAuth.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.g(columnInfo.e, object.getId());
            builder.c(object.getState(), columnInfo.f);
            builder.t(columnInfo.g, object.getAuthCode());
            builder.d(columnInfo.h, object.getTimestamp());
            builder.B();
        } else {
            n_2 takenObj = (n_2) map.get(object);
            if (takenObj != null) {
                copy = (OpenMarketAuth) takenObj;
            } else {
                Table table = realm.A(OpenMarketAuth.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.g(columnInfo.e, object.getId());
                builder.c(object.getState(), columnInfo.f);
                builder.t(columnInfo.g, object.getAuthCode());
                builder.d(columnInfo.h, object.getTimestamp());
                // x() creates the row from the builder's four values and returns it.
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 temp = (io.realm.a_2.b_2) io.realm.a_2.h.get();
                temp.b(realm, row, realm.i.d(OpenMarketAuth.class), false, Collections.emptyList());
                copy = new e7_2();
                temp.a();
                map.put(object, (n_2) copy);
            }
        }
        return copy;
    }





    public e7_2() {
        f.b();
    }



    @Override
    public final k1_2<?> E4() {
        return f;
    }

    /**
     * Returns at once if f is already set. Otherwise it takes column info, realm, row and flags
     * from the thread-local context, so it only finds the right row while that context is filled,
     * as it is in x5 around each new e7_2().
     */
    @Override
    public final void V2() {
        if (f != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        e = (a_2) context.c;

        f = new k1_2<>(this);
        f.d = context.a;
        f.c = context.b;
        f.e = context.d;
        f.f = context.e;
    }

    @Override
    public final long getId() {
        // f.d.b() runs on the realm before every read; then the value is read from row c at column
        // key e.e.
        f.d.b();
        return f.c.n(e.e);
    }

    @Override
    public final void setId(long value) {
        k1_2<OpenMarketAuth> proxyState = this.f;
        // With flag b set the call returns and the value is ignored; otherwise the helper builds
        // the exception that is thrown, so id never changes here.
        if (proxyState.b) {
            return;
        } else {
            throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final boolean getState() {
        f.d.b();
        return f.c.l(e.f);
    }

    @Override
    public final void setState(boolean value) {
        k1_2<OpenMarketAuth> proxyState = this.f;
        // With b set, it writes only when e is also set, and then through the row's table using
        // the row index N(); with b clear it calls f.d.b() and writes on the row itself.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            row.f().A(e.f, row.N(), value);
        } else {
            proxyState.d.b();
            proxyState.c.h(e.f, value);
        }
    }

    @Override
    public final String getAuthCode() {
        f.d.b();
        return f.c.H(e.g);
    }

    @Override
    public final void setAuthCode(String value) {
        k1_2<OpenMarketAuth> proxyState = this.f;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            // Null is rejected on both paths; on the second path the check comes after the realm
            // call.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authCode' to null.");
            }
            row.f().G(e.g, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authCode' to null.");
            }
            proxyState.c.e(e.g, value);
        }
    }

    @Override
    public final Date getTimestamp() {
        f.d.b();
        return f.c.q(e.h);
    }

    @Override
    public final void setTimestamp(Date value) {
        k1_2<OpenMarketAuth> proxyState = this.f;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            p_2 row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(e.h, row.N(), value);
        } else {
            proxyState.d.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            proxyState.c.K(e.h, value);
        }
    }



    @Override
    public final String toString() {
        // g2_2.s5 decides validity; an invalid proxy returns a fixed text and never touches its
        // row.
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpenMarketUpdate = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("},");
        stringBuilder.append("{state:");
        stringBuilder.append(getState());
        stringBuilder.append("},");
        stringBuilder.append("{authCode:");
        stringBuilder.append(getAuthCode());
        stringBuilder.append("},");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        k1_2<OpenMarketAuth> proxyState = this.f;
        String path = proxyState.d.c.c;
        String name = proxyState.c.f().p();
        long index = proxyState.c.N();
        int realmHash = path != null ? path.hashCode() : 0;
        int tableHash = name != null ? name.hashCode() : 0;
        // 527 is 17*31. Example: path and table hashes of 0 and row index 5 give (527*31+0)*31+5 =
        // 506452. index ^ index >>> 32 folds the long into an int.
        return ((realmHash + 527) * 31 + tableHash) * 31 + (int)(index ^ index >>> 32);
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only for the same class, realm path, d.g() value, version ID, table name and row
        // index; proxies of one row at different versions compare unequal.
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        e7_2 other = (e7_2)object;
        String path = this.f.d.c.c;
        String path2 = other.f.d.c.c;
        if (path != null ? !path.equals(path2) : path2 != null) return false;
        if (this.f.d.g() != other.f.d.g()) return false;
        if (!this.f.d.e.getVersionID().equals(other.f.d.e.getVersionID())) return false;
        String oname = this.f.c.f().p();
        String onames = other.f.c.f().p();
        if (oname != null ? !oname.equals(onames) : onames != null) return false;
        if (this.f.c.N() != other.f.c.N()) return false;
        return true;
    }
}
