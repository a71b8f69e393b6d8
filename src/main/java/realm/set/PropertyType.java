/*
 * Four kinds of property: primitive, any-typed, object reference or embedded object.
 */
package realm.set;

public enum PropertyType {
    PRIMITIVE,
    REALM_ANY,
    REALM_OBJECT,
    EMBEDDED_OBJECT
}
