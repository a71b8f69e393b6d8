/*
 * Mutable Set that Kotlin treats as MutableSet; adds no members.
 */
package data.realm.number;

import java.util.Set;

public interface ValueSet<E> extends Set<E>, up.d_2, kotlin.jvm.internal.markers.KMutableSet {
}
