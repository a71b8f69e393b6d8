/*
 * Turns a single int read from the parcel back into an ErrorCode by scanning ErrorCode.values() in
 * declaration order for the first constant whose getCode matches. Unlike the other creators, it
 * reads no header or field ids.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ErrorCode errorCode;
        int code = parcel.readInt();
        ErrorCode[] values = ErrorCode.values();
        int i = 0;
        int length = values.length;
        while (i < length) {
            errorCode = values[i];
            if (code == errorCode.getCode()) {
                return errorCode;
            }
            i++;
        }
        // Any code with no matching constant maps to OTHER_ERROR.
        errorCode = ErrorCode.OTHER_ERROR;
        return errorCode;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorCode[size];
    }
}
