/*
 * Function value mapping a shopping meta record to its mall code.
 */
package io.teltadex.myd.ui.report.shopping

import app.mydata.vo.ShoppingMetaVo

object ShoppingMallNameGetter: (ShoppingMetaVo) -> String {

    override fun invoke(it: ShoppingMetaVo): String  = it.shoppingMallCode
}
