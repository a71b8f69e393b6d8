/*
 * Listener that receives events through onEvent and extends g0.b_2.b_3.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

import t0.i_2;

public interface EventListener extends g0.b_2.b_3 {
    void onEvent(@NotNull i_2 event);
}
