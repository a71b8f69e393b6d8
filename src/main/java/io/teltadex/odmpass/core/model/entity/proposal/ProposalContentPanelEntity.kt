/*
 * Persists a content panel in Realm as a base URL plus an ordered list of string parameters.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm Entity "ProposalContentPanelEntity"
 *
 * @property baseUrl
 * @property params
 */
public open class ProposalContentPanelEntity : RealmObject {
    public var baseUrl: String = ""

    /**
     * Starts as an empty list, never null.
     */
    public var params: RealmList<String> = realmListOf()
}
