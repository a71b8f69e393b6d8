/*
 * Converts org.json trees into React Native bridge WritableArray and WritableMap values by mutual
 * recursion: toWritableMap and toWritableArray call each other for nested objects and arrays and
 * copy strings, doubles, ints and booleans directly. Java null and JSONObject.NULL both become a
 * bridge null. Any other value type throws JSONException, which aborts the whole conversion, so no
 * partial result is returned.
 */
package bridge.json;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {

    public static final WritableArray toWritableArray(JSONArray jsonArray) throws JSONException {
        WritableArray array = Arguments.createArray();

        // Walks the array by index so element order is kept; an empty JSONArray yields an empty
        // WritableArray.
        for (int i = 0; i < jsonArray.length(); ++i) {
            Object element = jsonArray.get(i);
            if (element instanceof JSONObject) {
                array.pushMap(toWritableMap((JSONObject) element));
            } else if (element instanceof JSONArray) {
                array.pushArray(toWritableArray((JSONArray) element));
            } else if (element instanceof String) {
                array.pushString((String) element);
            } else if (element instanceof Double) {
                array.pushDouble((Double)element);
            } else if (element instanceof Integer) {
                // Only boxed Integer and Double are matched, so a Long element, for example one
                // too large for int, reaches the else branch and throws.
                array.pushInt((Integer) element);
            } else if (element instanceof Boolean) {
                array.pushBoolean((Boolean) element);
            } else {
                // The type check comes before pushNull so that unrecognised objects are rejected
                // rather than silently turned into nulls.
                if (element != null && element != JSONObject.NULL) {
                    throw new JSONException("Unrecognized object: " + element);
                }
                array.pushNull();
            }
        }

        return array;
    }

    public static final WritableMap toWritableMap(JSONObject jsonObject) throws JSONException {
        WritableMap writableMap = Arguments.createMap();
        // Each key is visited once and copied under the same name; an empty JSONObject yields an
        // empty WritableMap.
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                writableMap.putMap(key, toWritableMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                writableMap.putArray(key, toWritableArray((JSONArray) value));
            } else if (value instanceof String) {
                writableMap.putString(key, (String) value);
            } else if (value instanceof Double) {
                writableMap.putDouble(key, (Double)value);
            } else if (value instanceof Integer) {
                writableMap.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(key, (Boolean) value);
            } else {
                if (value != null && value != JSONObject.NULL) {
                    throw new JSONException("Unrecognized object: " + value);
                }
                writableMap.putNull(key);
            }
        }

        return writableMap;
    }
}
