/*
 * Holds a process-wide FirebaseAnalytics reference, kept volatile so a write on one thread is seen
 * by others, next to a shared lock object created once when the class loads.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsHolder {
  public static volatile FirebaseAnalytics analytics;

  public static final @NotNull Object lock = new Object();
}
