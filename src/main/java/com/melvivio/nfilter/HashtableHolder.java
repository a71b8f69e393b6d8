/*
 * The constructor allocates a new Hashtable and keeps no reference to it in any field.
 */
package com.melvivio.nfilter;

import java.util.Hashtable;

public class HashtableHolder {
    public HashtableHolder() {
        new Hashtable<>();
    }
}
