/*
 * Embedded Realm object storing a one-time id and three optional timestamps for an upload.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class ProposalUploadStatusEntity : EmbeddedRealmObject {
    var oneTimeId: String = ""
    /**
     * All three timestamps default to null until set.
     */
    var oneTimeIdRequested: RealmInstant? = null
    var dataUploadRequested: RealmInstant? = null
    var dataUploaded: RealmInstant? = null
}
