/*
 * Declares eleven accessors: six return String, two Date, one boxed Integer and two double.
 */
package io.realm;

import java.util.Date;

public interface n3_2 {
    public String B1();
    public Date D3();
    public Integer L0();
    public String W1();
    public String Z0();
    public Date a();
    public String b();
    public String g();
    public double p();
    public double r();
    public String x2();
}
