// Stand-in for the TNK SDK's TnkLayoutType: the list types TnkAdConfig has item classes for.
package com.tnkfactory.ad.rwd.data.layout

object TnkLayoutType {
    const val AD_LIST = 0
    const val AD_LIST_CPS = 10
    const val AD_LIST_NEWS = 20
    const val AD_LIST_CPS_MY_FAVORITE = 30
}
