/*
 * Keeps stored banks in the Realm database in step with incoming Bank objects. deleteAndUpdate
 * clears every bank and then upserts the list, and upsert passes each bank to updateBank.
 * updateBank merges accounts into a stored bank with the same companyCode, or appends a new bank
 * to the first Finance object, and then recounts totals into that bank's meta. Each step is its
 * own realm.write, so a failure partway leaves earlier writes committed.
 */
package app.bank.dao

import mydata.realm.RealmWriter
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankMeta

class BankDao: RealmWriter() {
  suspend fun deleteAndUpdate(banks: List<Bank>) {
    writeData()
    // The clear runs before upsert, so no stored bank matches afterwards and each bank in the list
    // is appended fresh.
    realm.write(WriteAllBanks)
    upsert(banks)
  }

  fun queryConnectedMeta(): RealmQuery<BankMeta> {
    return realm.query<BankMeta>("isConnected == true")
  }

  suspend fun updateBank(bank: Bank) {
    // With no Finance object stored, the bank is skipped and nothing is written.
    val finance = realm.query<Finance>("TRUEPREDICATE").first().find() ?: return
    val target = finance.banks.find { it.companyCode == bank.companyCode }
    if (target != null) {
      updateBankAccount(companyCode = bank.companyCode, accounts = bank.accounts)
    } else {
      realm.write {
        bank.meta?.companyCode = bank.companyCode
        // findLatest turns the frozen finance into its live instance inside this write.
        findLatest(finance)?.banks?.add(bank)
      }
    }
    // Counts are taken after the merge or append, e.g. accounts with 3 and 5 transactions give
    // totalAccount 2 and totalTransaction 8.
    realm.write {
      val findBank = query<Bank>("companyCode == $0", bank.companyCode).first().find()
      if (findBank != null) {
        val totalAccount = findBank.accounts.count()
        val totalTransaction = findBank.accounts.sumOf { it.transactions.count() }
        findBank.meta?.apply {
          isConnected = true
          this.totalAccount = totalAccount
          this.totalTransaction = totalTransaction
          timestamp = RealmInstant.now()
        }
      }
    }
  }

  suspend fun updateBankAccount(companyCode: String, accounts: RealmList<BankAccount>) {
    val findBank = realm.query<Bank>("companyCode == $0", companyCode).first().find()
    // With no matching bank, accountIds is empty and every incoming account takes the add branch.
    val accountIds = findBank?.accounts?.map { it.id } ?: listOf()
    accounts.forEach { account ->
      if (accountIds.contains(account.id)) {
        realm.write(BankAccountTransactionSync(account.id, account.transactions))
        realm.write {
          query<BankAccount>("id == $0", account.id)
            .first()
            .find()
            ?.also { fetched ->
              delete(fetched.basics)
              fetched.basics.addAll(
                account.basics
              )
            }
        }
        realm.write {
          query<BankAccount>("id == $0", account.id)
            .first()
            .find()
            ?.also { fetched ->
              delete(fetched.details)
              fetched.details.addAll(account.details)
            }
        }
      } else {
        realm.write {
          // Account ids not yet stored are appended to the bank.
          findLatest(findBank!!)?.accounts?.add(account)
        }
      }
    }
  }

  suspend fun upsert(banks: List<Bank>) {
    for (bank in banks) {
      updateBank(bank)
    }
  }

  fun getAll() = realm.query(Bank::class, "TRUEPREDICATE").find()
}
