/*
 * Maps SurveyAnswer onto a stored "DailyQuestion" row of nine columns: the static block describes
 * the schema, nested a_2 resolves each column's index into j, and every getter calls k.d.b() and
 * then reads the row k.c at the matching index. Accessors dereference j and k, which V2 assigns,
 * so V2 has to run before any of them. Setters follow one of two paths chosen by k.b: writing
 * through the row's table at the row index, or writing straight onto the row. equals and hashCode
 * identify a proxy by path, table name and row index rather than by field values.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;

import app.survey.SurveyAnswer;

import java.util.Date;

/**
 * A Realm object proxy class for {@link SurveyAnswer}, stored as "DailyQuestion".
 */
public final class g7_2 extends SurveyAnswer implements n_2 {
    // Expected schema of the "DailyQuestion" table
    public static final OsObjectSchemaInfo l;

    // Column indices of the "DailyQuestion" table
    public a_2 j;

    // Realm, row and construction state of this proxy
    public k1_2<SurveyAnswer> k;

    static {
        // The 9 passed here equals the number of properties added below and the column count a_2
        // gives its super constructor. date is the only property with a true third flag, which
        // fits z5 treating it as the primary key.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("", "DailyQuestion", false, 9, 0);
        builder.b("date", RealmFieldType.STRING, true, true);
        builder.b("category", RealmFieldType.INTEGER, false, true);
        builder.b("question", RealmFieldType.STRING, false, true);
        builder.b("answer", RealmFieldType.INTEGER, false, true);
        builder.b("answer1", RealmFieldType.STRING, false, true);
        builder.b("answer2", RealmFieldType.STRING, false, true);
        builder.b("answer3", RealmFieldType.STRING, false, true);
        builder.b("answer4", RealmFieldType.STRING, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        l = builder.c();
    }

    public g7_2() {
        k.b();
    }

    /**
     * Binds this proxy to its row from the context object read out of io.realm.a_2.h. The early
     * return makes repeat calls no-ops, so the first context seen is the one kept.
     */
    @SuppressWarnings("cast")
    @Override
    public void V2() {
        if (k != null) {
            return;
        }

        // The cast requires that h hold a b_2. context.c becomes the column indices, context.a
        // becomes k.d (checked by getters and compared by path and version in equals), and
        // context.b becomes the row k.c. context.d and context.e go to k.e and k.f.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
        j = (a_2) context.c;
        k = new k1_2<SurveyAnswer>(this);
        k.d = context.a;
        k.c = context.b;
        k.e = context.d;
        k.f = context.e;
    }

    /**
     * Returns the state built by V2, or null if V2 has not yet run.
     */
    @Override
    public k1_2<?> E4() {
        return k;
    }

    /**
     * H is the String read on the row and serves all five String columns; j.e is the date column.
     */
    @Override
    public String f() {
        k.d.b();
        return k.c.H(j.e);
    }

    /**
     * Writes no value in either branch. With k.b set the call simply returns. Otherwise it throws
     * the exception built by android.support.v4.media.a_2.g from k.d and the message.
     */
    @Override
    public void z5(String date) {
        if (k.b) {
            // Primary key can always be set during object creation by Realm itself.
        } else {
            throw android.support.v4.media.a_2.g(k.d, "Primary key field 'date' cannot be changed after object was created.");
        }
    }

    @Override
    public int q() {
        k.d.b();
        // The long from n is narrowed to int, so only its low 32 bits survive; a stored 4294967297
        // comes back as 1.
        return (int) k.c.n(j.f);
    }

    @Override
    public void y5(int category) {
        // With k.b set, a false k.e turns the call into a no-op; otherwise the value is written
        // through the row's table f() at row index N(). With k.b clear, k.d.b() runs first and the
        // value goes straight onto the row via p.
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;

            row.f().E(j.f, row.N(), category);
        } else {
            k.d.b();
            k.c.p(j.f, category);
        }
    }

    @Override
    public String N3() {
        k.d.b();
        return k.c.H(j.g);
    }

    @Override
    public void A5(String question) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            // This null check follows the k.e return, so with k.e false a null question is ignored
            // instead of rejected.
            if (question == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
            }

            row.f().G(j.g, row.N(), question);
        } else {
            k.d.b();
            // Here k.d.b() runs before the null check, so a null is rejected only once that call
            // has returned normally.
            if (question == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
            }

            k.c.e(j.g, question);
        }
    }

    @Override
    public int s2() {
        k.d.b();
        // Narrowed to int like q, so values outside the int range wrap.
        return (int) k.c.n(j.h);
    }

    /**
     * Same two-path write as y5, for the answer column j.h.
     */
    @Override
    public void t5(int answer) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;

            row.f().E(j.h, row.N(), answer);
        } else {
            k.d.b();
            k.c.p(j.h, answer);
        }
    }

    @Override
    public String J4() {
        k.d.b();
        return k.c.H(j.i);
    }

    /**
     * Same two paths and null rules as A5, for column j.i.
     */
    @Override
    public void u5(String answer1) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            if (answer1 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer1' to null.");
            }

            row.f().G(j.i, row.N(), answer1);
        } else {
            k.d.b();
            if (answer1 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer1' to null.");
            }

            k.c.e(j.i, answer1);
        }
    }

    @Override
    public String k4() {
        k.d.b();
        return k.c.H(j.j);
    }

    /**
     * Same two paths and null rules as A5, for column j.j.
     */
    @Override
    public void v5(String answer2) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            if (answer2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer2' to null.");
            }

            row.f().G(j.j, row.N(), answer2);
        } else {
            k.d.b();
            if (answer2 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer2' to null.");
            }

            k.c.e(j.j, answer2);
        }
    }

    @Override
    public String F3() {
        k.d.b();
        return k.c.H(j.k);
    }

    /**
     * Same two paths and null rules as A5, for column j.k.
     */
    @Override
    public void w5(String answer3) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            if (answer3 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer3' to null.");
            }

            row.f().G(j.k, row.N(), answer3);
        } else {
            k.d.b();
            if (answer3 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer3' to null.");
            }

            k.c.e(j.k, answer3);
        }
    }

    @Override
    public String g4() {
        k.d.b();
        return k.c.H(j.l);
    }

    /**
     * Same two paths and null rules as A5, for column j.l.
     */
    @Override
    public void x5(String answer4) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            if (answer4 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer4' to null.");
            }

            row.f().G(j.l, row.N(), answer4);
        } else {
            k.d.b();
            if (answer4 == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer4' to null.");
            }

            k.c.e(j.l, answer4);
        }
    }

    @Override
    public Date a() {
        k.d.b();
        // q on the row is its Date read and is unrelated to this class's q getter.
        return k.c.q(j.m);
    }

    /**
     * Same null rules as A5, but the Date is written with B on the table path and with K on the
     * row path.
     */
    @Override
    public void B5(Date timestamp) {
        if (k.b) {
            if (!k.e) return;
            final p_2 row = k.c;
            if (timestamp == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }

            row.f().B(j.m, row.N(), timestamp);
        } else {
            k.d.b();
            if (timestamp == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }

            k.c.K(j.m, timestamp);
        }
    }

    /**
     * Proxies are equal when they share the path string k.d.c.c, the value of k.d.g(), the version
     * ID, the table name and the row index. Field values are never compared, so two proxies of one
     * row at one version are equal.
     */
    public boolean equals(Object o) {
        //noinspection SimplifiableIfStatement
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        g7_2 that = (g7_2) o;

        String path = k.d.c.c;
        String otherPath = that.k.d.c.c;
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (k.d.g() != that.k.d.g()) {
            return false;
        }
        // Proxies read at different versions compare unequal even when they point at the same row.
        if (!k.d.e.getVersionID().equals(that.k.d.e.getVersionID())) {
            return false;
        }

        String tableName = k.c.f().p();
        String otherTableName = that.k.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (k.c.N() != that.k.c.N()) return false;

        return true;
    }

    /**
     * Hashes only path, table name and row index, all of which equals also requires, so equal
     * proxies hash alike. Example: a null path, a null table name and row 5 give 17, then 527,
     * then 16337, then 31*16337+5 = 506452.
     */
    public int hashCode() {
        String realmName = k.d.c.c;
        String tableName = k.c.f().p();
        long rowIndex = k.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int so that high bits still count; for
        // row 5 the upper half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when g2_2.s5 rejects this proxy. Otherwise it lists the nine fields
     * in schema order, such as DailyQuestion = proxy[{date:x},{category:3},...], reading each
     * through its getter, so each one calls k.d.b().
     */
    public String toString() {
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyQuestion = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(q());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(N3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(s2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer1:");
        stringBuilder.append(J4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer2:");
        stringBuilder.append(k4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer3:");
        stringBuilder.append(F3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer4:");
        stringBuilder.append(g4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column index per "DailyQuestion" property; each index is looked up by name when
     * the object is constructed.
     */
    public static final class a_2 extends c_2 {
        public long e; // date
        public long f; // category
        public long g; // question
        public long h; // answer
        public long i; // answer1
        public long j; // answer2
        public long k; // answer3
        public long l; // answer4
        public long m; // timestamp

        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            // Each a(...) call looks up one property in this schema entry and returns its index.
            // The assignments follow the order of the static schema in g7_2.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyQuestion");
            this.e = a("date", "date", objectSchemaInfo);
            this.f = a("category", "category", objectSchemaInfo);
            this.g = a("question", "question", objectSchemaInfo);
            this.h = a("answer", "answer", objectSchemaInfo);
            this.i = a("answer1", "answer1", objectSchemaInfo);
            this.j = a("answer2", "answer2", objectSchemaInfo);
            this.k = a("answer3", "answer3", objectSchemaInfo);
            this.l = a("answer4", "answer4", objectSchemaInfo);
            this.m = a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from source to target. Both arguments must be a_2 or the casts
         * throw ClassCastException, and adding a column means adding a line here.
         */
        @Override
        public final void b(c_2 source, c_2 target) {
            final a_2 src = (a_2) source;
            final a_2 dst = (a_2) target;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }
}
