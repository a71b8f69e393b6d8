/*
 * Read-only accessor contract exposing three doubles, a Date, two Strings and a boxed Integer.
 */
package io.realm;

import java.util.Date;

public interface h3_2 {
    double M2();

    Date a();

    String b();

    String g();

    double r();

    Integer s3();

    double u4();
}
