// Stands in for Realm here: a model object bound to its row, under its minified name.
package io.realm;

public interface a2_2 extends io.realm.internal.RealmObjectProxy {
}
