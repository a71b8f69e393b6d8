// Stands in for Realm here: what a copy into the store does with an existing primary key.
package io.realm.kotlin

enum class UpdatePolicy {
    /** An object with an existing primary key is refused. */
    ERROR,

    /** An object with an existing primary key overwrites the stored one. */
    ALL
}
