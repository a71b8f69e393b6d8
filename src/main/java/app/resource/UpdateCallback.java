/*
 * Reports a status event string along with whether the work is complete.
 */
package app.resource;

import org.jetbrains.annotations.NotNull;

public interface UpdateCallback {
    void notifyStatus(@NotNull String event, boolean isComplete);
}
