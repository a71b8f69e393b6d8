/*
 * Clears every stored insurance in one write scope, removing nested objects from the innermost
 * outward before the insurances themselves.
 */
package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import up.WriteScope

internal object InsuranceSnapshotWriter : (WriteScope) -> Unit {
  override fun invoke(write: WriteScope) {
    val query = write.query(Insurance::class, "TRUEPREDICATE").find()
    // Children are deleted while their parents still exist, because the parents' lists are the
    // only path to them here.
    query.forEach { insurance ->
      insurance.contracts.forEach { contract ->
        contract.insureds.forEach { insured ->
          write.delete(insured.specialContracts)
        }
        write.delete(contract.insureds)
        write.delete(contract.coverages)
      }

      write.delete(insurance.contracts)
      write.delete(insurance.carContracts)

      insurance.meta?.let { write.delete(it) }
    }
    write.delete(query)
  }
}
