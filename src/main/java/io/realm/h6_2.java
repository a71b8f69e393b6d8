/*
 * Read-only accessor contract exposing two Dates, one long and one String.
 */
package io.realm;

import java.util.Date;

public interface h6_2 {
    Date a();

    long b();

    Date f();

    String g5();
}
