/*
 * Sorts DataMarketPreviewVo items by their getPurpose value via compareValues, where null compares
 * lowest; any other element type fails at the cast.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import proposal3.DataMarketPreviewVo;

public final class PreviewTypeComparatorC<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DataMarketPreviewVo) first).getPurpose(), ((DataMarketPreviewVo) second).getPurpose());
    }
}
