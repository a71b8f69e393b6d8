// Stand-in for the TNK SDK's TnkAdLayoutConfig: which view classes draw each placement.
package com.tnkfactory.ad

import kotlin.reflect.KClass

class TnkAdLayoutConfig {
    val placementLayout = HashMap<String, Any>()

    class TnkPlacementAdListLayout(val viewClass: KClass<*>, val viewLayout: KClass<*>)

    class TnkAdLayoutInfo(val viewClass: KClass<*>)
}
