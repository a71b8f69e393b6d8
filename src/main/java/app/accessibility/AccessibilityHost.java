package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The node a clickable span acts on; nodeInfo is set before any click.
 */
public final class AccessibilityHost {
    public AccessibilityNodeInfoCompat nodeInfo;
}
