/*
 * Resume state for a suspended RewardHistoryApi.getRewardHistory call, which has two suspension
 * points. On each resumption invokeSuspend stores the incoming value, flags the label and
 * re-enters getRewardHistory with itself as the continuation.
 */
package reward3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import app.protocol.schema.ListRewardHistoryResponse;
import com.squareup.wire.ProtoAdapter;

import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.core.datasource.api.reward.RewardHistoryApi", f = "RewardHistoryApi.kt", l = {24, 45}, m = "getRewardHistory-0E7RQCE")
public final class RewardHistoryContinuation extends ContinuationImpl {
    public final RewardHistoryApi api;
    // Proto adapter for ListRewardHistoryResponse, held on this continuation alongside result and
    // label; invokeSuspend leaves it untouched.
    public ProtoAdapter<ListRewardHistoryResponse> responseBuilder;
    public Object result;
    public int label;

    public RewardHistoryContinuation(RewardHistoryApi RewardHistoryApi, Continuation<? super RewardHistoryContinuation> continuation) {
        super((Continuation) continuation);
        this.api = RewardHistoryApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so getRewardHistory picks up its saved
        // state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        Object rewardHistory = api.getRewardHistory(null, null, this);
        // The suspended marker is returned as is so the caller also suspends; any finished value
        // is passed through core.Results.box.
        return rewardHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? rewardHistory : core.Results.box(rewardHistory);
    }
}
