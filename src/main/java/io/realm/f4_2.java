/*
 * Declares no-argument accessors returning strings, dates, booleans, doubles, one int, and a w1_2
 * collection of Coverage.
 */
package io.realm;

import app.insurance.Coverage;

import java.util.Date;

public interface f4_2 {
    String B();

    boolean E1();

    String J();

    String N0();

    int O4();

    String S0();

    boolean T0();

    Date T3();

    w1_2<Coverage> Y0();

    Date a();

    String a3();

    String b();

    boolean c2();

    String d();

    String e();

    String g();

    double h0();

    String i5();

    Date k();

    Date m();

    Date n();

    double x();
}
