/*
 * Read-only accessor contract of twenty-eight no-argument getters, eleven ints, eight doubles,
 * seven Strings and two Dates, so implementers expose values without any setters.
 */
package io.realm;

import java.util.Date;

public interface h5_2 {
    double A0();

    int C0();

    int D0();

    int E0();

    int K0();

    int N();

    String N4();

    String O();

    double Q();

    String Q0();

    int T();

    int Y();

    String Z();

    Date a();

    int a1();

    Date e0();

    String e1();

    int h5();

    double j0();

    double k0();

    double o0();

    double q0();

    double t();

    int t0();

    int u0();

    double v();

    String y3();

    String z0();
}
