/*
 * Callback that receives one non-null text result through notifyText.
 */
package callback;

import org.jetbrains.annotations.NotNull;

public interface TextCallback {
    void notifyText(@NotNull String result);
}
