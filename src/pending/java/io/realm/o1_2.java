/*
 * Wraps a RealmAny value in a subclass chosen by its type. Each instance keeps the type tag b and,
 * when one is given, the native value a. The static factory c reads the native value's type and
 * maps each ordinal from 0 to 11 to one subclass. It passes the realm only to the c2_2 and d0_2
 * constructors used for ordinal 9. Subclasses supply e, typed by a Class argument, and b, which
 * yields a NativeRealmAny.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

public abstract class o1_2 {
    /**
     * Type tag fixed at construction; d returns this type's class field.
     */
    public final RealmAny.Type b;
    /**
     * Stays null when the one-argument constructor is used.
     */
    public NativeRealmAny a;

    public o1_2(RealmAny.Type type) {
        this.b = type;
    }

    public o1_2(RealmAny.Type type, NativeRealmAny nativeValue) {
        this.b = type;
        this.a = nativeValue;
    }

    public abstract <T> T e(Class<T> clazz);
    public abstract NativeRealmAny b();

    public Class<?> d() {
        return this.b.a;
    }

    /**
     * Does nothing here; subclasses may override it to act on a realm.
     */
    public void a(BaseRealm realm) {
    }

    /**
     * An ordinal outside 0 to 11 reaches the default branch and throws ClassCastException naming
     * the type.
     */
    public static o1_2 c(BaseRealm realm, NativeRealmAny nativeValue) {
        RealmAny.Type type = nativeValue.getType();
        // The cases are the ordinals of RealmAny.Type.
        switch (type.ordinal()) {
            case 0:
                return new s0_2(nativeValue);
            case 1:
                return new j_2(nativeValue);
            case 2:
                return new u2_2(nativeValue);
            case 3:
                return new f_2(nativeValue);
            case 4:
                return new r_2(nativeValue);
            case 5:
                return new m0_2(nativeValue);
            case 6:
                return new a0_2(nativeValue);
            case 7:
                return new v_2(nativeValue);
            case 8:
                return new f1_2(nativeValue);
            case 9:
                // Only a Realm gets the class-bound c2_2. Any other BaseRealm, or a model-class
                // lookup that throws RealmException, ends at d0_2.
                if (realm instanceof Realm) {
                    try {
                        Class clazz = nativeValue.getModelClass(realm.e, realm.c.j);
                        return new c2_2(realm, nativeValue, clazz);
                    } catch (RealmException ignored) {
                        // Type for object not found in Realm, so falling back to generic mechanism.
                    }
                }
                return new d0_2(realm, nativeValue);
            case 10:
                return new x2_2(nativeValue);
            case 11:
                return new c1_2(nativeValue);
            default:
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }
}
