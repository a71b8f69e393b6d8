package app.shoppingmall.login;

import f30.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginViewModel$setResult$1",
   f = "ShoppingMallLoginViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetResultContinuation extends e00.i_2 implements Function2 {
   public final ShoppingMallLoginViewModel viewModel;
   public final String result;

   public SetResultContinuation(ShoppingMallLoginViewModel viewModel, String result, c00.d_2<? super SetResultContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.viewModel = viewModel;
      this.result = result;
   }

   @NotNull
   @Override
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      // Every start copies the captured view model and result into a new instance.
      return (c00.d_2<Unit>) (c00.d_2) new SetResultContinuation(viewModel, result, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetResultContinuation) (Object) this.create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object outcome) {
      d00.a_2 suspended = d00.a_2.COROUTINE_SUSPENDED;
      q_2.b(outcome);
      // result may be null; it is stored as given.
      viewModel.result.setValue(result);
      return Unit.INSTANCE;
   }
}
