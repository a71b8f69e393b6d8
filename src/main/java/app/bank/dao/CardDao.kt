/*
 * Merges incoming cards into the stored Finance one at a time by companyCode. updateCard either
 * attaches a card new to the Finance or, for a known company, syncs its accounts, appends payments
 * and replaces bills, each change in its own write transaction. deleteAndUpdate first clears every
 * stored card, so every incoming card is then added as new.
 */
package app.bank.dao

import io.realm.kotlin.ext.query
import data.realm.number.RealmList
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardMeta
import mydata.realm.RealmWriter

class CardDao : RealmWriter() {

    suspend fun deleteAndUpdate(cards: List<Card>) {
        writeData()
        // Runs between writeData() and upsert, so the incoming cards are compared against an empty
        // card set.
        realm.write(CardSnapshotWriter)
        upsert(cards)
    }

    fun observeConnectedCardMetas() = realm.query<CardMeta>("isConnected == true")
        .find()

    suspend fun updateCard(card: Card) {
        // Without a stored Finance there is nowhere to attach a card, so nothing is written, not
        // even the meta update.
        val finance = realm.query<Finance>().first().find() ?: return

        val filtered = finance.cards.firstOrNull { it.companyCode == card.companyCode }

        if (filtered == null) {
            realm.write {
                card.meta?.companyCode = card.companyCode
                findLatest(finance)?.cards?.add(card)
            }
        } else {
            updateCardAccount(card.companyCode, card.accounts)
            realm.write(CardPaymentAppender(card.companyCode, card.payments))
            realm.write(CardBillsUpdate(card.companyCode, card.bills))
        }
        realm.write(CardMetaUpdater(card.companyCode))
    }

    suspend fun updateCardAccount(companyCodeKey: String, accounts: RealmList<CardAccount>) {
        val card = realm.query<Card>("companyCode == $0", companyCodeKey)
            .first()
            .find()

        val exist = card?.accounts?.map { it.id } ?: listOf()

        for (account in accounts) {
            if (account.id !in exist) {
                realm.write {
                    findLatest(card!!)?.accounts?.add(account)
                }
            } else {
                val queried = realm.query<CardAccount>("id == $0", account.id)
                    .first()
                    .find()
                val existDomesticIds = queried?.domesticTransactions?.map { it.id } ?: listOf()
                realm.write(CardDomesticTransactionSync(
                    queried,
                    account.domesticTransactions.filterNot { it.id in existDomesticIds }
                ))

                // Queried again after the domestic write so the foreign-id check sees the account
                // as it stands now; for example, stored foreign ids x and y with incoming x and z
                // append only z.
                val afterUpdatedAccount = realm.query<CardAccount>("id == $0", account.id)
                    .first()
                    .find()
                val existForeignIds = afterUpdatedAccount?.foreignTransactions?.map { it.id } ?: listOf()
                realm.write(
                    CardForeignTransactionAppender(
                        afterUpdatedAccount,
                        account.foreignTransactions.filterNot { it.id in existForeignIds }
                ))
            }
        }
    }

    suspend fun upsert(cards: List<Card>) {
        cards.forEach {
            updateCard(it)
        }
    }

    /**
     * TRUEPREDICATE matches every Card.
     */
    fun getAll() = realm.query(Card::class, "TRUEPREDICATE").find()
}
