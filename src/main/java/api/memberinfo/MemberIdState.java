/*
 * Resumption state for a suspending member-id lookup. When resumed, it records the resume value,
 * sets the sign bit of label and calls the repository's getMemberInfo again, passing itself as the
 * continuation. A suspension marker is passed straight back to the resumer; any other result is
 * handed through core.Results.box.
 */
package api.memberinfo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;

import com.squareup.wire.ProtoAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * get Member id
 */
@DebugMetadata(c = "io.teltadex.odmpass.core.datasource.api.gmo.GMOApi", f = "GMOApi.kt", l = {19, 38}, m = "getMemberId-0E7RQCE")
public final class MemberIdState extends ContinuationImpl {
    // Repository set once in the constructor; every resume calls back into it.
    public final MemberInfoRepository api;
    public ProtoAdapter<app.protocol.schema.GmoResponse> request;
    public Object result;
    public int label;

    public MemberIdState(MemberInfoRepository memberInfoRepository, Continuation<? super MemberIdState> continuation) {
        super((Continuation) continuation);
        this.api = memberInfoRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object memberId = this.api.getMemberInfo(null, null, this);
        if (memberId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return memberId;
        }
        return core.Results.box(memberId);
    }
}
