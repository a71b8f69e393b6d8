/*
 * Rebuilds a KeyHandle from a parcel whose tagged fields run up to the end position readHeader
 * returns. Field 1 is an int, field 2 a byte array, field 3 a string, and field 4 a list whose
 * elements are built by Transport.CREATOR. All four go to the constructor in id order. Missing
 * fields leave 0 or null.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class KeyHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        String str = null;
        byte[] bytes = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    break;
                // For example, a header whose low 16 bits are 4 lands here even if its upper 16
                // bits are nonzero, because the char cast drops them.
                case 4:
                    list = ParcelReader.createTypedArrayList(parcel, header, Transport.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new KeyHandle(intValue, bytes, str, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KeyHandle[size];
    }
}
