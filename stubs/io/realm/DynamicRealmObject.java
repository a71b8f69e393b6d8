// Stands in for Realm here: an object of a store file read and written by field names.
package io.realm;

import io.realm.internal.Row;

public class DynamicRealmObject extends e0_2 {
    DynamicRealmObject(BaseRealm realm, Row row) {
        super(realm, row);
    }
}
