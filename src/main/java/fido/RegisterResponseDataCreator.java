/*
 * Rebuilds RegisterResponseData from a parcel by reading tagged fields up to the end position from
 * readHeader. Field 2 is read as a byte array and fields 3 and 4 as strings. Ids may arrive in any
 * order. Absent fields stay null, and a repeated id keeps its last value.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;

import parcel.ParcelReader;

/**
 * Rebuilds RegisterResponseData. The constructor takes fields 2, 3 and 4 in order.
 */
public final class RegisterResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // secondString holds field 4 and firstString holds field 3, declared in reverse of their
        // use. Only the case labels decide which value goes where.
        String secondString = null;
        String firstString = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new RegisterResponseData(bytes, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterResponseData[size];
    }
}
