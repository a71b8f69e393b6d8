/*
 * Coroutine body that sets the view model's loading state to a captured flag. create copies the
 * view model and flag into a new instance for the given completion. invoke builds that instance
 * and runs invokeSuspend with Unit. invokeSuspend rethrows a failed result, sets the value once
 * without suspending and returns Unit.
 */
package app.shoppingmall.login;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setLoadingStatus$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetLoadingStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShoppingMallLoginViewModel viewModel;
   public final boolean loading;

   // Arity 2 matches invoke's scope and completion arguments; the flag stays fixed for the life of
   // this instance.
   public SetLoadingStatusContinuation(ShoppingMallLoginViewModel viewModel, boolean loading, Continuation<? super SetLoadingStatusContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.loading = loading;
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SetLoadingStatusContinuation(viewModel, loading, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs a fresh copy made by create rather than this instance itself.
      return ((SetLoadingStatusContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      viewModel.isLoadingState().setValue(loading);
      return Unit.INSTANCE;
   }
}
