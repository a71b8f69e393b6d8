package app.shoppingmall.login;

import f30.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setErrorCode$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetErrorCodeContinuation extends e00.i_2 implements Function2 {
   public final ShoppingMallLoginViewModel viewModel;
   public final Integer errorCode;

   public SetErrorCodeContinuation(ShoppingMallLoginViewModel viewModel, Integer errorCode, c00.d_2<? super SetErrorCodeContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.viewModel = viewModel;
      this.errorCode = errorCode;
   }

   @NotNull
   @Override
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      // Each start gets a new instance carrying the same captured values, so no run reuses this
      // one.
      return (c00.d_2<Unit>) (c00.d_2) new SetErrorCodeContinuation(viewModel, errorCode, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetErrorCodeContinuation) (Object) this.create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      d00.a_2 suspended = d00.a_2.COROUTINE_SUSPENDED;
      q_2.b(result);
      // errorCode is a boxed Integer and may be null; it is passed through unchanged.
      viewModel.errorCode.setValue(errorCode);
      return Unit.INSTANCE;
   }
}
