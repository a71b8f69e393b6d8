package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

import parcel.ParcelReader;

/**
 * Rebuilds a RegisterRequest. The constructor takes fields 1 to 4 in order. The two strings share a
 * type, so mixing up their order swaps values silently.
 */
public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bytes = null;
        String firstString = null;
        String secondString = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new RegisterRequest(intValue, firstString, bytes, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequest[size];
    }
}
