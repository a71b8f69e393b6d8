package app.ui.main;

/**
 * Notified when an action finishes; the call carries no result.
 */
public interface ActionListener extends main.PermissionCallback {
    void onComplete();

    // Handed to MainActivity.requestPermission: the request's end is the action's end, granted or not.
    @Override
    default void onResult(boolean granted) {
        onComplete();
    }
}
