/*
 * Declares accessors for three Strings, two booleans, two ints, one Date and one RealmList of
 * OrderRecord.
 */
package io.realm;

import app.model3.OrderRecord;

import java.util.Date;

public interface n7_2 {
    public boolean M();
    public int O0();
    public Date a();
    public String b();
    public String c();
    public RealmList<OrderRecord> c0();
    public boolean h();
    public int u();
    public String w0();
}
