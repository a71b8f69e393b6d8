/*
 * Carries the paused state of a coroutine: the last result, a label and a LiveData handle. When it
 * resumes, invokeSuspend records the result and re-enters the owner's loadGmoResult, passing this
 * object along.
 */
package app.gmo2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * GmoViewModel.getGmoUrl の中断状態を保持する継続
 */
@DebugMetadata(
        c = "io.teltadex.myd.ui.gmo.GmoViewModel",
        f = "GmoViewModel.kt",
        l = {21},
        m = "getGmoUrl"
)
public final class GmoUrlContinuation extends ContinuationImpl {
  public MutableLiveData handle;
  public Object result;
  public int label;
  public final GmoViewModel owner;

  public GmoUrlContinuation(GmoViewModel owner, Continuation<? super GmoUrlContinuation> completion) {
    super((Continuation) completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
    // value.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadGmoResult(this);
  }
}
