// Stand-in for the TNK SDK's PlacementPubInfo: publisher settings that come with a placement's ads.
package com.tnkfactory.ad.off.data

class PlacementPubInfo(val ctype_surl: String = "", val cust_data: String? = null)
