/*
 * Rebuilds a ProxyResponse from a parcel, reading until the end position from readHeader. Ids 1, 3
 * and 1000 are ints, id 2 is a PendingIntent rebuilt through PendingIntent.CREATOR, id 4 is a
 * Bundle and id 5 is a byte array. The constructor takes the id-1000 int first, then fields 1 to 5
 * in order. Fields missing from the parcel keep 0 or null, and other ids go to skipUnknownField.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import parcel.ParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        byte[] bytes = null;
        int firstInt = 0;
        // Three int locals share a type: secondInt is field 1, thirdInt is field 3 and firstInt is
        // field 1000. Swapping any two of them in the constructor call would compile and silently
        // move values.
        int thirdInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 5:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ProxyResponse(firstInt, secondInt, pendingIntent, thirdInt, bundle, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }
}
