// Stands in for Realm here: a model object bound to its row; each proxy names one method of each pair.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.k1_2;

public interface RealmObjectProxy extends io.realm.RealmModel {
    default void realm$injectObjectContext() {
        V2();
    }

    default ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) E4();
    }

    /** realm$injectObjectContext(). */
    default void V2() {
        realm$injectObjectContext();
    }

    /** realmGet$proxyState(). */
    default k1_2<?> E4() {
        return realmGet$proxyState();
    }
}
