/*
 * Mutable List that Kotlin treats as MutableList; adds no members.
 */
package data.realm.number;

import java.util.List;

public interface ValueList<E> extends List<E>, up.d_2, kotlin.jvm.internal.markers.KMutableList {
}
