/*
 * Continuation object for a suspend copy routine. invokeSuspend records the resumed value, sets
 * the sign bit of label to mark resumption, and calls d_2.a again with this object. The arguments
 * are null, and fields h, i and j carry state between suspensions.
 */
package qn;

import io.ktor.utils.io.u_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.ktor.client.request.forms.FormDataContentKt", f = "FormDataContent.kt", l = {162, 177, 184, 184}, m = "copyTo")
public final class c_2 extends ContinuationImpl {
    public Object h;
    public u_2 i;
    public Object j;

    public Object result;
    public int label;

    public c_2(Continuation<? super c_2> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return d_2.a(null, null, this);
    }
}
