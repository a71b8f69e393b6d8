package app.gmo2;

import androidx.lifecycle.i0_2;

import c00.d_2;

import e00.c_2;
import e00.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * GmoViewModel.getGmoUrl の中断状態を保持する継続
 */
@e_2(
        c = "io.teltadex.myd.ui.gmo.GmoViewModel",
        f = "GmoViewModel.kt",
        l = {21},
        m = "getGmoUrl"
)
public final class GmoUrlContinuation extends c_2 {
  public i0_2 handle;
  public Object result;
  public int label;
  // The view model that the resumed call runs against.
  public final GmoViewModel owner;

  public GmoUrlContinuation(GmoViewModel owner, d_2<? super GmoUrlContinuation> completion) {
    super((d_2) completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the sign bit marks this call as resuming a suspended run rather than starting a new
    // one.
    this.label |= Integer.MIN_VALUE;
    // Re-enters getGmoUrl with this object, which holds the saved state.
    return GmoViewModel.getGmoUrl(this.owner, this);
  }
}
