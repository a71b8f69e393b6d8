package app.bank.dao

import android.app.Application
import io.realm.kotlin.ext.realmListOf
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// mydata.realm: banks written through the DAO are found by its queries; a second sync adds only new transactions; a later full sync replaces them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankDaoTest {
    private fun bank(vararg transactionIds: String) = Bank().apply {
        companyCode = "B1"
        accounts = realmListOf(BankAccount().apply {
            id = "B1_1"
            transactions = realmListOf(*transactionIds.map { BankTransaction().apply { id = it } }.toTypedArray())
        })
    }

    @Test
    fun banksWrittenThroughTheDaoAreQueriedBack() = runBlocking {
        startKeyStore(RuntimeEnvironment.getApplication())
        val dao = BankDao()
        dao.deleteAndUpdate(listOf(bank("t1", "t2")))
        val meta = dao.queryConnectedMeta().find().single()
        assertEquals("B1" to 2, meta.companyCode to meta.totalTransaction)

        dao.upsert(listOf(bank("t2", "t3")))
        assertEquals(listOf(1 to 3), dao.queryConnectedMeta().find().map { it.totalAccount to it.totalTransaction })

        // Ids made of a transaction's time and number can repeat, so an account may link one transaction twice;
        // the next sync still replaces the stored banks.
        dao.deleteAndUpdate(listOf(bank("t4", "t4")))
        dao.deleteAndUpdate(listOf(bank("t5")))
        assertEquals(listOf("t5"), dao.getAll().single().accounts.single().transactions.map { it.id })
    }
}
