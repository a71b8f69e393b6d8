/*
 * Shows a short toast with a captured message, using the captured worker's application context,
 * and completes with Unit. Each invoke makes a fresh copy holding the same worker and message
 * through create, then runs invokeSuspend once. That run throws any failure passed in as the
 * result and does not suspend. The block never changes threads, so the caller has to pick the
 * thread it runs on.
 */
package bravavan;

import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import io.teltadex.myd.ui.report.medical.update.BravaVanWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "io.teltadex.myd.ui.report.medical.update.BravaVanWorker$showToastMessage$2",
   f = "BravaVanWorker.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $message;
   public final BravaVanWorker this$0;

   public ShowToastContinuation(BravaVanWorker worker, String message, Continuation<? super ShowToastContinuation> completion) {
      super(2, (Continuation) completion);
      this.this$0 = worker;
      this.$message = message;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowToastContinuation(this.this$0, this.$message, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast but unused; only the completion reaches the new copy.
      return ((ShowToastContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, such as
      // the main thread, and the application context keeps the toast from depending on any one
      // activity.
      Toast.makeText(this.this$0.getApplicationContext(), this.$message, 0).show();
      return Unit.INSTANCE;
   }
}
