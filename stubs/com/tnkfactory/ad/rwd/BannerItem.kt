// Stand-in for the TNK SDK's BannerItem: one offerwall banner.
package com.tnkfactory.ad.rwd

class BannerItem
