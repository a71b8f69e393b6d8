/*
 * Declares row access keyed by long column keys: one method turns a column name into a key,
 * another gives a column's RealmFieldType, most take a key and return a value of a Java, Realm or
 * BSON type, some take a key and a value with no result, and the rest return OsList, OsSet or
 * OsMap objects for a column.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface p_2 {
    long u(String columnName);
    RealmFieldType L(long columnKey);
    Table f();
    boolean z();
    long N();
    boolean isValid();
    long E(long columnKey);
    boolean A(long columnKey);
    void B(long columnKey);

    long n(long columnKey);
    boolean l(long columnKey);
    String H(long columnKey);
    Decimal128 d(long columnKey);
    ObjectId j(long columnKey);
    byte[] C(long columnKey);
    NativeRealmAny y(long columnKey);
    float F(long columnKey);
    double D(long columnKey);
    Date q(long columnKey);
    UUID k(long columnKey);
    boolean r(long columnKey);

    /**
     * Methods taking a key plus a value cover only long, boolean, String, double and Date; t takes
     * a key alone.
     */
    void p(long columnKey, long value);
    void h(long columnKey, boolean value);
    void e(long columnKey, String value);
    void t(long columnKey);
    void M(long columnKey, double value);
    void K(long columnKey, Date value);

    OsList I(long columnKey, RealmFieldType fieldType);
    OsSet i(long columnKey);
    OsList o(long columnKey);

    OsMap J(long columnKey, RealmFieldType fieldType);
    OsMap v(long columnKey);

    long g(long columnKey, RealmFieldType fieldType);

    String[] getColumnNames();

    OsSet x(long columnKey, RealmFieldType fieldType);
}
