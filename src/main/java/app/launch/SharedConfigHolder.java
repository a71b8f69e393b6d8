/*
 * Each instance captures RealmSchema's lazy RealmConfig value during construction and exposes it
 * through a final field.
 */
package app.launch;

import org.jetbrains.annotations.NotNull;

import mydata.realm.RealmSchema;
import realm.RealmConfig;

public final class SharedConfigHolder {
    @NotNull
    public final RealmConfig config = (RealmConfig) RealmSchema.INSTANCE.getLazyRealmConfig().getValue();
}
