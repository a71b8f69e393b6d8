/*
 * Coroutine body, taking a scope and a continuation, that writes the captured loading flag into a
 * boolean holder on SimpleAuthViewModel. invoke uses create to build a new instance for the given
 * completion with the same view model and flag, then runs invokeSuspend on it with Unit. The body
 * does not suspend; it checks the resume value for failure, sets the flag and returns Unit.
 */
package app.simpleauth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel$setLoadingStatus$1",
   f = "SimpleAuthViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetLoadingStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $loading;
   public final SimpleAuthViewModel this$0;

   public SetLoadingStatusContinuation(SimpleAuthViewModel viewModel, boolean loading, Continuation<? super SetLoadingStatusContinuation> completion) {
      super(2, (Continuation) completion);
      this.this$0 = viewModel;
      this.$loading = loading;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // The value argument is unused; the new instance copies the view model and flag only.
      return (Continuation<Unit>) (Continuation) new SetLoadingStatusContinuation(this.this$0, this.$loading, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Requires a CoroutineScope first argument, otherwise ClassCastException.
      return ((SetLoadingStatusContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed Result is rethrown here, so the holder is left untouched on failure.
      ResultKt.throwOnFailure($result);
      this.this$0.getKakaotalk().setValue(this.$loading);
      return Unit.INSTANCE;
   }
}
