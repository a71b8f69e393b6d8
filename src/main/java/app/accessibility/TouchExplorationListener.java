/*
 * Callback that receives the new touch exploration state as one boolean.
 */
package app.accessibility;

public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean z);
}
