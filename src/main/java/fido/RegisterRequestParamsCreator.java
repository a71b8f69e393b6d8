/*
 * Rebuilds RegisterRequestParams from a parcel by reading tagged fields 2 to 8 up to the end
 * position from readHeader, then passing them to the constructor in id order. Fields 5 and 6 are
 * lists whose elements come from RegisterRequest.CREATOR and RegisteredKey.CREATOR. Field 7 is a
 * nested ChannelIdValue read through its own CREATOR, so each nested object is rebuilt by its own
 * creator from the same parcel. Id 1 and ids above 8 are handed to skipUnknownField.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList registeredKeys = null;
        String str = null;
        int end = ParcelReader.readHeader(parcel);
        ChannelIdValue channelIdValue = null;
        ArrayList requests = null;
        // The number and double fields are boxed, so they stay null rather than 0 when their field
        // is absent from the parcel.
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
                    // Field 5 holds RegisterRequest elements and field 6 holds RegisteredKey
                    // elements. Both locals are plain ArrayList, so passing the wrong CREATOR
                    // would still compile.
                    requests = ParcelReader.createTypedArrayList(parcel, header, RegisterRequest.CREATOR);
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
        ParcelReader.finishHeader(parcel, end);
        return new RegisterRequestParams(integer, d, uri, requests, registeredKeys, channelIdValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequestParams[size];
    }
}
