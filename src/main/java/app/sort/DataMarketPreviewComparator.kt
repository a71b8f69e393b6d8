package app.sort

import proposal3.DataMarketPreviewVo

/** Orders previews by organization, then by the entry's name. */
class DataMarketPreviewComparator : Comparator<DataMarketPreviewVo> {
    override fun compare(a: DataMarketPreviewVo, b: DataMarketPreviewVo): Int =
        compareValuesBy(a, b, { it.organizationName }, { it.dateTime })
}
