/*
 * Continuation object for a suspending service-center issue search. invokeSuspend records the
 * resume value, flags label as resumed and re-enters api.searchIssue with itself. It hands back
 * either the suspended marker or the outcome boxed through core.Results.
 */
package jira.request;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(
   c = "io.teltadex.odmpass.feature.datasource.api.servicecenter.ServiceCenterApi",
   f = "ServiceCenterApi.kt",
   l = {325, 339, 347},
   m = "serviceCenterSearchIssue-gIAlu-s"
)
public final class ServiceCenterSearchIssueContinuation extends ContinuationImpl {
   public io.ktor.client.HttpClient request;
   public Object result;
   public int label;
   public final ServiceCenterApi api;

   public ServiceCenterSearchIssueContinuation(ServiceCenterApi api, Continuation<? super ServiceCenterSearchIssueContinuation> completion) {
      super((Continuation) completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit tells the re-entered suspend function to resume from this
      // continuation's saved label.
      this.label |= -2147483648;
      Object outcome = this.api.searchIssue(null, this);
      // COROUTINE_SUSPENDED is returned as is; a finished outcome is wrapped in Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return core.Results.box(outcome);
   }
}
