/*
 * Gives reflective get and set access to an Insurance object's carContracts list, casting the
 * receiver to Insurance on each call.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CarContracts : MutablePropertyReference1Impl(Insurance::class.java, "carContracts", "getCarContracts()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<InsuranceCarContract>? = (receiver as Insurance).carContracts
    /**
     * The cast checks only for RealmList, since the element type is erased.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Insurance).carContracts = value as RealmList<InsuranceCarContract> }
}
