package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the error of a completed call, or {@code null} on success, to a callback.
 */
public final class UnitResultCallback extends ok.a_2 {

  public final @NotNull Function1<Throwable, Unit> onResult;

  /**
   * @param onResult A function that accepts an optional [Throwable] exception if the call
   *                 failed.
   */
  public UnitResultCallback(@NotNull CompletionCallback onResult) {
    super(false, 1, null);
    // This class keeps the callback and invokes it once for each completion it receives.
    this.onResult = onResult;
  }

  /**
   * The unit value is ignored. Only the throwable is passed on, and it is null on success.
   */
  @Override
  public final void c(Object unit, @Nullable Throwable throwable) {
    Throwable t = throwable == null ? null : throwable;
    onResult.invoke(t);
  }
}
