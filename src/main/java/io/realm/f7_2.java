/*
 * Declares getters for a long id, a boolean state, a string auth code and a date.
 */
package io.realm;

import java.util.Date;

public interface f7_2 {
    String getAuthCode();

    boolean getState();

    Date getTimestamp();

    long getId();
}
