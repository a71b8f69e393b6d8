// Stands in for Realm here: a list field of a Java-flavour model, under its minified name.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Unmanaged: the elements are kept here. */
public class w1_2<E> extends AbstractList<E> {
    final List<E> unmanaged = new ArrayList<>();

    public w1_2() {
    }

    public boolean isManaged() {
        return false;
    }

    @Override public E get(int index) { return unmanaged.get(index); }
    @Override public int size() { return unmanaged.size(); }
    @Override public E set(int index, E element) { return unmanaged.set(index, element); }
    @Override public void add(int index, E element) { unmanaged.add(index, element); }
    @Override public E remove(int index) { return unmanaged.remove(index); }
}
