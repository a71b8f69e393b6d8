package app.shoppingmall.login;

import f30.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setLoadingStatus$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetLoadingStatusContinuation extends e00.i_2 implements Function2 {
   public final ShoppingMallLoginViewModel viewModel;
   public final boolean loading;

   public SetLoadingStatusContinuation(ShoppingMallLoginViewModel viewModel, boolean loading, c00.d_2<? super SetLoadingStatusContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.viewModel = viewModel;
      this.loading = loading;
   }

   @NotNull
   @Override
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      // A fresh instance is built per start from the captured view model and flag, leaving this
      // one untouched.
      return (c00.d_2<Unit>) (c00.d_2) new SetLoadingStatusContinuation(viewModel, loading, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetLoadingStatusContinuation) (Object) this.create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      d00.a_2 suspended = d00.a_2.COROUTINE_SUSPENDED;
      q_2.b(result);
      // Sets the holder directly from the primitive flag captured at construction.
      viewModel.loading.setValue(loading);
      return Unit.INSTANCE;
   }
}
