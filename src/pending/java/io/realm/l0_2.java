/*
 * Provides Float-typed set operations over an OsSet. Single-element calls cast the argument to
 * Float and delegate to the inherited b. Collection calls convert the argument with
 * NativeRealmAnyCollection.g and pass it to b.r, each method with its own integer code (2, 1, 3 or
 * 4).
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class l0_2 extends q2_2 {

    public l0_2(BaseRealm realm, OsSet osSet) {
        super(realm, osSet, Float.class, Float.class.getSimpleName());
    }

    @Override
    public boolean a(Object object) {
        return b.d((Float) object);
    }

    @Override
    public boolean b(Collection collection) {
        // The same conversion precedes every r call, and only the code differs, so changing a code
        // changes which operation r performs.
        NativeRealmAnyCollection foreignCollection = NativeRealmAnyCollection.g(collection);
        return b.r(foreignCollection, 2);
    }

    @Override
    public boolean c(Collection collection) {
        NativeRealmAnyCollection foreignCollection = NativeRealmAnyCollection.g(collection);
        return b.r(foreignCollection, 1);
    }

    @Override
    public boolean d(Object object) {
        return b.u((Float) object);
    }

    @Override
    public boolean h(Collection collection) {
        NativeRealmAnyCollection foreignCollection = NativeRealmAnyCollection.g(collection);
        return b.r(foreignCollection, 3);
    }

    @Override
    public boolean i(Object object) {
        return b.M((Float) object);
    }

    @Override
    public boolean j(Collection collection) {
        final NativeRealmAnyCollection foreignCollection = NativeRealmAnyCollection.g(collection);
        return b.r(foreignCollection, 4);
    }
}
