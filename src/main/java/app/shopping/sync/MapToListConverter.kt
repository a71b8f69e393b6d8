package app.shopping.sync

import app.mydata.vo.ShoppingMetaVo

/**
 * Orders the shopping malls of the report: connected malls first, then by their order count,
 * the most orders first.
 */
class MapToListConverter : Comparator<ShoppingMetaVo> {
    override fun compare(a: ShoppingMetaVo, b: ShoppingMetaVo): Int =
        compareValuesBy(b, a, { it.isConnected }, { it.totalOrder })
}
