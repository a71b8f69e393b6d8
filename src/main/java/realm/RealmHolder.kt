/*
 * Holds one Realm instance and keeps its concrete subtype through R.
 */
package realm

import io.realm.kotlin.Realm

class RealmHolder<R: Realm> (val realm: R)
