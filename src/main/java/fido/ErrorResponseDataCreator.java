/*
 * Rebuilds ErrorResponseData from a parcel by reading tagged fields up to the end position from
 * readHeader. Field 2 is kept as an int and field 3 as a string, and both are passed to the
 * constructor in that order. Ids may come in any order. A missing field leaves 0 or null, a
 * repeated one keeps its last value, and any other id goes to skipUnknownField.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

import parcel.ParcelReader;

public final class ErrorResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ErrorResponseData(intValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorResponseData[size];
    }
}
