/*
 * Gives read-only reference access to an InsuranceCarContract's owner results, because
 * PropertyReference1Impl offers no setter.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.PropertyReference1Impl

object Owner : PropertyReference1Impl(InsuranceCarContract::class.java, "owner", "getOwner()Lio/realm/kotlin/query/RealmResults;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InsuranceCarContract).owner
}
