package app.homebanner;

import c00.d_2;

import e00.c_2;
import e00.e_2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import wq.s0_2$a;

import core.p_2;

@e_2(
   c = "io.teltadex.odmpass.feature.datasource.api.homebanner.HomeBannerApi",
   f = "HomeBannerApi.kt",
   l = {35, 47},
   m = "getBannerItems-IoAF18A"
)
public final class BannerItemsContinuation extends c_2 {
   public s0_2$a L$0;
   public int label;
   public Object result;
   public final HomeBannerApi this$0;

   public BannerItemsContinuation(HomeBannerApi api, d_2<? super BannerItemsContinuation> completion) {
      super((d_2) completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // The sign bit marks a resumption, so getBannerItems continues from its saved label instead
      // of starting over.
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = this.this$0.getBannerItems(this);
      // The suspended marker is passed through unchanged; any other outcome is wrapped in p_2.
      return outcome == d00.a_2.COROUTINE_SUSPENDED ? outcome : new p_2<>(outcome);
   }
}
