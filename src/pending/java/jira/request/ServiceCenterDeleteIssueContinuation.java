package jira.request;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import core.p_2;

@e00.e_2(
   c = "io.teltadex.odmpass.feature.datasource.api.servicecenter.ServiceCenterApi",
   f = "ServiceCenterApi.kt",
   l = 325,
   m = "serviceCenterDeleteIssue-0E7RQCE"
)
public final class ServiceCenterDeleteIssueContinuation extends e00.c_2 {
   public en.a_2 request;
   public Object result;
   public int label;
   public final ServiceCenterApi api;

   public ServiceCenterDeleteIssueContinuation(ServiceCenterApi api, c00.d_2<? super ServiceCenterDeleteIssueContinuation> completion) {
      super((c00.d_2) completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing in -2147483648 sets only the sign bit of label; the lower 31 bits keep their value.
      this.label |= -2147483648;
      Serializable outcome = this.api.serviceCenterDeleteIssue(null, null, this);
      // The suspended marker passes straight back to the caller; any other outcome is wrapped in
      // p_2.
      if (outcome == d00.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new p_2<>(outcome);
   }
}
