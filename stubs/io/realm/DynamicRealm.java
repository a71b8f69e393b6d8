// Stands in for Realm here: a store file of the Java flavour seen by table and field names, as migrations see it.
package io.realm;

import io.realm.internal.RealmFile;
import io.realm.internal.Table;

public class DynamicRealm extends BaseRealm {

    private DynamicRealm(RealmConfiguration configuration, RealmFile file) {
        super(configuration, file);
    }

    /** The file as it is while it is being migrated. */
    static DynamicRealm over(RealmConfiguration configuration, RealmFile file) {
        return new DynamicRealm(configuration, file);
    }

    @Override
    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new IllegalStateException("A dynamic realm has no model classes");
    }
}
