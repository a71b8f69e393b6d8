package cio;

import org.jetbrains.annotations.NotNull;

@e00.e_2(c = "io.ktor.util.cio.ReadersKt", f = "Readers.kt", l = {15}, m = "toByteArray")
public final class ToByteArrayState extends e00.c_2 {
    public Object result;
    public int label;

    public ToByteArrayState(c00.d_2<? super ToByteArrayState> continuation) {
        super((c00.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume; toByteArray is re-entered with placeholder arguments and
        // reads this state.
        this.label |= Integer.MIN_VALUE;
        return HexConstants.toByteArray(null, 0, this);
    }
}
