/*
 * Extends up.c_2 with a notifier's working surface: its entries, native pointer and state, schema
 * and close change streams, opening a transaction in a chosen mode, and closing.
 */
package realm.set;

import io.realm.kotlin.internal.interop.NativePointer;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface NotifierApi extends up.c_2 {
    @NotNull
    LinkedHashMap entries();

    @NotNull
    eq.b_2 schemaChanges();

    @NotNull
    NativePointer<Object> nativePointer();

    @NotNull
    eq.b_2 closedChanges();

    @NotNull
    State state();

    Pair beginTransaction(@NotNull TransactionMode transactionMode);

    Unit close();
}
