/*
 * Static helpers that register and unregister a TouchExplorationListener with an
 * AccessibilityManager, wrapping the listener in a newly built adapter on each call.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListeners {
    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener touchExplorationListener) {
        return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(touchExplorationListener));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener touchExplorationListener) {
        // The manager's boolean result is returned unchanged; a null manager throws a
        // NullPointerException here.
        return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(touchExplorationListener));
    }
}
