/*
 * Attaches one insurance, with a new meta holding its company code and contract counts, to the
 * first Finance object in the write scope; nothing is written when no Finance exists.
 */
package app.bank.dao

import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import up.WriteScope

internal class InsuranceInsertAction(
  private val dao: InsuranceDao,
  private val insurance: Insurance
) : (WriteScope) -> Unit {
  override fun invoke(write: WriteScope) {
    val query = write.query(Finance::class, "TRUEPREDICATE").first().find()

    query?.let { finance ->
      val meta = InsuranceMeta().apply {
        this.companyCode = insurance.companyCode
        // Regular and car contracts are counted separately; for example, 2 contracts and 1 car
        // contract pass 2 and 1.
        update(insurance.contracts.size, insurance.carContracts.size)
      }
      insurance.meta = meta
      finance.insurances.add(insurance)
    }
  }
}
