package jira.request;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import core.p_2;

@e00.e_2(
   c = "io.teltadex.odmpass.feature.datasource.api.servicecenter.ServiceCenterApi",
   f = "ServiceCenterApi.kt",
   l = {325, 339, 347},
   m = "serviceCenterSearchIssue-gIAlu-s"
)
public final class ServiceCenterSearchIssueContinuation extends e00.c_2 {
   public en.a_2 request;
   public Object result;
   public int label;
   public final ServiceCenterApi api;

   public ServiceCenterSearchIssueContinuation(ServiceCenterApi api, c00.d_2<? super ServiceCenterSearchIssueContinuation> completion) {
      super((c00.d_2) completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit of label is set here; the lower bits are left unchanged.
      this.label |= -2147483648;
      Serializable outcome = this.api.serviceCenterSearchIssue(null, this);
      // COROUTINE_SUSPENDED is returned as is; a finished outcome is wrapped in p_2.
      if (outcome == d00.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new p_2<>(outcome);
   }
}
