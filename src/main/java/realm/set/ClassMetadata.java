/*
 * Read-only description of a single class, joining its name and Kotlin type with an embedded flag,
 * property getters keyed by name, a schema, a default value and a writable accessor.
 */
package realm.set;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ClassMetadata {
    @NotNull
    String name();

    @NotNull
    kotlin.reflect.KClass<? extends data.realm.number.RealmNumberBase> type();

    boolean isEmbedded();

    @NotNull
    Map<String, kotlin.reflect.KProperty1<data.realm.number.RealmLongHolder, Object>> properties();

    @NotNull
    dq.g_2 schema();

    @NotNull
    Object defaultValue();

    kotlin.reflect.KMutableProperty1<?, ?> accessor();
}
