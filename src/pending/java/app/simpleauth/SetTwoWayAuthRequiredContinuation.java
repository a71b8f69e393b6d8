package app.simpleauth;

import torberio.auth.TorberioAuthRequest;

import d00.a_2;

import e00.i_2;

import f30.j0_2;

import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel$setTwoWayAuthRequired$1",
   f = "SimpleAuthViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetTwoWayAuthRequiredContinuation extends i_2 implements Function2 {
   public final TorberioAuthRequest $settings;
   public final boolean $twoWayAuthRequired;
   public final SimpleAuthViewModel this$0;

   // Unlike the sibling continuations, the flag comes before the view model in the argument order.
   public SetTwoWayAuthRequiredContinuation(boolean twoWayAuthRequired, SimpleAuthViewModel viewModel, TorberioAuthRequest settings, c00.d_2<? super SetTwoWayAuthRequiredContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.$twoWayAuthRequired = twoWayAuthRequired;
      this.this$0 = viewModel;
      this.$settings = settings;
   }

   @Override
   @NotNull
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      // Copies all three captured values into a fresh instance for each start.
      return (c00.d_2<Unit>) (c00.d_2) new SetTwoWayAuthRequiredContinuation(this.$twoWayAuthRequired, this.this$0, this.$settings, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetTwoWayAuthRequiredContinuation) (Object) create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      q_2.b($result);
      // When the flag is false, authRequest keeps its earlier value; nothing is cleared here.
      if (this.$twoWayAuthRequired) {
         this.this$0.dataConnectUsecase.authRequest = this.$settings;
      }

      return Unit.INSTANCE;
   }
}
