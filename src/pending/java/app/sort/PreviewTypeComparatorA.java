package app.sort;

import java.util.Comparator;

import proposal3.DataMarketPreviewVo;

public final class PreviewTypeComparatorA<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Orders by type through a00.b_2.b. Elements other than DataMarketPreviewVo make the cast
        // throw ClassCastException.
        return a00.b_2.b(((DataMarketPreviewVo) first).type, ((DataMarketPreviewVo) second).type);
    }
}
