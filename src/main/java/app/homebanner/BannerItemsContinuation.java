/*
 * Holds the suspended state of HomeBannerApi.getBannerItems between its suspension points: the
 * owning api, the step counter, a saved Wire ProtoAdapter and the latest resume value. On resume,
 * invokeSuspend records the value, flags the label and calls getBannerItems again with itself, so
 * the function continues from the stored step.
 */
package app.homebanner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import com.squareup.wire.ProtoAdapter;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "io.teltadex.odmpass.feature.datasource.api.homebanner.HomeBannerApi",
   f = "HomeBannerApi.kt",
   l = {35, 47},
   m = "getBannerItems-IoAF18A"
)
public final class BannerItemsContinuation extends ContinuationImpl {
   // Adapter for HomeBannerResponse, kept here so it survives a suspension.
   public ProtoAdapter<app.protocol.schema.HomeBannerResponse> L$0;
   public int label;
   public Object result;
   public final HomeBannerApi this$0;

   public BannerItemsContinuation(HomeBannerApi api, Continuation<? super BannerItemsContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sets the sign bit of label, leaving the lower bits that hold the stored step unchanged,
      // and passes the label back through this object.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.getBannerItems(this);
      // The suspended marker is passed through unchanged; any other outcome is wrapped in Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : core.Results.box(outcome);
   }
}
