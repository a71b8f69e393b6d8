/*
 * Coroutine body, taking a scope and a continuation, that hands a captured auth settings request
 * to the view model's data-connect use case as its error callback, but only when the captured flag
 * is true. invoke calls create for a fresh instance carrying the flag, view model and settings,
 * then runs invokeSuspend with Unit. With the flag false the body does nothing beyond the failure
 * check and still returns Unit.
 */
package app.simpleauth;

import torberio.auth.TorberioAuthRequest;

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
   c = "io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel$setTwoWayAuthRequired$1",
   f = "SimpleAuthViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetTwoWayAuthRequiredContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TorberioAuthRequest $settings;
   public final boolean $twoWayAuthRequired;
   public final SimpleAuthViewModel this$0;

   // The flag comes first here, unlike the view model first in the sibling bodies; create passes
   // the arguments in this same order.
   public SetTwoWayAuthRequiredContinuation(boolean twoWayAuthRequired, SimpleAuthViewModel viewModel, TorberioAuthRequest settings, Continuation<? super SetTwoWayAuthRequiredContinuation> completion) {
      super(2, (Continuation) completion);
      this.$twoWayAuthRequired = twoWayAuthRequired;
      this.this$0 = viewModel;
      this.$settings = settings;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // The value argument is dropped; all three captured values move into the new instance.
      return (Continuation<Unit>) (Continuation) new SetTwoWayAuthRequiredContinuation(this.$twoWayAuthRequired, this.this$0, this.$settings, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casting the first argument to CoroutineScope throws if it is something else.
      return ((SetTwoWayAuthRequiredContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before the flag is checked.
      ResultKt.throwOnFailure($result);
      if (this.$twoWayAuthRequired) {
         this.this$0.getDataConnectUsecase().setErrorCallback(this.$settings);
      }

      return Unit.INSTANCE;
   }
}
