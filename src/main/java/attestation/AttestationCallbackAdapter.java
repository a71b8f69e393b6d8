/*
 * Turns a two-argument call of a Boolean and a String into AttestationCallback.onResult, logging
 * both values first.
 */
package attestation;

import com.google.android.gms.internal.measurement.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttestationCallbackAdapter implements Function2 {
    public final AttestationCallback callback;

    public AttestationCallbackAdapter(AttestationCallback listener) {
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object resultObj, Object dataObj) {
        boolean result = (Boolean) resultObj;
        String data = (String) dataObj;
        AppLogger.debug("result: " + result + ", data : " + data);
        AttestationCallback callback = this.callback;
        // Stays null unless the callback already ran, so a null data string is reported as an
        // empty token; for example (true, null) becomes onResult("", true).
        Unit unit = null;
        if (data != null) {
            callback.onResult(data, result);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            callback.onResult("", result);
        }

        return Unit.INSTANCE;
    }
}
