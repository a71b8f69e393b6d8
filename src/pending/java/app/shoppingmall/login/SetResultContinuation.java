/*
 * Runs a coroutine body that stores one string in the view model's result holder. invoke calls
 * create to get a fresh instance holding the same view model and string, then runs invokeSuspend
 * on it with Unit. The body finishes in a single step without suspending.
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
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setResult$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShoppingMallLoginViewModel viewModel;
   public final String result;

   public SetResultContinuation(ShoppingMallLoginViewModel viewModel, String result, Continuation<? super SetResultContinuation> completion) {
      // Arity 2 matches the two arguments of invoke: the scope and the continuation.
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.result = result;
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Every start copies the captured view model and result into a new instance.
      return (Continuation<Unit>) (Continuation) new SetResultContinuation(viewModel, result, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Passing Unit as the starting outcome means throwOnFailure below finds no failure.
      return ((SetResultContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the outcome carries a failure, it is thrown here and the result is never set.
      ResultKt.throwOnFailure(outcome);
      // result may be null; it is stored as given.
      viewModel.result.setValue(result);
      // Returning Unit rather than the suspended marker completes the coroutine immediately.
      return Unit.INSTANCE;
   }
}
