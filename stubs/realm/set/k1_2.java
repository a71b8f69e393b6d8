// Stands in for Realm here: a model object that can be linked to its stored object.
package realm.set;

@SuppressWarnings("rawtypes")
public interface k1_2 {
    n1_2 u();

    void v(n1_2 reference);
}
