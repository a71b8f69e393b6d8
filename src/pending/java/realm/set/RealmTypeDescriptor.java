package realm.set;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the type and converter for an element type.
 */
public interface RealmTypeDescriptor<E, T> {
    /**
     * Type information of the type bridged by this descriptor.
     *
     * @return type information of the type bridged by this descriptor.
     */
    @NotNull
    TypeInfo typeInfo();

    /**
     * A value converter for the type bridged by this descriptor.
     *
     * @return a value converter of the type bridged by this descriptor.
     */
    @NotNull
    ValueConverter<E> elementInfo();
}
