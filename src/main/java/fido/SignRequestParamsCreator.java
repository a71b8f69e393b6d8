/*
 * Rebuilds SignRequestParams from a parcel by reading tagged fields 2 to 8 until the data position
 * reaches the end position from readHeader, then passing them to the constructor in id order. The
 * layout matches RegisterRequestParamsCreator, except that field 5 is a byte array instead of a
 * list of RegisterRequest objects. Field 6 is a list rebuilt through RegisteredKey.CREATOR and
 * field 7 is a nested ChannelIdValue. Absent fields leave their locals null.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = ParcelReader.readHeader(parcel);
        ChannelIdValue channelIdValue = null;
        ArrayList registeredKeys = null;
        byte[] bytes = null;
        // Integer and Double are boxed, so a missing field 2 or 3 reaches the constructor as null,
        // not 0.
        Double d = null;
        Integer integer = null;
        Uri uri = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    integer = ParcelReader.readInteger(parcel, header);
                    break;
                case 3:
                    d = ParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 6:
                    registeredKeys = ParcelReader.createTypedArrayList(parcel, header, RegisteredKey.CREATOR);
                    break;
                case 7:
                    channelIdValue = ParcelReader.readParcelable(parcel, header, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    str = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // finishHeader receives the same end position that bounded the loop.
        ParcelReader.finishHeader(parcel, end);
        return new SignRequestParams(integer, d, uri, bytes, registeredKeys, channelIdValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignRequestParams[size];
    }
}
