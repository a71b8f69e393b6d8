package app.usecase;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

/**
 * One suspension point; the frame keeps nothing besides the receiver and the resume result.
 */
@DebugMetadata(c = "io.teltadex.odmpass.usecase.AuthUsecase", f = "AuthUsecase.kt", l = {27}, m = "getAccessToken-IoAF18A")
public final class GetAccessTokenContinuation extends ContinuationImpl {
    public final AuthUsecase repository;
    public int label;


    public Object result;

    public GetAccessTokenContinuation(AuthUsecase repository, Continuation<? super GetAccessTokenContinuation> completion) {
        this.repository = repository;
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method reuses this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.repository.getAccessToken(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished call yields the bare value, so it is boxed back into Result for the caller.
        return new Result<>(outcome);
    }
}
