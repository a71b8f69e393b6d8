/*
 * Declares accessors for three Strings, two Dates and two ints.
 */
package io.realm;

import java.util.Date;

public interface n6_2 {
    public String A4();
    public Date L2();
    public Date a();
    public String i2();
    public String m0();
    public int n2();
    public int r0();
}
