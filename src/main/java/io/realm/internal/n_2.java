/*
 * Extends a2_2 with a no-argument void method and a method returning k1_2.
 */
package io.realm.internal;

import io.realm.a2_2;
import io.realm.k1_2;

public interface n_2 extends a2_2 {
    public void V2();
    public k1_2 E4();
}
