/*
 * Extends up.m_2 with a query for whether the object is frozen.
 */
package realm.set;

public interface FrozenAware extends up.m_2 {
    boolean isFrozen();
}
