/*
 * Holds fixed code lists: thirteen four-digit codes in a set order, a second name for that same
 * list, and two separate lists of "0" and "1".
 */
package app.analytics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class CodeLists {
    @NotNull
    public static final List<String> codes = CollectionsKt.listOf(new String[]{"0017", "0016", "0015", "0003", "0006", "0010", "0004", "0005", "0011", "0021", "0009", "0007", "0008"});

    /** The shopping malls the connection list shows, in its order. */
    @NotNull
    public static final List<String> shoppingMallCodes = codes;

    /**
     * Equal in content to binaryChoicesB, but built by a separate listOf call, so it is a distinct
     * list object.
     */
    @NotNull
    public static final List<String> binaryChoicesA = CollectionsKt.listOf(new String[]{"0", "1"});
    @NotNull
    public static final List<String> binaryChoicesB = CollectionsKt.listOf(new String[]{"0", "1"});
}
