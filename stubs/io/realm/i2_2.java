// Stands in for Realm here: a class of a store file seen by field names, under its minified name.
package io.realm;

public abstract class i2_2 {
    /** What transform() runs on each object of the class. */
    public interface c_2 {
        void d(e0_2 obj);
    }
}
