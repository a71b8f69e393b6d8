/*
 * Resume state for a suspended AttestationService.attest call: it stores the value the coroutine
 * resumes with and marks its label, then re-enters attest with itself as the continuation.
 */
package attestation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.core.service.attestation.AttestationService", f = "AttestationService.kt", l = {20}, m = "attest-gIAlu-s")
public final class AttestContinuation extends ContinuationImpl {
    // Resumed value, stored before attest is re-entered so attest can read it.
    public Object result;
    public int label;
    public final AttestationService service;

    public AttestContinuation(AttestationService AttestationService, Continuation<? super AttestContinuation> continuation) {
        super((Continuation) continuation);
        this.service = AttestationService;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so attest reuses this object's state
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object attestResult = service.attest(null, this);
        // The COROUTINE_SUSPENDED marker passes through untouched so the caller suspends too; a
        // finished value goes through core.Results.box.
        return attestResult == CoroutineSingletons.COROUTINE_SUSPENDED ? attestResult : core.Results.box(attestResult);
    }
}
