package appinfostore

import app.datastore.DelegatingPreferenceStore

/**
 * The application configuration that the earlier app version kept in the encrypted preferences
 * (key "_app_configurations_"); LegacyCouponRepository reads its coupon key from it.
 */
class LegacyApplicationInfoStore(val preferences: DelegatingPreferenceStore)
