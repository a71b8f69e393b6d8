/*
 * Dictionary values are read back by row index as e0_2 objects of class c, taken from the given
 * realm. On a put, e either copies the model into the row the dictionary holds for the key, or
 * stores a link to the model's row. It returns the value that was there before. d and c wrap
 * native results from b in j2_2 collections of class c.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.OsResults;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Dictionary value operations for objects of the class named by {@link #c}.
 */
public final class f0_2<K> extends v2_2 {
    public final String c;

    // Constructor
    public f0_2(a_2 realm, OsMap osDictionary, String c) {
        super(realm, osDictionary);
        this.c = c;
    }

    @Override
    public final Object b(a_2 realm, long rowIndex) {
        return (e0_2) realm.d(e0_2.class, c, rowIndex);
    }

    @Override
    public final Map.Entry a(a_2 realm, long rowIndex, Object key) {
        e0_2 valueModel = realm.d(e0_2.class, c, rowIndex);
        return new AbstractMap.SimpleImmutableEntry<>(key, valueModel);
    }

    @Override
    public final Object e(a_2 realm, OsMap osDictionary, Object key, Object value) {
        e0_2 model = (e0_2) value;
        // Read before any write so that the earlier value can still be returned; -1 means the key
        // had no row.
        long existingModelRowIndex = osDictionary.k(key);
        if (model == null) {
            osDictionary.m(key, null);
        } else {
            // When the schema for c reports k(), the model is copied into the dictionary's row for
            // the key, and realm must be an l1_2 or the cast fails.
            if (realm.f().f(c).k()) {
                long rowIndex = osDictionary.f(key);
                o_2.e((l1_2) realm, model, rowIndex);
            } else {
                // Save link to value
                model = o_2.a(realm, model, c, "dictionary") ? (e0_2) o_2.b(realm, model) : model;
                // Stores the row index of the model, using the copy from o_2.b when o_2.a asked
                // for one.
                osDictionary.o(model.a_5.c.N(), key);
            }
        }

        if (existingModelRowIndex != -1) {
            // The old row index is read again as a model, so the caller gets the value that the
            // write replaced.
            return (e0_2) realm.d(e0_2.class, c, existingModelRowIndex);
        } else {
            return null;
        }
    }

    @Override
    public final HashSet d() {
        j2_2 keyCollection = new j2_2<>(a, new OsResults((Long) b.r().b, a.e), c);
        // Copies the j2_2 into a new HashSet, so the returned set does not follow later changes to
        // the dictionary.
        return new HashSet<>(keyCollection);
    }

    @Override
    public final j2_2 c() {
        OsResults results = new OsResults((Long) b.s().b, a.e);
        return new j2_2<>(a, results, c);
    }
}
