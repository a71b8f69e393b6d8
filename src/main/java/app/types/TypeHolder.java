/*
 * Captures a generic type, either from the type argument of an anonymous subclass or from an
 * explicit Type, and canonicalizes it with Gson's internal helpers. Equality and hashing go by
 * that canonical type, so holders built either way compare equal.
 */
package app.types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeHolder<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeHolder() {
        Type superclass = getClass().getGenericSuperclass();
        // Instantiating TypeHolder directly without a type argument gives a plain Class
        // superclass, so there is no type to capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            // Takes the first type argument; for example, new TypeHolder<List<String>>(){} yields
            // List<String>, with rawType List.
            Type parameter = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            this.type = $Gson$Types.canonicalize(parameter);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            // The hash is computed once from the canonical type, and hashCode returns this cached
            // value.
            this.hash = this.type.hashCode();
        }
    }

    public TypeHolder(Type type) {
        if (type == null) throw new NullPointerException();

        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object object) {
        if (object instanceof TypeHolder) {
            Type item = ((TypeHolder) object).type;

            // Comparison uses $Gson$Types.equals on the canonical types rather than identity, so
            // two separately built holders for List<String> are equal.
            if ($Gson$Types.equals(this.type, item)) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        return hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
