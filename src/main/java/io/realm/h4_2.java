/*
 * Read-only accessor contract exposing four Strings, two Dates and one double.
 */
package io.realm;

import java.util.Date;

public interface h4_2 {
    String G1();

    double V1();

    String Y1();

    Date a();

    String b();

    String g();

    Date n();
}
