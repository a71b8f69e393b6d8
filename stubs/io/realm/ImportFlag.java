// Stands in for Realm here: the options of a copy into a store.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
