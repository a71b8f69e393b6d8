/*
 * Continuation object for a suspending service-center delete-issue call. invokeSuspend stores the
 * resume value, sets the resumed flag in label and re-enters api.editIssue with itself. A
 * suspended marker goes back to the caller unchanged, while a finished outcome is boxed through
 * core.Results.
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
   l = 325,
   m = "serviceCenterDeleteIssue-0E7RQCE"
)
public final class ServiceCenterDeleteIssueContinuation extends ContinuationImpl {
   public io.ktor.client.HttpClient request;
   public Object result;
   public int label;
   public final ServiceCenterApi api;

   public ServiceCenterDeleteIssueContinuation(ServiceCenterApi api, Continuation<? super ServiceCenterDeleteIssueContinuation> completion) {
      super((Continuation) completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit (0x80000000) is the flag by which the re-entered suspend function recognises
      // this object as its own resuming continuation.
      this.label |= -2147483648;
      Object outcome = this.api.editIssue(null, null, this);
      // The suspended marker passes straight back to the caller; any other outcome is wrapped in
      // Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return core.Results.box(outcome);
   }
}
