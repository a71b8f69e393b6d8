package app.simpleauth;

import d00.a_2;

import e00.i_2;

import f30.j0_2;

import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e00.e_2(
   c = "io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel$setErrorCode$1",
   f = "SimpleAuthViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetErrorCodeContinuation extends i_2 implements Function2 {
   public final int $errorCode;
   public final SimpleAuthViewModel this$0;

   public SetErrorCodeContinuation(SimpleAuthViewModel viewModel, int errorCode, c00.d_2<? super SetErrorCodeContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.this$0 = viewModel;
      this.$errorCode = errorCode;
   }

   @Override
   @NotNull
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      // Each start needs its own instance, so the captured view model and code are copied into it.
      return (c00.d_2<Unit>) (c00.d_2) new SetErrorCodeContinuation(this.this$0, this.$errorCode, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy for this call and runs it at once, resuming with Unit.
      return ((SetErrorCodeContinuation) (Object) create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      q_2.b($result);
      // The int code is boxed before it is stored in mutableMedicalType.
      this.this$0.mutableMedicalType.setValue(new Integer(this.$errorCode));
      return Unit.INSTANCE;
   }
}
