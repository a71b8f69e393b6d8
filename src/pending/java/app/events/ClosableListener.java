/*
 * EventListener that also receives a close notification through onClose.
 */
package app.events;

public interface ClosableListener extends EventListener {
    void onClose();
}
