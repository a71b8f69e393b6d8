// Stands in for Realm here: an object id value.
package io.realm.kotlin.types

interface ObjectId
