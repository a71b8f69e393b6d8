/*
 * Declares six no-argument accessors: three returning Date, three returning String.
 */
package io.realm;

import java.util.Date;

public interface f3_2 {
    String Y2();

    Date a();

    String b();

    String g();

    Date k();

    Date n();
}
