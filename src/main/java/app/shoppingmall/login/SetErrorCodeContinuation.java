/*
 * Coroutine body that stores an error code in the view model's error-code flow. create copies the
 * captured view model and code into a new instance bound to the given completion. invoke builds
 * that instance and runs invokeSuspend with Unit. invokeSuspend sets the flow value without ever
 * suspending, then returns Unit.
 */
package app.shoppingmall.login;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setErrorCode$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetErrorCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShoppingMallLoginViewModel viewModel;
   public final Integer errorCode;

   // The arity 2 passed to the superclass matches the two-argument invoke; errorCode is a boxed
   // Integer, so it may be null.
   public SetErrorCodeContinuation(ShoppingMallLoginViewModel viewModel, Integer errorCode, Continuation<? super SetErrorCodeContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.errorCode = errorCode;
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SetErrorCodeContinuation(viewModel, errorCode, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetErrorCodeContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, so in that case the flow keeps its old value.
      ResultKt.throwOnFailure(result);
      ((MutableStateFlow<Integer>) viewModel.getErrorCode()).setValue(errorCode);
      return Unit.INSTANCE;
   }
}
