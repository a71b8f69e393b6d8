package app.sort;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import proposal3.DataMarketPreviewVo;

public final class PreviewTypeComparatorA<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Orders by type through compareValues. Elements other than DataMarketPreviewVo make the cast
        // throw ClassCastException.
        return ComparisonsKt.compareValues(((DataMarketPreviewVo) first).getPurpose(), ((DataMarketPreviewVo) second).getPurpose());
    }
}
