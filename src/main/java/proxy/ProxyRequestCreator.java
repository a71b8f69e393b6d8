/*
 * Rebuilds a ProxyRequest from a parcel by reading tagged fields up to the end position from
 * readHeader. The fields are a string (1), an int (2), a long (3), a byte array (4), a Bundle (5)
 * and another int under id 1000. The constructor takes the id-1000 int first, then fields 1 to 5
 * in order. Absent fields stay null or 0.
 */
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import parcel.ParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        long longValue = 0;
        byte[] bytes = null;
        int firstInt = 0;
        String str = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                // Id 1000 is far above the other ids but still fits in the low 16 bits, so the
                // char cast matches it. Its value becomes firstInt, the constructor's first
                // argument.
                case 1000:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ProxyRequest(firstInt, str, secondInt, longValue, bytes, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }
}
