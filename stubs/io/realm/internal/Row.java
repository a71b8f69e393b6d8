// Stands in for Realm here: one row of a table, by column key.
package io.realm.internal;

import java.util.Date;

public interface Row extends p_2 {
    Table getTable();

    long getObjectKey();

    long getColumnKey(String columnName);

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    double getDouble(long columnKey);

    float getFloat(long columnKey);

    Date getDate(long columnKey);

    byte[] getBinaryByteArray(long columnKey);

    boolean isNull(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, io.realm.RealmFieldType type);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setDouble(long columnKey, double value);

    void setFloat(long columnKey, float value);

    void setDate(long columnKey, Date value);

    void setNull(long columnKey);

    void setLink(long columnKey, long targetKey);

    void nullifyLink(long columnKey);

    long createEmbeddedObject(long columnKey, io.realm.RealmFieldType type);
}
