/*
 * Pairs the managed-state base with the dynamic mutable object interface.
 */
package app.realm2

import io.realm.kotlin.dynamic.DynamicMutableRealmObject

class DynamicRealmObject : RealmObjectBase(), DynamicMutableRealmObject
