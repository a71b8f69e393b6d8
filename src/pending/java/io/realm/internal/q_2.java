/*
 * Constructing one calls f and then c on the supplied OsCollectionChangeSet.
 */
package io.realm.internal;

public final class q_2 {
    public q_2(OsCollectionChangeSet changeSet) {
        changeSet.f();
        changeSet.c();
    }
}
