// Stand-in for the TNK SDK's PubInfo: the publisher's point unit.
package com.tnkfactory.ad.rwd

class PubInfo(val pnt_unit: String = "P")
