/*
 * Declares a token source with an asynchronous Task, a direct getter and a refresh call.
 */
package app.auth4;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

/**
 * Provides tokens.
 */
public interface TokenProvider {

  @NonNull
  Task<String> getTokenTask();
  String getToken();

  void refresh();

}
