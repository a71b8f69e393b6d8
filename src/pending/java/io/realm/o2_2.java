/*
 * Holds an OsCollectionChangeSet in the final field a for callers to read.
 */
package io.realm;

import io.realm.internal.OsCollectionChangeSet;

public final class o2_2 {

    public final OsCollectionChangeSet a;

    public o2_2(OsCollectionChangeSet changeSet) {
        this.a = changeSet;
    }
}
