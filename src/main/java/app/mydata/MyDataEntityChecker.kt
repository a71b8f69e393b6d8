package app.mydata

import app.mydata.convert.MyDataEntityType
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import query.QueryBuilder
import mydata.realm.RealmWriter

/**
 * Each has* check loads every row of one entity type, since TRUEPREDICATE matches all rows. It
 * returns true as soon as one row's meta is connected. An empty table gives false, and a row with
 * null meta counts as not connected. Reads go through the realm inherited from RealmWriter.
 */
class MyDataEntityChecker : RealmWriter() {

    /**
     * 은행 등록 여부를 확인한다.
     * 연결된 은행 메타가 하나라도 있으면 true, 없으면 false를 반환한다.
     */
    fun hasBank() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, Bank::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * 카드 등록 여부를 확인한다.
     * 연결된 카드 메타가 하나라도 있으면 true, 없으면 false를 반환한다.
     */
    fun hasCard() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, Card::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * 보험사 등록 여부를 확인한다.
     * 연결된 보험 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasInsurance() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, Insurance::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }


    /**
     * 키워드 등록 여부를 확인한다.
     * 연결된 키워드 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasKeyword() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, KeywordEngine::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }


    /**
     * 건강검진 등록 여부를 확인한다.
     * 연결된 검진 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasMedicalCheckup() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, MedicalCheckupService::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * 병원진료기록 등록 여부를 확인한다.
     * 연결된 진료기록 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasMedicalRecord() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, MedicalRecordService::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * 쇼핑 등록 여부를 확인한다.
     * 연결된 쇼핑 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasShopping() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, ShoppingMall::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * 주식 등록 여부를 확인한다.
     * 연결된 주식 메타가 하나라도 있으면 등록된 것으로 판단한다.
     */
    fun hasStock() = QueryBuilder.findAll(arrayOf<Any>(), 0, realm, Stock::class, "TRUEPREDICATE").any { it.meta?.isConnected ?: false }

    /**
     * The caller's predicate string is passed through unchecked and runs against the entity class
     * mapped from entityType. The matching objects are returned.
     */
    fun query(entityType: MyDataEntityType, queryString: String) = realm.query(entityType.entityClass, queryString).find()
}
