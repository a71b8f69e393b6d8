/*
 * Exposes a byte array through getBytes; returned by MixedValue.asBinaryHolder.
 */
package data.realm.number;

import org.jetbrains.annotations.NotNull;

public interface BytesHolder {
   @NotNull
   byte[] getBytes();
}
