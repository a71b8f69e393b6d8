// Stands in for Realm here: the update policy under the name the proposal model uses.
package policy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
