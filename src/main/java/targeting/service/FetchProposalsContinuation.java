/*
 * Continuation object for the suspend fetchProposals in DataMarketService. The proposals, key,
 * filter and service fields hold locals that must survive each suspension. invokeSuspend stores
 * the resumed value and calls fetchProposals again with this object.
 */
package targeting.service;

import app.reward2.ProposalFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.targeting.service.DataMarketService", f = "DataMarketService.kt", l = {89, 92, 99}, m = "fetchProposals")
public final class FetchProposalsContinuation extends ContinuationImpl {
    public final DataMarketService outerMarket;
    public List proposals;
    public String proposalKey;
    public DataMarketService market;
    public ProposalFilter proposalRequest;
    public Object result;
    public int label;

    public FetchProposalsContinuation(final DataMarketService outerMarket, final Continuation<? super FetchProposalsContinuation> continuation) {
        super((Continuation)continuation);
        this.outerMarket = outerMarket;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because on resumption the method works from the fields saved
        // here.
        return this.outerMarket.fetchProposals(null, null, (Continuation)this);
    }
}
