/*
 * Each instance reads RealmSchema's lazy RealmConfig value once, while it is being constructed,
 * and keeps it.
 */
package app.launch;

import org.jetbrains.annotations.NotNull;

import mydata.realm.RealmSchema;
import realm.RealmConfig;

public final class LocalConfigHolder {
    @NotNull
    public final RealmConfig config = (RealmConfig) RealmSchema.INSTANCE.getLazyRealmConfig().getValue();
}
