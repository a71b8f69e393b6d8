// Stands in for Realm here: what a field added in a migration is.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
