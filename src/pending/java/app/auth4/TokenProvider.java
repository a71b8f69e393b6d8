package app.auth4;

import ag.j_2;

import androidx.annotation.NonNull;

/**
 * Provides tokens.
 */
public interface TokenProvider {

  /**
   * Never null. The result comes as a task rather than a plain value.
   */
  @NonNull
  j_2<String> getTokenTask();
  String getToken();

  void refresh();

}
