/*
 * Resumes sendPinCodeViaEmail on its owner after a suspension. invokeSuspend records the delivered
 * outcome in result, sets the resume flag and re-enters the method with this object, whose label
 * and argument field carry the call's progress across suspensions.
 */
package api.security;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Result;

@DebugMetadata(c = "io.teltadex.odmpass.feature.datasource.api.v2.security.PincodeApiV2", f = "PincodeApiV2.kt", l = {95, 109, 61}, m = "sendPinCodeViaEmail-BWLJW6A")
public final class SendPinCodeContinuation extends ContinuationImpl {
    public Object argument;
    public int continuationLabel;
    public final PincodeRequestApi $owner;
    public Object result;

    public SendPinCodeContinuation(PincodeRequestApi owner, Continuation<? super SendPinCodeContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.$owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered call treats this continuation as a resume rather
        // than a new call.
        this.continuationLabel |= Integer.MIN_VALUE;
        // Re-enters with null for the three leading parameters and this continuation last.
        Object result = this.$owner.sendPinCodeViaEmail(null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : core.Results.box(result);
    }
}
