// Stands in for Realm here: a model object that can be linked to its stored object (readable names).
package proxy;

@SuppressWarnings("rawtypes")
public interface ProxyState {
    realm.set.n1_2 getObjectReference();

    void setObjectReference(realm.set.n1_2 reference);
}
