// Stands in for Realm here: a model class of the Java flavour.
package io.realm;

public interface RealmModel {
}
