/*
 * Declares three no-argument accessors: one Date and two Strings.
 */
package io.realm;

import java.util.Date;

public interface f5_2 {
    Date a();

    String j();

    String l();
}
