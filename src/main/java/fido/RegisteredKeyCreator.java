/*
 * Rebuilds a RegisteredKey from a parcel. Field 2 is a nested KeyHandle rebuilt through
 * KeyHandle.CREATOR, fields 3 and 4 are strings, and all three go to the constructor in id order.
 * Reading continues until the data position reaches the end position from readHeader, and any
 * other id goes to skipUnknownField.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import parcel.ParcelReader;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String secondString = null;
        KeyHandle keyHandle = null;
        String firstString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    // readParcelable reads the nested KeyHandle from the same parcel using
                    // KeyHandle.CREATOR, so KeyHandleCreator's field layout applies inside this
                    // field.
                    keyHandle = ParcelReader.readParcelable(parcel, header, KeyHandle.CREATOR);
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
        return new RegisteredKey(keyHandle, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
