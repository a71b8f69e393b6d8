// Stand-in for the TNK SDK's TnkDirection: where an ad item sits in its list (the last one is BOTTOM).
package com.tnkfactory.ad.off

enum class TnkDirection { NONE, BOTTOM }
