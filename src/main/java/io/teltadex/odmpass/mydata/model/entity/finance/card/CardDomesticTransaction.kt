/*
 * Defines a Realm-stored record of one domestic card transaction, keyed by id, with fields for
 * approval, later modification, store, amounts and installments. The companion object describes
 * the class to Realm. e() builds the schema of thirteen properties, d() maps each property name to
 * its Kotlin property reference, g() names id as the primary key and f() makes a fresh instance.
 * Each instance keeps its own Realm reference in realmReference, which u() reads and v() writes.
 * The owner property is a backlink over CardAccount.domesticTransactions, so its contents come
 * from the accounts and are never set here.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.g_2
import kotlin.reflect.KClass as d_2
import kotlin.reflect.KMutableProperty1 as i_2
import realm.set.h1_2
import realm.set.k1_2
import realm.set.n1_2

open class CardDomesticTransaction : g_2, k1_2 {
    var id: String = ""
    var approvedNumber: String = ""
    /**
     * approvedTime, modifiedTime and timestamp are the only nullable fields. Their schema entries
     * in e() are the only ones with true in the first boolean slot, so a change to a field's
     * nullability has to be made in both places.
     */
    var approvedTime: RealmInstant? = null
    var approvedStatus: String = ""
    var paymentType: String = ""
    var modifiedTime: RealmInstant? = null
    var storeName: String = ""
    var storeNumber: String = ""
    var approvedAmount: Double = 0.0
    var modifiedAmount: Double = 0.0
    var installmentCount: Int = 0
    /**
     * Defaults to the instant of construction, so each new object, including every instance made
     * by f(), starts with its own creation time instead of null.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Card accounts whose domesticTransactions list links to this transaction
    val owner: RealmResults<CardAccount> by wp.d_2.a(this, CardAccount::domesticTransactions, CardAccount::class)
    /**
     * Stays null until v() stores a reference; u() returns whatever was stored last.
     */
    var realmReference: n1_2<CardDomesticTransaction>? = null

    companion object : h1_2 {
        /**
         * The same string is passed as the class name to the schema header in e(), and a() returns
         * it.
         */
        val NAME = "CardDomesticTransaction"

        override fun a(): String {
            return NAME
        }

        override fun b(): d_2<CardDomesticTransaction> {
            return CardDomesticTransaction::class
        }

        /**
         * Holds the same class reference that b() returns.
         */
        val kClass: d_2<CardDomesticTransaction> = CardDomesticTransaction::class

        override fun c(): Boolean {
            return false
        }

        override fun d(): Map<String, i_2<g_2, Any?>> {
            return _propertyInfos
        }

        override fun e(): dq.g_2 {
            // Lists the thirteen properties in the same order as the fields, each with its Realm
            // type. Every entry uses RLM_COLLECTION_TYPE_NONE except owner, which is a
            // linking-objects list that names CardAccount and its domesticTransactions property.
            // The closing true appears only on id, the key named in the header call.
            return dq.g_2(
                io.realm.kotlin.internal.interop.a_2.a_3.a("CardDomesticTransaction", "id", false, 13L),
                listOf(
                    m_2.a_2.a(
                        "id", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, true
                    ),
                    m_2.a_2.a(
                        "approvedNumber", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "approvedTime", o_2.RLM_PROPERTY_TYPE_TIMESTAMP,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", true, false
                    ),
                    m_2.a_2.a(
                        "approvedStatus", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "paymentType", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "modifiedTime", o_2.RLM_PROPERTY_TYPE_TIMESTAMP,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", true, false
                    ),
                    m_2.a_2.a(
                        "storeName", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "storeNumber", o_2.RLM_PROPERTY_TYPE_STRING,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "approvedAmount", o_2.RLM_PROPERTY_TYPE_DOUBLE,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "modifiedAmount", o_2.RLM_PROPERTY_TYPE_DOUBLE,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "installmentCount", o_2.RLM_PROPERTY_TYPE_INT,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", false, false
                    ),
                    m_2.a_2.a(
                        "timestamp", o_2.RLM_PROPERTY_TYPE_TIMESTAMP,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                        "", "", true, false
                    ),
                    m_2.a_2.a(
                        "owner", o_2.RLM_PROPERTY_TYPE_LINKING_OBJECTS,
                        io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_LIST,
                        "CardAccount", "domesticTransactions", false, false
                    )
                )
            )
        }

        override fun f(): Any {
            // This no-argument construction works because every field has a default value.
            return CardDomesticTransaction()
        }

        override fun g(): i_2<CardDomesticTransaction, Any?> {
            return primaryKeyProperty
        }

        /**
         * Casts the typed id reference so that it accepts Any? values and fits the type g() must
         * return. The cast is unchecked, so callers must pass only String values through it.
         */
        val primaryKeyProperty: i_2<CardDomesticTransaction, Any?> = CardDomesticTransaction::id as i_2<CardDomesticTransaction, Any?>

        /**
         * Keys match the property names in e() one for one, thirteen entries in all, and d()
         * returns this map. A new field must be added both here and in the schema.
         */
        @Suppress("UNCHECKED_CAST")
        val _propertyInfos: Map<String, i_2<g_2, Any?>> = mapOf(
            "id" to CardDomesticTransaction::id,
            "approvedNumber" to CardDomesticTransaction::approvedNumber,
            "approvedTime" to CardDomesticTransaction::approvedTime,
            "approvedStatus" to CardDomesticTransaction::approvedStatus,
            "paymentType" to CardDomesticTransaction::paymentType,
            "modifiedTime" to CardDomesticTransaction::modifiedTime,
            "storeName" to CardDomesticTransaction::storeName,
            "storeNumber" to CardDomesticTransaction::storeNumber,
            "approvedAmount" to CardDomesticTransaction::approvedAmount,
            "modifiedAmount" to CardDomesticTransaction::modifiedAmount,
            "installmentCount" to CardDomesticTransaction::installmentCount,
            "timestamp" to CardDomesticTransaction::timestamp,
            "owner" to CardDomesticTransaction::owner,
        ) as Map<String, i_2<g_2, Any?>>
    }

    override fun u(): n1_2<CardDomesticTransaction>? {
        return realmReference
    }

    /**
     * Replaces the stored reference outright; passing null clears it, after which u() returns
     * null.
     */
    override fun v(reference: n1_2<CardDomesticTransaction>?) {
        this.realmReference = reference
    }
}
