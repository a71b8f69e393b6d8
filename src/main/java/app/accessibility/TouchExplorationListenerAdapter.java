/*
 * Wraps an app-level TouchExplorationListener so it can be registered with AccessibilityManager,
 * and forwards each state change unchanged to the wrapped listener.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

public final class TouchExplorationListenerAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationListener listener;

    public TouchExplorationListenerAdapter(@NonNull TouchExplorationListener touchExplorationListener) {
        this.listener = touchExplorationListener;
    }

    // Equality by wrapped listener lets a fresh adapter remove a previously registered one
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another adapter can match, and the match then rests on the wrapped listeners' own
        // equals, not on adapter identity.
        if (obj instanceof TouchExplorationListenerAdapter) {
            return this.listener.equals(((TouchExplorationListenerAdapter) obj).listener);
        }
        return false;
    }

    /**
     * Hashing the wrapped listener keeps hashCode consistent with equals, so two adapters around
     * the same listener hash alike.
     */
    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.listener.onTouchExplorationStateChanged(z);
    }
}
