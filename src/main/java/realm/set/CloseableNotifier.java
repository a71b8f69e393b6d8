/*
 * Extends up.d_2 with a single operation that closes the notifier.
 */
package realm.set;

public interface CloseableNotifier extends up.d_2 {
    void closeNotifier();
}
