/*
 * Rebuilds SignResponseData from a parcel. Field 3 is a string and fields 2, 4 and 5 are byte
 * arrays. They are read in whatever order they appear until the end position from readHeader, then
 * passed to the constructor in id order. Missing fields stay null, and other ids go to
 * skipUnknownField.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

import parcel.ParcelReader;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // firstBytes, secondBytes and thirdBytes map to fields 2, 4 and 5. All three share the
        // byte[] type, so only the case labels keep them apart.
        byte[] firstBytes = null;
        byte[] thirdBytes = null;
        byte[] secondBytes = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    firstBytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondBytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    thirdBytes = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new SignResponseData(firstBytes, str, secondBytes, thirdBytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignResponseData[size];
    }
}
