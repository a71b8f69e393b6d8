package bravavan;

import android.widget.Toast;

import c00.d_2;

import e00.e_2;
import e00.i_2;

import f30.j0_2;

import io.teltadex.myd.ui.report.medical.update.BravaVanWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e_2(
   c = "io.teltadex.myd.ui.report.medical.update.BravaVanWorker$showToastMessage$2",
   f = "BravaVanWorker.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowToastContinuation extends i_2 implements Function2 {
   public final String $message;
   public final BravaVanWorker this$0;

   public ShowToastContinuation(BravaVanWorker worker, String message, d_2<? super ShowToastContinuation> completion) {
      super(2, (d_2) completion);
      this.this$0 = worker;
      this.$message = message;
   }

   @Override
   @NotNull
   public final d_2<Unit> create(Object value, @NotNull d_2<?> completion) {
      // Each call gets a fresh instance carrying the same worker and message.
      return (d_2<Unit>) (d_2) new ShowToastContinuation(this.this$0, this.$message, (d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowToastContinuation) (Object) create((j0_2) scope, (d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      d00.a_2 coroutineSuspended = d00.a_2.COROUTINE_SUSPENDED;
      q_2.b(result);
      // Duration 0 is Toast.LENGTH_SHORT. A toast needs a thread with a Looper, so this block must
      // run on the main thread.
      Toast.makeText(this.this$0.context, this.$message, 0).show();
      // Nothing here suspends, so the result is returned at once.
      return Unit.INSTANCE;
   }
}
