/*
 * Coroutine body, taking a scope and a continuation, that writes the captured goNextPage flag into
 * the holder returned by SimpleAuthViewModel.getSimpleAuthDone. invoke makes a fresh copy through
 * create for the given completion, keeping the same view model and flag, and runs invokeSuspend on
 * it with Unit. The body completes in one step: a failure check, one write, then Unit.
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
   c = "io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel$setGoNextPage$1",
   f = "SimpleAuthViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetGoNextPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $goNextPage;
   public final SimpleAuthViewModel this$0;

   public SetGoNextPageContinuation(SimpleAuthViewModel viewModel, boolean goNextPage, Continuation<? super SetGoNextPageContinuation> completion) {
      super(2, (Continuation) completion);
      this.this$0 = viewModel;
      this.$goNextPage = goNextPage;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Ignores value and binds the copy to the new completion so each launch runs on its own
      // instance.
      return (Continuation<Unit>) (Continuation) new SetGoNextPageContinuation(this.this$0, this.$goNextPage, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A first argument that isn't a CoroutineScope makes the cast throw.
      return ((SetGoNextPageContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws if the resume value is a failed Result, skipping the write.
      ResultKt.throwOnFailure($result);
      this.this$0.getSimpleAuthDone().setValue(this.$goNextPage);
      return Unit.INSTANCE;
   }
}
