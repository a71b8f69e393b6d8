/*
 * Lets a caller ask two yes-or-no questions: whether it is active and whether it is ready.
 */
package app.ui.main;

public interface StatusChecker {
    boolean isActive();

    boolean isReady();
}
