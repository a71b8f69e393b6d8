package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Extends the read-only base, so no set exists; the descriptor shows owner is a query result.
 */
class OwnerAccessor : PropertyReference1Impl(InsuranceContract::class.java, "owner", "getOwner()Lio/realm/kotlin/query/RealmResults;", 0) {
  companion object {
    @JvmField
    val instance: OwnerAccessor = OwnerAccessor()
  }

  // Read-only: the owner is resolved through the contract's delegated backlink property.
  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).owner
}
