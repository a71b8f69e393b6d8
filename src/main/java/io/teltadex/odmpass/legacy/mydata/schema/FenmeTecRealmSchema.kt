/*
 * Groups 21 legacy Realm Java model classes into one Realm module: company and bank accounts,
 * balances, credit products, insurance contracts and coverage, card companies, cards, approved
 * payments, bills, due records and sync timestamps. A realm configured with this module has
 * exactly these classes in its schema, so adding or removing a class here changes what that realm
 * can read and may need a migration for existing files.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import app.insurance.CarContractInfo
import app.insurance.CompanyContractInfo
import app.insurance.Coverage
import app.insurance.InsuranceContract2
import app.entity.AccountRecord
import app.entity.BalanceRecord
import app.entity.CompanyRecord
import app.entity.SavingRecord
import app.entity.TransactionRecord
import app.model.payment.ApprovedPayment
import app.model.payment.ApprovedTransaction
import app.model.payment.BillDetail
import app.model.payment.CardBill2
import app.model.payment.CardCompany
import app.model.payment.CreditCard
import app.model.payment.PayDueRecord
import app.sync.TimestampRecord
import model3.CompanyAccountRecord
import model3.BankAccount2
import model3.AccountBalance
import model3.CreditProduct

/**
 * With library set and an explicit classes list, the schema is this list alone; a model left out
 * cannot be stored through this module.
 */
@RealmModule(
    library = true,
    classes = [
        CompanyAccountRecord::class,
        BankAccount2::class,
        AccountBalance::class,
        CreditProduct::class,
        CompanyContractInfo::class,
        InsuranceContract2::class,
        Coverage::class,
        CarContractInfo::class,
        CompanyRecord::class,
        AccountRecord::class,
        SavingRecord::class,
        BalanceRecord::class,
        TransactionRecord::class,
        CardCompany::class,
        CreditCard::class,
        ApprovedTransaction::class,
        ApprovedPayment::class,
        CardBill2::class,
        BillDetail::class,
        PayDueRecord::class,
        TimestampRecord::class,
    ]
)
/**
 * Has no body; it only carries the annotation and serves as the module value.
 */
class FenmeTecRealmSchema
