/*
 * Raw Map that Kotlin treats as MutableMap; adds no members.
 */
package data.realm.number;

import java.util.Map;

public interface ValueMap<V> extends Map, kotlin.jvm.internal.markers.KMutableMap {
}
