/*
 * Declares exactly the nine getters g7_2 overrides: f reads date, q category, a timestamp.
 */
package io.realm;

import java.util.Date;

public interface h7_2 {
    String F3();

    String J4();

    String N3();

    Date a();

    String f();

    String g4();

    String k4();

    int q();

    int s2();
}
