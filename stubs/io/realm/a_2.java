// Stands in for Realm here: an open store file of the Java flavour, under its minified name and member names.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.List;

public abstract class a_2 {
    /** The thread that opened it. */
    public long b;
    /** The configuration. */
    public RealmConfiguration c;
    /** The shared file. */
    public OsSharedRealm e;
    /** The schema. */
    public RealmSchema i;

    /** The object context of this thread, set while a proxy is made. */
    public static final ThreadLocal<BaseRealm.RealmObjectContext> h = ThreadLocal.withInitial(BaseRealm.RealmObjectContext::new);

    /** Throws when closed or used from another thread. */
    public abstract void b();

    /** Whether it is frozen. */
    public abstract boolean g();

    /** The table of a model class. */
    public abstract Table A(Class<? extends RealmModel> clazz);

    /** The values a proxy is made with: file, row, column keys, defaults, fields left out. */
    public static class b_2 {
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void b(a_2 realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.a = (BaseRealm) realm;
            this.b = row;
            this.c = columnInfo;
            this.d = acceptDefaultValue;
            this.e = excludeFields;
        }

        public void a() {
            b(null, null, null, false, null);
        }
    }
}
