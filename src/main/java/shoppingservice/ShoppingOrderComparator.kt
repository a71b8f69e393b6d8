package shoppingservice

import app.mydata.vo.ShoppingOrderVo

/**
 * Orders shopping orders newest first; orders without a date come last.
 */
class ShoppingOrderComparator : Comparator<ShoppingOrderVo> {
    override fun compare(a: ShoppingOrderVo, b: ShoppingOrderVo): Int = compareValues(b.orderDate, a.orderDate)
}
