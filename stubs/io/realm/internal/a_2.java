// Stands in for Realm here: what the running thread can do for a store (a looper to deliver notifications on), under its minified name.
package io.realm.internal;

public interface a_2 {
}
