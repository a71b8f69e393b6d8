package couponstore

import app.datastore.DelegatingPreferenceStore

/**
 * The point mall key pair that the earlier app version kept in the encrypted preferences (key
 * "_point_mall_key_store_").
 */
class LegacyCouponKeyStore(val preferences: DelegatingPreferenceStore)
