/*
 * Rebuilds a ChannelIdValue from a parcel by reading tagged fields until the data position reaches
 * the end position returned by ParcelReader.readHeader. Field 2 is read as an int and fields 3 and
 * 4 as strings, and all three go to the constructor in id order. Fields may arrive in any order.
 * An absent field stays 0 or null, and a repeated id keeps its last value.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

import parcel.ParcelReader;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String secondString = null;
        String firstString = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    intValue = ParcelReader.readInt(parcel, header);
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
        // firstString holds field 3 and secondString holds field 4. Both are String, so swapping
        // them here would compile and silently exchange the values.
        return new ChannelIdValue(intValue, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelIdValue[size];
    }
}
