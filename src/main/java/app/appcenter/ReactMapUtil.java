/*
 * Copies only the string-valued entries of a React Native ReadableMap into a new HashMap.
 */
package app.appcenter;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import java.util.HashMap;

public final class ReactMapUtil {

  public static HashMap toStringMap(ReadableMap readableMap) {
    ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
    HashMap<String, String> hashMap = new HashMap<>();
    while (iterator.hasNextKey()) {
      String key = iterator.nextKey();
      // Values of any other type, such as numbers, booleans, nested maps, arrays or null, are
      // skipped. A map with no string values yields an empty HashMap.
      if (readableMap.getType(key) == ReadableType.String) {
        hashMap.put(key, readableMap.getString(key));
      }
    }
    return hashMap;
  }
}
