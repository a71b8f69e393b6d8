// Stands in for Realm here: the configuration builder under the name the feature store code uses.
package realmconfig

typealias RealmConfigBuilder = io.realm.kotlin.RealmConfiguration.Builder
