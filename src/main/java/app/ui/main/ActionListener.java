package app.ui.main;

/**
 * Notified when an action finishes; the call carries no result.
 */
public interface ActionListener {
    void onComplete();
}
