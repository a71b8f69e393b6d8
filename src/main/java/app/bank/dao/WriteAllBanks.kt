/*
 * Write block for realm.write that deletes every Bank, its meta and its accounts, including their
 * transactions, basics and details.
 */
package app.bank.dao

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank

/**
 * 저장된 모든 은행과 그 계좌, 거래, 메타 정보를 삭제합니다.
 */
internal object WriteAllBanks : (MutableRealm) -> Unit {
  override fun invoke(writeScope: MutableRealm) {
    with(writeScope) {

      delete(
        query<Bank>("TRUEPREDICATE").find().onEach {
          // Child objects are deleted before the banks themselves, since Realm does not cascade
          // deletes.
          it.accounts.forEach { account ->
            delete(account.transactions)
            delete(account.basics)
            delete(account.details)
          }
          delete(it.accounts)
          it.meta?.let { meta -> delete(meta) }
        }
      )
    }
  }
}
